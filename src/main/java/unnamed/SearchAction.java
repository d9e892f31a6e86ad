/*
 * The search chip of the own relay's row (SearchRowRenderer kind 1; kind 5 is the tag its one
 * caller passes). No file held it; written from that call: a tap switches the relay [url] on the
 * edited search list when it is not there ([selected] false), off when it is
 * (RelayUrlUtils.withUsage, through the relay view model's edit).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchAction implements Function0 {
    public final byte kind;
    public final RelayViewModel viewModel;
    public final String url;
    public final boolean selected;

    public SearchAction(RelayViewModel viewModel, String url, boolean selected, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.url = url;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        this.viewModel.updateState(state -> RelayListState.copy((RelayListState) state, null,
                RelayUrlUtils.withUsage(RelayUsage.SEARCH, !this.selected, this.url, ((RelayListState) state).edited),
                null, null, null, null, 61));
        return Unit.INSTANCE;
    }
}

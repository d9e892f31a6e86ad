/*
 * A merged action class (the kind byte picks the action). No file held it; written from
 * SearchRowRenderer's call, the only one a listed file makes, with only that kind. Kind 20: the
 * relay details' usage toggle of one row (RemovalRow), handed the usage and its new state: the
 * relay view model's edit toggles that usage for the row's URL in the edited lists
 * (DispatchLambda3 kind 22; the state is not needed, the edit toggles: a reading). Kind 5, written
 * from the notification settings (RelayScreenLambda kind 2): the Sound card's body
 * (NotificationCardsKt.SoundCard). Kind 27 (a composable body) waits in ProfileSearchViewsKtWaiting.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteForeverAction implements Function2 {
    public final byte kind;
    public final RemovalRow row;
    public final RelayViewModel viewModel;
    public final RelayConfigHolder configHolder;
    public final androidx.compose.runtime.MutableState configState;

    /** The notification settings' Sound card (kind 5), on the config holder and the config state. */
    public DeleteForeverAction(RelayConfigHolder configHolder, androidx.compose.runtime.MutableState configState, byte kind) {
        this.kind = kind;
        this.row = null;
        this.viewModel = null;
        this.configHolder = configHolder;
        this.configState = configState;
    }

    public DeleteForeverAction(RemovalRow row, RelayViewModel viewModel, byte kind) {
        this.kind = kind;
        this.row = row;
        this.viewModel = viewModel;
        this.configHolder = null;
        this.configState = null;
    }

    @Override
    public final Object invoke(Object usage, Object enabled) {
        if (this.kind == 5) {
            NotificationCardsKt.SoundCard((androidx.compose.runtime.Composer) usage, ((Integer) enabled).intValue());
            return Unit.INSTANCE;
        }
        if (this.kind != 20) {
            throw new IllegalStateException("DeleteForeverAction has no kind " + this.kind);
        }
        this.viewModel.updateState(new DispatchLambda3((byte) 22, (RelayUsage) usage, this.row.entry.url));
        return Unit.INSTANCE;
    }
}

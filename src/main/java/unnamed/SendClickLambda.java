/*
 * The Send button of the new direct message screen (ComposeScreenLambda3 kind 3, kind 26): sends
 * through the SearchState, handing the recipient to onSent once the message went. No file held it;
 * written from that caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendClickLambda implements Function0 {
    public final SearchState viewModel;
    public final Function1 onSent;
    public final byte kind;

    public SendClickLambda(SearchState viewModel, Function1 onSent, byte kind) {
        this.viewModel = viewModel;
        this.onSent = onSent;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.send(this.onSent);
        return Unit.INSTANCE;
    }
}

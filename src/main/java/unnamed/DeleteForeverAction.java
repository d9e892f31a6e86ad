/*
 * A merged action class (the kind byte picks the action). No file held it; written from
 * SearchRowRenderer's call, the only one a listed file makes, with only that kind. Kind 20: the
 * relay details' usage toggle of one row (RemovalRow), handed the usage and its new state: the
 * relay view model's edit toggles that usage for the row's URL in the edited lists
 * (DispatchLambda3 kind 22; the state is not needed, the edit toggles: a reading). Kinds 5 and 27
 * (composable bodies) wait in RelayScreenLambdaWaiting and ProfileSearchViewsKtWaiting.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteForeverAction implements Function2 {
    public final byte kind;
    public final RemovalRow row;
    public final RelayViewModel viewModel;

    public DeleteForeverAction(RemovalRow row, RelayViewModel viewModel, byte kind) {
        this.kind = kind;
        this.row = row;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object usage, Object enabled) {
        if (this.kind != 20) {
            throw new IllegalStateException("DeleteForeverAction has no kind " + this.kind);
        }
        this.viewModel.updateState(new DispatchLambda3((byte) 22, (RelayUsage) usage, this.row.entry.url));
        return Unit.INSTANCE;
    }
}

/*
 * Recomposes PollComposerKt.PollComposer with the arguments and flags it was called with (kind 1,
 * the only one a file builds). No file held it; written from its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final Function0 onClose;
    public final ListingViewModel viewModel;
    public final int changed;
    public final byte kind;

    public RecomposeAction(Function0 onClose, ListingViewModel viewModel, int changed, byte kind) {
        this.onClose = onClose;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        PollComposerKt.PollComposer(onClose, viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One toast of the toast list (FeedUiUtilsKt.renderActivityList; the first commit's p17). Made
 * with the toast and its manager it is the content of the toast's card: it draws the toast
 * through FeedUiUtilsKt.renderActivityItem, or skips when the composer allows it. Made with a
 * changed value as well it is renderActivityItem's restart block: when its scope is invalidated
 * it runs renderActivityItem again with the arguments it last ran with, its own changed bit
 * forced as compose does.
 */
public final class ToastItemContent implements Function2 {
    private final ToastMessage item;
    private final ToastManager viewModel;
    private final int changed;
    private final boolean restart;

    /** The card content. */
    public ToastItemContent(ToastMessage item, ToastManager viewModel) {
        this.item = item;
        this.viewModel = viewModel;
        this.changed = 0;
        this.restart = false;
    }

    /** The restart block of renderActivityItem. */
    public ToastItemContent(ToastMessage item, ToastManager viewModel, int changed) {
        this.item = item;
        this.viewModel = viewModel;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (restart) {
            FeedUiUtilsKt.renderActivityItem(item, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute(((Integer) changedArg & 3) != 2, (Integer) changedArg & 1)) {
            FeedUiUtilsKt.renderActivityItem(item, viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws one in-app browser toolbar action per instance, chosen by kind: the reload/stop icon, the
 * back and forward icons tinted by whether the controller can navigate, or one of two action
 * toggles wired to the controller. Each branch runs only when the composer asks for execution and
 * otherwise skips its group, and every branch returns Unit.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable content for the in-app browser toolbar; kind selects which action is drawn.
public final class NavActions implements Function2 {
    /**
     * 0 is reload/stop, 1 back, 2 forward and 3 the leaveMesh toggle; any other value falls to the
     * default toggle built on NavActionLambda.
     */
    public final byte kind;
    public final InAppBrowserController viewModel;
    public NavActions(InAppBrowserController viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The flags argument must be an Integer. Its bit 1 and its low two bits decide whether the
        // body runs or the previous group is skipped.
        int flag = (Integer) flagsArg;
        switch (kind) {
            case 0: {
                MutableState loading = this.viewModel.loading;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((flag & 3) != 2, flag & 1)) {
                    // Icon and label both read loading, so while it is true the button shows Stop,
                    // and otherwise Reload.
                    ImageVector icon = ((Boolean) loading.getValue()).booleanValue() ? androidx.compose.material.icons.filled.StopKt.getStop(Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE);
                    String description = ((Boolean) loading.getValue()).booleanValue() ? "Stop" : "Reload";
                    long tint = AppColors.primaryText();
                    IconViews.icon(icon, description, null, tint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((flag & 3) != 2, flag & 1)) {
                    // Uses the active tint when canGoBack is true and the inactive tint otherwise;
                    // case 2 does the same with canGoForward.
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, ((Boolean) this.viewModel.canGoBack.getValue()).booleanValue() ? AppColors.primaryText() : AppColors.textMuted(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((flag & 3) != 2, flag & 1)) {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE), "Forward", null, ((Boolean) this.viewModel.canGoForward.getValue()).booleanValue() ? AppColors.primaryText() : AppColors.textMuted(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((flag & 3) != 2, flag & 1)) {
                    InAppBrowserController vm = this.viewModel;
                    // The method reference is rebuilt only when the controller changed or nothing
                    // was remembered yet, so recompositions reuse the same click handler.
                    boolean changed = composer.changed(vm);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        MethodReference methodReference = new MethodReference(0, vm, InAppBrowserController.class, "leaveMesh", "leaveMesh()V", 0, (byte) 10);
                        composer.updateRememberedValue(methodReference);
                        remembered = methodReference;
                    }
                    Function0 onClick = (Function0) remembered;
                    Object noopHandler = Coroutines.noopHandler;
                    // This toggle matches the default branch except for the handler: this one gets
                    // noopHandler, the default gets retryHandler.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) noopHandler, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((flag & 3) != 2, flag & 1)) {
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Remembered like the leaveMesh reference in case 3 and keyed on the
                        // controller.
                        remembered = new NavActionLambda(this.viewModel, (byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) Coroutines.retryHandler, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

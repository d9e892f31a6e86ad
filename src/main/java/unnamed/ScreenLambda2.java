/*
 * Compose content lambda that captures a control bar's three flags, its count and four callbacks.
 * On invoke it hands them, together with the composer, to ComposeUtils2.controlBar.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda2 implements Function2 {
    public final boolean active;
    public final int count;
    public final boolean selected;
    public final boolean expanded;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    public ScreenLambda2(boolean active, int count, boolean selected, boolean expanded, Function0 onPrimary, Function0 onSecondary, Function0 onDismiss, Function0 onConfirm, int i) {
        this.active = active;
        this.count = count;
        this.selected = selected;
        this.expanded = expanded;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 is unboxed only so that a null changed value fails here. controlBar receives a
        // fixed flag value rather than the caller's flags.
        ComposeUtils2.controlBar(this.active, this.count, this.selected, this.expanded, this.onPrimary, this.onSecondary, this.onDismiss, this.onConfirm, composer, ComposeSupport.interleaveBits(1));
        return Unit.INSTANCE;
    }
}

/*
 * Composable callback that captures a modifier, radius and color. When invoked with a Composer, it
 * draws PaintedDot with them and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaintLambda implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final float radius;

    /**
     * The flags argument is not stored, so it has no effect on drawing.
     */
    public PaintLambda(Modifier modifier, float f, long j, int flags) {
        this.modifier = modifier;
        this.radius = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PaintedDot.paintedDot(this.modifier, this.radius, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of a ColorScheme2.draw call so the call can be rerun as a function of a
 * composer and an integer. invoke only null-checks the integer. It sets bit 0 of the saved changed
 * flags, passes the result through ComposeSupport.interleaveBits, and draws with the stored
 * content, colors, elevation and decoration.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedTransitionStep implements Function2 {
    public final /* synthetic */ int changed;
    public final /* synthetic */ long color;
    public final /* synthetic */ long contentColor;
    public final /* synthetic */ float elevation;
    public final /* synthetic */ ComposableLambda decoration;
    public final /* synthetic */ Function2 content;

    public AnimatedTransitionStep(Function2 content, long color, long contentColor, float elevation,
                                  ComposableLambda decoration, int changed) {
        this.content = content;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.decoration = decoration;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.changed | 1;
        ColorScheme2.draw(this.content, this.color, this.contentColor, this.elevation, (kotlin.jvm.functions.Function3) this.decoration, composer,
                ComposeSupport.interleaveBits(i));
        return Unit.INSTANCE;
    }
}

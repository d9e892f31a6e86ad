/*
 * Captures the arguments of one SurfaceLayout.render call so that it can run later with a
 * composer, and returns the unit value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedLambda implements Function2<Object, Object, Object> {
    public final ContentLambda content;
    public final Modifier modifier;
    public final long backgroundColor;
    public final float cornerRadius;
    public final long contentColor;
    public final boolean enabled;
    public final float elevation;
    public final short changed;
    public final byte defaults;

    public ParameterizedLambda(ContentLambda content, Modifier modifier4, long j, float f, long j2, int i, float f2, int i2, int i3) {
        this.content = content;
        this.modifier = modifier4;
        this.backgroundColor = j;
        this.cornerRadius = f;
        this.contentColor = j2;
        // Any nonzero i counts as enabled, and invoke turns it back into 1 or 0. changed keeps
        // only the low 16 bits of i2, and defaults only the low 8 bits of i3.
        this.enabled = i != 0;
        this.elevation = f2;
        this.changed = (short) i2;
        this.defaults = (byte) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of changed is forced on before interleaveBits.
        int flags = ComposeSupport.interleaveBits(this.changed | 1);
        SurfaceLayout.render(this.content, this.modifier, this.backgroundColor, this.cornerRadius, this.contentColor, this.enabled ? 1 : 0, this.elevation, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

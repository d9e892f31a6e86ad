/*
 * Captures the arguments of an IconTextButton call so that a Composer can run it later as a
 * two-argument function returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundLambda implements Function2 {
    public final ImageVector icon;
    public final String text;
    public final long color;
    public final Function0 onClick;
    public final String label;
    public final int changed;
    public final byte mask;

    public BoundLambda(ImageVector icon, String text, long color, Function0 onClick, String label, int changed, int mask) {
        this.icon = icon;
        this.text = text;
        this.color = color;
        this.onClick = onClick;
        this.label = label;
        this.changed = changed;
        // Only the low eight bits of mask are kept.
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed but its value is unused; the stored changed value, with
        // its lowest bit set, goes through ComposeSupport.interleaveBits instead.
        Coroutines.IconTextButton(this.icon, this.text, this.color, this.onClick, this.label, composer, ComposeSupport.interleaveBits(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }
}

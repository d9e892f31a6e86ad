/*
 * Composable callback that draws painter through CloseUtils.draw with the captured alpha, size and
 * blend mode. CloseUtils.draw is read as material3's HorizontalDivider (Dividers.horizontalDivider: the
 * modifier, the thickness, the packed colour, then the changed and default masks), as
 * CloseUtils.divider is elsewhere.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterDrawer implements Function2 {
    public final Modifier painter;
    public final float alpha;
    public final long size;
    public final byte flags;
    public final byte blendMode;

    public PainterDrawer(Modifier painter, float alpha, long size, int flags, int blendMode) {
        this.painter = painter;
        this.alpha = alpha;
        this.size = size;
        // flags and blendMode are narrowed to bytes, so only their low 8 bits are kept.
        this.flags = (byte) flags;
        this.blendMode = (byte) blendMode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte flags = this.flags;
        byte blendMode = this.blendMode;
        Modifier painter = this.painter;
        float alpha = this.alpha;

        long size   = this.size;
        // Bit 0 of flags is always set before interleaveBits builds the mask; the changed argument
        // is not used.
        int mask = ComposeSupport.interleaveBits(flags | 1);
        Dividers.horizontalDivider(
            painter, alpha, size,
            (Composer) composer, mask, blendMode);
        return Unit.INSTANCE;
    }
}

/*
 * Composable callback that draws painter through CloseUtils.draw with the captured alpha, size and
 * blend mode.
 */
package unnamed;

public final class PainterDrawer implements Callback2 {
    public final Modifier4 painter;
    public final float alpha;
    public final long size;
    public final byte flags;
    public final byte blendMode;

    public PainterDrawer(Modifier4 painter, float alpha, long size, int flags, int blendMode) {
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
        Modifier4 painter = this.painter;
        float alpha = this.alpha;

        long size   = this.size;
        // Bit 0 of flags is always set before interleaveBits builds the mask; the changed argument
        // is not used.
        int mask = ComposeSupport.interleaveBits(flags | 1);
        CloseUtils.draw(
            painter, alpha, size,
            (UiComposer) composer, mask, blendMode);
        return UnitValue.INSTANCE;
    }
}

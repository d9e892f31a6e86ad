/*
 * Shape provider whose kind byte chooses an outline; the two shared instances use kinds 0 and 1.
 */
package unnamed;

public final class ShapeType implements PageProvider {
    public final byte kind;
    public static final ShapeType TOP_SHAPE = new ShapeType((byte) 0);
    public static final ShapeType BOTTOM_SHAPE = new ShapeType((byte) 1);

    // kind 0 stretches the rectangle vertically, kind 1 horizontally, any other kind is a plain rectangle
    @Override // unnamed.PageProvider
    public final FeedRelayHelpers createOutline(long size, Direction layoutDirection, DensityConverter density) {
        switch (this.kind) {
            case 0: {
                float overhang = density.toRoundedPx(30.0f);
                // size packs the width's float bits in the high 32 bits and the height's in the
                // low 32. For a 100 by 50 size with an overhang of 30, kind 0 gives bounds (0,
                // -30, 100, 80) and kind 1 gives (-30, 0, 130, 50).
                return new KeyWrapper(new Bounds(0.0f, -overhang, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL)) + overhang));
            }
            case 1: {
                float overhang2 = density.toRoundedPx(30.0f);
                return new KeyWrapper(new Bounds(-overhang2, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + overhang2, Float.intBitsToFloat((int) (size & 0xffffffffL))));
            }
            default:
                return new KeyWrapper(StatusKt.rectFrom(0L, size));
        }
    }

    public ShapeType(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Only kind 2 has a name of its own; kinds 0 and 1 fall back to the default Object text.
        switch (this.kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}

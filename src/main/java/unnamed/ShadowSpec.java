/*
 * Builds shadow value sets, and returns one of two shared instances whenever both size and colour
 * are left unset.
 */
package unnamed;

public abstract class ShadowSpec {
    public static final BrushWrapper defaultBrush;
    public static final ShadowValues filledShadow;
    public static final ShadowValues clearShadow;

    static {
        ActionLambda lambda = new ActionLambda((byte) 28);
        defaultBrush = new BrushWrapper(lambda, (byte) 0);
        long unspecified;
        filledShadow = new ShadowValues(true, Float.NaN, unspecified = Color2.unspecified);
        clearShadow = new ShadowValues(false, Float.NaN, unspecified);
    }

    public static final ShadowValues createShadow(float size, int mask, long color, boolean filled) {
        // Mask bits pick defaults: bit 1 forces filled, bit 2 replaces size with NaN, and bit 4
        // replaces colour with Color2.unspecified. With mask 6 and filled false the result is the
        // shared clearShadow; only a set size or colour allocates a new object.
        if ((mask & 1) != 0) {
            filled = true;
        }
        float resolvedSize = (mask & 2) != 0 ? Float.NaN : size;
        long resolvedColor = (mask & 4) != 0 ? Color2.unspecified : color;
        if (FloatFormat.sameValue(resolvedSize, Float.NaN) && ObjectsUtil.longEquals(resolvedColor, Color2.unspecified)) {
            if (filled) {
                return filledShadow;
            }
            return clearShadow;
        }
        return new ShadowValues(filled, resolvedSize, resolvedColor);
    }
}

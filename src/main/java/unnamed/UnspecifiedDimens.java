/*
 * Supplies fixed text layout metrics: NaN as the unspecified size, the packed size held in f31.m,
 * and no shape.
 */
package unnamed;

public final class UnspecifiedDimens implements TextLayoutMetrics {
    public static final UnspecifiedDimens INSTANCE = new UnspecifiedDimens();

    @Override
    public final float getUnspecifiedSize() {
        return Float.NaN;
    }

    @Override
    public final long getPackedSize() {
        int ignored = f31.n;
        return f31.m;
    }

    @Override
    public final LayoutShape getShape() {
        return null;
    }
}

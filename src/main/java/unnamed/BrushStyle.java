/*
 * Text style made of a brush source and an alpha. getBrush returns the source, getAlpha returns
 * the alpha, and getColor always reports Color2.DEFAULT_COLOR.
 */
package unnamed;

public final class BrushStyle implements TextLayoutMetrics {
    public final BrushSource value;
    public final float alpha;

    public BrushStyle(BrushSource value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getColor() {
        int token = Color2.INIT_TOKEN;
        return Color2.DEFAULT_COLOR;
    }

    @Override
    public final PaintBrush getBrush() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BrushStyle)) {
                return false;
            }
            BrushStyle BrushStyle = (BrushStyle) obj;
            // Float.compare treats two NaN alphas as equal and 0.0 and -0.0 as different, unlike
            // ==.
            if (!this.value.equals(BrushStyle.value) || Float.compare(this.alpha, BrushStyle.alpha) != 0) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal styles always hash alike.
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
    }
}

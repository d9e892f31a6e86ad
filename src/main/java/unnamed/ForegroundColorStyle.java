/*
 * Text foreground style for one solid color held as a packed long. The alpha is read out of that
 * value through Color2.alphaOf, and getShader always returns null.
 */
package unnamed;

public final class ForegroundColorStyle implements TextLayoutMetrics {

    public final long value;

    public ForegroundColorStyle(long value) {
        this.value = value;
        // 16L marks an unspecified color
        if (value == 16L) {
            Preconditions.check("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return Color2.alphaOf(this.value);
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final lp0 getShader() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality compares the packed value through UIState.areEqual, and hashCode uses
        // Long.hashCode of the same field.
        if (!(obj instanceof ForegroundColorStyle) || !UIState.areEqual(this.value, ((ForegroundColorStyle) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // The color is printed through Color2.colorToString rather than as the raw long.
        return HashUtils.concat("ColorStyle(value=", Color2.colorToString(this.value), ")");
    }
}

/*
 * Ripple settings holding only a color, which is always Unspecified. Equality and hash depend on
 * that color alone.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        this.color = Color2.Unspecified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        long otherColor = ((RippleConfiguration) obj).color;
        int initMarker = Color2.$r8$clinit;
        return ULongs.areEqual(this.color, otherColor);
    }

    @Override
    public final int hashCode() {
        int initMarker = Color2.$r8$clinit;
        // The hash is the color's Long.hashCode times 31.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        // rippleAlpha is always printed as null.
        return "RippleConfiguration(color=" + Color2.toString(this.color) + ", rippleAlpha=null)";
    }
}

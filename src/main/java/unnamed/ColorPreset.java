/*
 * Value pair of a hex string and a name, with equality, hashing and toString built over both
 * fields.
 */
package unnamed;

public final class ColorPreset {

    public final String hex;

    public final String name;

    public ColorPreset(String hex, String name) {
        this.hex = hex;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPreset)) {
            return false;
        }
        ColorPreset colorPreset = (ColorPreset) obj;
        // Both strings are dereferenced here and in hashCode, so a null hex or name throws
        // NullPointerException.
        if (!this.hex.equals(colorPreset.hex) || !this.name.equals(colorPreset.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + (this.hex.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Preset(hex=" + this.hex + ", name=" + this.name + ")";
    }
}

/*
 * Singleton route for the settings/blossom path.
 */
package unnamed;

public final class BlossomSettings extends Route2 {
    public static final BlossomSettings Blossom = new BlossomSettings("settings/blossom");

    public BlossomSettings(String route) {
        super(route);
    }

    /**
     * Any two BlossomSettings are equal whatever their route, which matches the constant hash
     * code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlossomSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1508372419;
    }

    @Override
    public final String toString() {
        return "BlossomSettings";
    }
}

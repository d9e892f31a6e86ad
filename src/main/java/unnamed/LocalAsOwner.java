/*
 * Immutable owner mode holding one flag; equality and hash use only asOwner, so two instances with
 * the same flag are interchangeable, for example as map keys.
 */
package unnamed;

public final class LocalAsOwner extends OwnerMode {
    public final boolean asOwner;

    public LocalAsOwner(boolean asOwner) {
        this.asOwner = asOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalAsOwner)) {
            return false;
        }
        return this.asOwner == ((LocalAsOwner) obj).asOwner;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.asOwner);
    }

    @Override
    public final String toString() {
        return "Local(asOwner=" + this.asOwner + ")";
    }
}

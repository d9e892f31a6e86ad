/*
 * Value holder that pairs a list of candidates to try with a heldForSigner flag. Equality, hashing
 * and the text form all use both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Selection2 {
    public final boolean heldForSigner;

    public final ArrayList toTry;

    public Selection2(ArrayList toTry, boolean heldForSigner) {
        this.toTry = toTry;
        this.heldForSigner = heldForSigner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection2)) {
            return false;
        }
        Selection2 other = (Selection2) obj;
        return this.toTry.equals(other.toTry) && this.heldForSigner == other.heldForSigner;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the list's hash plus the boolean's hash. It uses the same two
        // fields as equals, so equal instances hash alike.
        return Boolean.hashCode(this.heldForSigner) + (this.toTry.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Selection(toTry=" + this.toTry + ", heldForSigner=" + this.heldForSigner + ")";
    }
}

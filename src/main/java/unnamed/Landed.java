/*
 * Immutable landing state carrying a SHA-256 string. Two instances are equal exactly when their
 * sha256 strings are equal, and hashCode and toString use only that string.
 */
package unnamed;

public final class Landed extends LandingState {

    public final String sha256;

    public Landed(String sha256) {
        this.sha256 = sha256;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Landed) && sha256.equals(((Landed) obj).sha256);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return sha256.hashCode();
    }

    @Override
    public String toString() {
        return "Landed(sha256=" + sha256 + ")";
    }
}

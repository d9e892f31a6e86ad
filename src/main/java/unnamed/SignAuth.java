/*
 * An auth payload carrying one challenge string, equal to another exactly when their challenges
 * are equal.
 */
package unnamed;

public final class SignAuth implements OutboundFrame {
    public final String challenge;

    public SignAuth(String str) {
        this.challenge = str;
    }

    /**
     * equals and hashCode dereference challenge, so a null challenge throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SignAuth) && this.challenge.equals(((SignAuth) obj).challenge);
    }

    @Override
    public final int hashCode() {
        return this.challenge.hashCode();
    }

    @Override
    public final String toString() {
        return "SignAuth(challenge=" + this.challenge + ")";
    }
}

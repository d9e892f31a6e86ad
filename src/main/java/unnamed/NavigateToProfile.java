/*
 * Navigation target carrying a profile public key; equality, hash code and string form all come
 * from the key alone.
 */
package unnamed;

public final class NavigateToProfile extends NavigationTarget {
    public final String pubkey;

    public NavigateToProfile(String str) {
        // A null key throws NullPointerException before the superclass constructor runs.
        str.getClass();
        super();
        this.pubkey = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToProfile)) {
            return false;
        }
        NavigateToProfile navigateToProfile = (NavigateToProfile) obj;
        return StringUtils.areEqual(this.pubkey, navigateToProfile.pubkey);
    }

    public final int hashCode() {
        return this.pubkey.hashCode();
    }

    public final String toString() {
        return HashUtils.concat("NavigateToProfile(pubkey=", this.pubkey, ")");
    }
}

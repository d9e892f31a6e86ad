/*
 * Navigation target carrying a profile public key; equality, hash code and string form all come
 * from the key alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToProfile extends LocalPreviewState {
    public final String pubkey;

    public NavigateToProfile(String str) {
        super();
        // A null key throws NullPointerException.
        str.getClass();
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
        return Intrinsics.areEqual(this.pubkey, navigateToProfile.pubkey);
    }

    public final int hashCode() {
        return this.pubkey.hashCode();
    }

    public final String toString() {
        return "NavigateToProfile(pubkey=" + this.pubkey + ")";
    }
}

/*
 * Immutable value record of a vault's npub, title, kind and listed flag, with field-by-field
 * equality, a matching hash and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaServerVault {

    public final String npub;
    public final String title;
    public final String kind;
    public final boolean listed;


    public MediaServerVault(String str, String str2, String str3, boolean z) {
        // getClass throws NullPointerException for a null npub, so no vault is ever built with
        // one.
        str.getClass();
        this.npub = str;
        this.title = str2;
        this.kind = str3;
        this.listed = z;
    }


    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MediaServerVault) && Intrinsics.areEqual(this.npub, ((MediaServerVault) obj).npub) && this.title.equals(((MediaServerVault) obj).title) && this.kind.equals(((MediaServerVault) obj).kind) && this.listed == ((MediaServerVault) obj).listed;
        }
        return true;
    }


    public final int hashCode() {
        // Folds npub, then title, then kind with 31, and then adds the hash
        // of the listed flag.
        int result = ObjectHash.combine(ObjectHash.combine(this.npub.hashCode() * 31, 31, this.title), 31, this.kind);
        return Boolean.hashCode(this.listed) + result;
    }


    public final String toString() {
        return "MediaServerVault(npub=" + this.npub + ", title=" + this.title + ", kind=" + this.kind + ", listed=" + this.listed + ")";
    }
}

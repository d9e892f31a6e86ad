/*
 * Value type holding track and artist lists and an optional message, compared, hashed and printed
 * by those three fields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Listing {
    public final List tracks;
    public final List artists;
    public final String message;

    /**
     * Mask bits pick defaults: 1 gives empty tracks, 2 empty artists, 4 a null message. For
     * example i = 5 keeps list2 as artists only.
     */
    public Listing(int i, String str, List list, List list2) {
        this((i & 4) != 0 ? null : str, (i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? CollectionsKt.emptyList() : list2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Listing)) {
            return false;
        }
        Listing listing = (Listing) obj;
        if (!Intrinsics.areEqual(this.tracks, listing.tracks) || !Intrinsics.areEqual(this.artists, listing.artists) || !Intrinsics.areEqual(this.message, listing.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int d = (this.tracks.hashCode() * 31 + this.artists.hashCode()) * 31;
        String str = this.message;
        return d + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Listing(tracks=");
        sb.append(this.tracks);
        sb.append(", artists=");
        sb.append(this.artists);
        sb.append(", message=");
        return sb.append(this.message).append(")").toString();
    }

    public Listing(String str, List list, List list2) {
        // Both lists must be non-null; only message may be null.
        list.getClass();
        list2.getClass();
        this.tracks = list;
        this.artists = list2;
        this.message = str;
    }
}

/*
 * Library item for an album whose key is a URI built from its id; equality and hashing use id,
 * title and the optional artUrl.
 */
package unnamed;

import java.util.Objects;

public final class Album extends LibraryItem {
    public final String id;
    public final String title;
    public final String artUrl;
    public final String uri;

    public Album(String id, String title, String artUrl) {
        this.id = id;
        this.title = title;
        this.artUrl = artUrl;
        // An id of "42" gives "album:42"; concat throws NullPointerException if id is null.
        this.uri = "album:".concat(id);
    }

    @Override 
    public final String key() {
        return this.uri;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Album) {
                Album album = (Album) obj;
                // uri is left out because it follows from id. artUrl may be null on either side,
                // while id and title must be non-null.
                if (this.id.equals(album.id) && this.title.equals(album.title) && Objects.equals(this.artUrl, album.artUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        int hash = HashCodes.mix(this.id.hashCode() * 31, this.title, 31);
        String str = this.artUrl;
        // A null artUrl adds 0, matching the null-tolerant comparison in equals.
        return (str == null ? 0 : str.hashCode()) + hash;
    }

    @Override 
    public final String toString() {
        return "Album(id=" + this.id + ", title=" + this.title + ", artUrl=" + this.artUrl + ")";
    }
}

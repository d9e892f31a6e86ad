/*
 * Immutable entry pairing a key and an optional url with a RelaySource section, with value
 * equality so entries can be compared and deduplicated.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FeedEntry2 {
    public final String key;
    public final String url;
    public final RelaySource section;

    public FeedEntry2(String key, String url, RelaySource section) {
        this.key = key;
        this.url = url;
        this.section = section;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedEntry2)) return false;
        FeedEntry2 that = (FeedEntry2) other;
        // key is compared by content, url may be null on either side, and section is compared by
        // identity.
        return this.key.equals(that.key) && Intrinsics.areEqual(this.url, that.url) && this.section == that.section;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The section hash is added to a mix of 31 times the key hash with url, so hashCode needs
        // non-null key and section.
        return this.section.hashCode() + (this.key.hashCode() * 31 + (this.url == null ? 0 : this.url.hashCode())) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("Entry(key=").append(this.key).append(", url=").append(this.url).append(", section=").append(this.section).append(")").toString();
    }
}

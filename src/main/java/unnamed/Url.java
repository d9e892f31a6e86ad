/*
 * Tag carrying a url and its displayUrl, with value equality, hashing and a readable form built
 * from both fields.
 */
package unnamed;

public final class Url extends Tag {
    public final String displayUrl;
    public final String url;

    public Url(String url, String displayUrl) {
        this.url = url;
        this.displayUrl = displayUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Url) {
            Url other = (Url) obj;
            // Both fields must match, and this object's fields must be non-null, since equals is
            // called on them directly.
            if (this.url.equals(other.url) && this.displayUrl.equals(other.displayUrl)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines the two hashes as url hash × 31 + displayUrl hash, which agrees with equals. A
        // null field throws NullPointerException.
        return this.displayUrl.hashCode()
                + (this.url.hashCode() * 31);
    }

    public final String toString() {
        String url = this.url;
        String displayUrl = this.displayUrl;
        StringBuilder builder = new StringBuilder("Url(url=");
        builder.append(url);
        builder.append(", displayUrl=");
        builder.append(displayUrl);
        builder.append(")");
        return builder.toString();
    }
}

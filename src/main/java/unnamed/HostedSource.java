/*
 * SourceLocation variant for content fetched from a url. equals and hashCode both call methods on
 * url, so url must be non-null.
 */
package unnamed;

public final class HostedSource extends SourceLocation {
    public final String url;

    public HostedSource(String url) {
        this.url = url;
    }

    public final String toString() {
        return "Hosted(url=" + this.url + ")";
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HostedSource) {
                return this.url.equals(((HostedSource) obj).url);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }
}

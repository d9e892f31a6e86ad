/*
 * Value type identified only by its uri string, which must be non-null; equals and hashCode call
 * methods on it directly.
 */
package unnamed;

public final class RemoteSigner extends SharedDefaults {

    public final String uri;

    public RemoteSigner(String str) {
        this.uri = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RemoteSigner) && this.uri.equals(((RemoteSigner) obj).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoteSigner(uri=" + this.uri + ")";
    }
}

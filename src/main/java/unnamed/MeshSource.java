/*
 * A source spec identified only by its url. Equality, hashing and text form all come from that
 * string.
 */
package unnamed;

public final class MeshSource implements SourceSpec, LinkTarget {
    public final String url;

    public MeshSource(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Instances of other SourceSpec types are never equal to a MeshSource, even if they hold
        // the same url.
        return (other instanceof MeshSource) && this.url.equals(((MeshSource) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "Mesh(url=" + this.url + ")";
    }
}

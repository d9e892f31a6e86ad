/*
 * Holds a cached file as the successful result of a download.
 */
package unnamed;

public final class OkResult2 implements DownloadResult {
    public final CachedFile blob;

    public OkResult2(CachedFile blob) {
        this.blob = blob;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OkResult2)) {
            return false;
        }

        OkResult2 that = (OkResult2) other;
        // Equality is by blob identity rather than blob.equals; equal results share one blob
        // object, so hashing that object keeps hashCode consistent with equals.
        return this.blob == that.blob;
    }

    @Override
    public final int hashCode() {
        return this.blob.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(blob=" + this.blob + ")";
    }
}

/*
 * A server listing's raw entry, as MediaHashes.toEntry reads it: the blob's sha256, the URLs it is
 * served at, its MIME type, size and upload time (each may be missing). Written from that caller.
 */
package unnamed;

import java.util.List;

public final class RawBlossomEntry {
    public final String sha256;
    public final List urls;
    public final String mimeType;
    public final Long size;
    public final Long uploaded;

    public RawBlossomEntry(String sha256, List urls, String mimeType, Long size, Long uploaded) {
        this.sha256 = sha256;
        this.urls = urls;
        this.mimeType = mimeType;
        this.size = size;
        this.uploaded = uploaded;
    }
}

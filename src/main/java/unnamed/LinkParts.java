/*
 * An encrypted file link (#nv-dm=) as EncryptedLinks.parseLink reads it: the URL before the
 * fragment, the key and nonce in hex, the ciphertext hash (x) when given, the MIME type
 * (application/octet-stream when none fits), the plain file's hash (o) when given, and the size
 * in bytes when given and in range. The link's readers elsewhere name it ParsedLink.
 */
package unnamed;

public final class LinkParts {
    public final String url;
    public final String key;
    public final String nonce;
    public final String hash;
    public final String mimeType;
    public final String plainHash;
    public final Long size;

    public LinkParts(String url, String key, String nonce, String hash, String mimeType, String plainHash, Long size) {
        this.url = url;
        this.key = key;
        this.nonce = nonce;
        this.hash = hash;
        this.mimeType = mimeType;
        this.plainHash = plainHash;
        this.size = size;
    }
}

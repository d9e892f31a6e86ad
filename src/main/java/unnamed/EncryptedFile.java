/*
 * An AES-GCM encrypted upload as EncryptedLinks.encryptFile makes it: the ciphertext, the key and
 * nonce in hex, and the SHA-256 hex hashes of the ciphertext and of the plain file.
 */
package unnamed;

public final class EncryptedFile {
    public final byte[] bytes;
    public final String key;
    public final String nonce;
    public final String encryptedHash;
    public final String plainHash;

    public EncryptedFile(byte[] bytes, String key, String nonce, String encryptedHash, String plainHash) {
        this.bytes = bytes;
        this.key = key;
        this.nonce = nonce;
        this.encryptedHash = encryptedHash;
        this.plainHash = plainHash;
    }
}

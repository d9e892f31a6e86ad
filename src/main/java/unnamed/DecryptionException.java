/*
 * Why an encrypted file didn't open (EncryptedLinks.decryptFile): a bad key or nonce, a changed
 * ciphertext, a failed GCM check or a plain file that isn't the one sent.
 */
package unnamed;

public final class DecryptionException extends Exception {
    public DecryptionException(String message) {
        super(message);
    }
}

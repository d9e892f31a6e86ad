/*
 * The signer's encryption for the owner's own list content (the private tags of a mute list):
 * encrypt and decrypt to and from the owner's own key, NIP-04 when nip04 is true and NIP-44
 * otherwise. GlanceAppWidgetSupport.mergeMuteList decrypts, merges, re-encrypts and verifies
 * through two of them; a failure is thrown or answered with null.
 */
package unnamed

interface CipherSession {
    suspend fun encrypt(plaintext: String, nip04: Boolean): String?

    suspend fun decrypt(ciphertext: String, nip04: Boolean): String?
}

/*
 * Checks the round trip of an encrypted upload: encrypting bytes, building a link that carries the
 * key, nonce, hashes, size and type, parsing it back and decrypting. It also checks that changed
 * bytes, mismatched hashes and malformed links are refused. Links are also built from a file
 * event's content URL and tags, and that URL is handed back when the keys are incomplete.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class EncryptedLinksTest {
    /**
     * Twelve bytes of plaintext, shared by both tests that encrypt.
     */
    private val plain = "a short clip".toByteArray()

    @Test
    fun anEncryptedUploadsLinkParsesBackAndOpensItsFile() {
        val file = EncryptedLinks.encryptFile(plain)
        // The ciphertext is 16 bytes longer than the plaintext, so 12 plain bytes come out as 28.
        assertEquals(plain.size + 16, file.bytes.size)
        val info = EncryptedLinks.createUploadInfo("https://blossom.example/abc", file, "video/mp4")
        assertTrue(EncryptedLinks.isNvDmLink(info.shown))
        // Surrounding spaces don't stop the check, and the video/mp4 type makes it a video link.
        assertTrue(EncryptedLinks.isVideoLink(" ${info.shown} "))

        // parseLink gives null for a link it can't read, hence the non-null assertion.
        val parts = EncryptedLinks.parseLink(info.shown)!!
        assertEquals("https://blossom.example/abc", parts.url)
        assertEquals(file.key, parts.key)
        assertEquals(file.nonce, parts.nonce)
        assertEquals(file.encryptedHash, parts.hash)
        assertEquals(file.plainHash, parts.plainHash)
        assertEquals(file.bytes.size.toLong(), parts.size)
        // Decrypting with only the parsed values returns the plaintext, so the link alone carries
        // everything needed to open the file.
        assertArrayEquals(plain, EncryptedLinks.decryptFile(file.bytes, parts.key, parts.nonce, parts.hash, parts.plainHash))

        // The file event carrying the upload's tags gives the same link back.
        val event = JsonObject(mapOf(
            "content" to JsonPrimitive(" https://blossom.example/abc "),
            "tags" to JsonArray(info.tags.map { tag -> JsonArray((tag as List<*>).map { JsonPrimitive(it as String) }) }),
        ))
        // The content URL has spaces around it, yet the event gives exactly the shown link, so the
        // URL is trimmed before use.
        assertEquals(info.shown, EncryptedLinks.linkFromFileEvent(event))
    }

    @Test
    fun aTamperedFileOrLinkIsRefused() {
        val file = EncryptedLinks.encryptFile(plain)
        // The copy is changed by adding 1 to its first byte, which leaves file.bytes intact for
        // the later checks.
        val changed = file.bytes.copyOf().also { it[0] = (it[0] + 1).toByte() }
        val onServer = assertThrows(DecryptionException::class.java) {
            EncryptedLinks.decryptFile(changed, file.key, file.nonce, file.encryptedHash, null)
        }
        // With the encrypted hash given, the refusal names the server as the place of the change.
        assertEquals("the file was changed on the server", onServer.message)
        // Without the hash, GCM's tag still catches it.
        assertThrows(DecryptionException::class.java) { EncryptedLinks.decryptFile(changed, file.key, file.nonce, null, null) }
        // The bytes are unchanged here, but a plain hash that doesn't match them is enough to
        // refuse.
        assertThrows(DecryptionException::class.java) { EncryptedLinks.decryptFile(file.bytes, file.key, file.nonce, null, "0".repeat(64)) }

        // The arguments are URL, key, nonce, encrypted hash, type, plain hash and size, with both
        // hashes left out.
        val link = EncryptedLinks.buildLink("https://h/f", file.key, file.nonce, null, "Image/PNG", null, 0L)
        val parts = EncryptedLinks.parseLink(link)!!
        // A size of 0 is out of range; the type keeps its case and isn't video.
        assertNull(parts.size)
        assertEquals("Image/PNG", parts.mimeType)
        assertFalse(EncryptedLinks.isVideoLink(link))
        // An uppercase key makes the link unreadable, so the link's key is taken only in
        // lowercase.
        assertNull(EncryptedLinks.parseLink(EncryptedLinks.buildLink("https://h/f", file.key.uppercase(), file.nonce, null, null, null, null)))
        // Replacing the last three characters with ones outside base64url makes the link
        // unreadable.
        assertNull(EncryptedLinks.parseLink(link.dropLast(3) + "!!!"))
        // A fragment that decodes properly but holds only the array [1] still gives null.
        assertNull(EncryptedLinks.parseLink("https://h/f#nv-dm=" + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("[1]".toByteArray())))
    }

    @Test
    fun aFileEventWithoutAllItsKeysGivesThePlainUrl() {
        fun event(content: String, vararg tags: List<String>) = JsonObject(mapOf(
            "content" to JsonPrimitive(content),
            "tags" to JsonArray(tags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) }),
        ))
        // Sixty-four lowercase hex characters.
        val key = "ab".repeat(32)
        // A key without a nonce isn't enough for a link, so the plain URL comes back.
        assertEquals("https://h/f", EncryptedLinks.linkFromFileEvent(event("https://h/f", listOf("decryption-key", key))))
        // An http URL gives nothing, as does an https one with a fragment of its own.
        assertNull(EncryptedLinks.linkFromFileEvent(event("http://h/f")))
        assertNull(EncryptedLinks.linkFromFileEvent(event("https://h/f#x")))
        val link = EncryptedLinks.linkFromFileEvent(event("https://h/f",
            listOf("encryption-algorithm", "AES-GCM"), listOf("decryption-key", key.uppercase()),
            listOf("decryption-nonce", "cd".repeat(12)), listOf("x", "bad"), listOf("size", "2048")))!!
        val parts = EncryptedLinks.parseLink(link)!!
        assertEquals(key, parts.key)
        // With no hash tag there is no hash, and with no type tag the type falls back to
        // application/octet-stream.
        assertNull(parts.hash)
        assertEquals(2048L, parts.size)
        assertEquals("application/octet-stream", parts.mimeType)
    }
}

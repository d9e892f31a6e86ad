/*
 * Checks DeleteMessages: the status line after deleting a blob across mirrors, the still-on-device
 * note, the SHA-256 hex check and the hash-file pattern, plus the fixed texts of the mirror push
 * results.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The status after deleting a blob across mirrors, and the mirror push messages. */
class DeleteMessagesTest {
    /**
     * A label replaces the host for a mirror that has one, such as a fipsmesh address.
     */
    private val labels = mapOf("fipsmesh://npub1a/" to "the mobile vault")

    @Test
    fun statusAfterDeletingAcrossMirrors() {
        // Remaining mirrors come first, named by label or host, with the skipped note after.
        assertEquals(
            "Still on cdn.example and the mobile vault. Skipped: home.example (your own vault)" to false,
            DeleteMessages.deleteResult(BlobDeleteSummary(listOf("https://a.example"), listOf("https://cdn.example/x", "fipsmesh://npub1a/"), labels, listOf("https://home.example"))),
        )
        // With no mirror still holding the blob the text says it is gone and the flag is true.
        assertEquals("Deleted from mirrors" to true, DeleteMessages.deleteResult(BlobDeleteSummary(listOf("https://a.example"), emptyList(), labels, emptyList())))
        // Skipped mirrors are shown by host with any port dropped, a text that does not parse as a
        // URL is kept as it is, and "vaults" is plural for more than one.
        assertEquals(
            "No mirrors to delete from. Skipped: a.example, b.example and not a url (your own vaults)" to false,
            DeleteMessages.deleteResult(BlobDeleteSummary(emptyList(), emptyList(), labels, listOf("https://a.example", "http://b.example:81/", "not a url"))),
        )
        // false gives "Still on this device", while true gives no message at all.
        assertEquals("Still on this device", DeleteMessages.stillOnMessage(false, BlobDeleteSummary(emptyList(), emptyList(), labels, emptyList())))
        assertNull(DeleteMessages.stillOnMessage(true, BlobDeleteSummary(emptyList(), emptyList(), labels, emptyList())))
    }

    @Test
    fun recognisesBlobHashes() {
        // Mixed case counts as hex, so the check accepts "aB" repeated to 64 characters.
        val hash = "aB".repeat(32)
        assertTrue(DeleteMessages.isSha256Hex(hash))
        // One non-hex character, or a 65th character, is enough to fail the check.
        assertFalse(DeleteMessages.isSha256Hex(hash.dropLast(1) + "g"))
        assertFalse(DeleteMessages.isSha256Hex(hash + "0"))
        // The pattern captures the hash and one extension; a double extension such as ".tar.gz"
        // does not match.
        val match = DeleteMessages.HASH_FILE_PATTERN.matchEntire("$hash.jpg")!!
        assertEquals(listOf(hash, ".jpg"), match.groupValues.drop(1))
        assertNull(DeleteMessages.HASH_FILE_PATTERN.matchEntire("$hash.tar.gz"))
    }

    @Test
    fun mirrorPushMessages() {
        // The partial message shows how many of the media servers got the copy.
        assertEquals("Copied to 2 of 3 media servers", MirrorPartial(2, 3).message)
        assertEquals("Pushed to mirrors", MirrorPushed().message)
        assertEquals("No media servers added", NoMediaServers.message)
        assertEquals("Could not sign the upload", UploadSignFailed.message)
    }
}

/*
 * The cases work on plain lists or a temporary folder. hashFromFileName accepts a 64-character
 * lowercase hex name, bare or with .jpg, but rejects .tmp and .corrupt. mergeInto and addIfMissing
 * combine BlossomMediaItem lists keyed by sha256. ModalFileFilter is handed to listFiles with a
 * Landed hash and mode byte 4.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

// Job 4 (downloading and caching blobs): which cached files name a blob (MediaHashes, and the
// cache lookup's ModalFileFilter that rests on it), and how listed blobs merge by sha256.
class MediaHashesTest {
    /**
     * A 64-character lowercase hex string; upper-casing it or dropping one character makes it
     * invalid.
     */
    private val hash = "a".repeat(63) + "f"

    /**
     * Positional constructor: sha256, a URL built from it, the mime type, size 10, the upload
     * time, the note id and the posted time are the values varied here.
     */
    private fun item(sha: String, mime: String?, uploaded: Long?, noteId: String? = null, postedAt: Long? = null) =
        BlossomMediaItem(sha, "https://cdn.example/$sha", null, mime, 10L, uploaded, null, false, noteId, postedAt)

    @Test
    fun aBlobFileNameGivesItsHash() {
        assertEquals(hash, MediaHashes.hashFromFileName(hash))
        assertEquals(hash, MediaHashes.hashFromFileName("$hash.jpg"))
    }

    @Test
    fun partialAndCorruptFilesAndOtherNamesGiveNoHash() {
        assertNull(MediaHashes.hashFromFileName("$hash.tmp"))
        assertNull(MediaHashes.hashFromFileName("$hash.corrupt"))
        assertNull(MediaHashes.hashFromFileName(hash.uppercase()))
        assertNull(MediaHashes.hashFromFileName(hash.drop(1)))
        assertNull(MediaHashes.hashFromFileName(""))
        assertNull(MediaHashes.hashFromFileName(null))
    }

    @Test
    fun mergingKeepsTheKnownValuesOfTheListedEntry() {
        val other = item("b".repeat(64), "image/png", 50L)
        val listed = item(hash, "image/jpeg", 100L, "note1")
        val incoming = item(hash, null, 200L, null, 300L)
        // The incoming entry has no mime type, no note id and a later upload time. The merge keeps
        // the listed entry's "image/jpeg", 100 and "note1", and still adds the posted time 300.
        val merged = MediaHashes.mergeInto(incoming, listOf(listed, other))
        assertEquals(2, merged.size)
        val entry = merged.first { (it as BlossomMediaItem).sha256 == hash } as BlossomMediaItem
        assertEquals("image/jpeg", entry.mimeType)
        assertEquals(100L, entry.uploaded)
        assertEquals("note1", entry.noteId)
        // Newest first: the merged entry (posted at 300) before the other (uploaded at 50).
        assertEquals(hash, (merged[0] as BlossomMediaItem).sha256)
    }

    @Test
    fun aHashIsNeverAddedTwiceAndNonMediaIsNotAdded() {
        val list = listOf(item(hash, "image/jpeg", 100L))
        // An existing hash returns the very same list instance, even when its mime type differs.
        assertSame(list, MediaHashes.addIfMissing(item(hash, "video/mp4", 500L), list))
        // A non-media mime type is refused and likewise returns the same instance.
        assertSame(list, MediaHashes.addIfMissing(item("c".repeat(64), "application/pdf", 500L), list))
        val added = MediaHashes.addIfMissing(item("c".repeat(64), "video/mp4", 500L), list)
        // The new media item goes in front of the older entry.
        assertEquals(listOf("c".repeat(64), hash), added.map { (it as BlossomMediaItem).sha256 })
    }

    @Test
    fun theCacheLookupFindsTheBlobUnderAnyExtensionButNotItsPartialFile() {
        val dir = Files.createTempDirectory("blobs").toFile()
        try {
            File(dir, "$hash.tmp").writeText("partial")
            File(dir, "b".repeat(64) + ".jpg").writeText("other")
            // Only a partial .tmp file for the hash and another hash's file exist, so nothing
            // matches.
            val none = dir.listFiles(ModalFileFilter(Landed(hash), 4.toByte()))!!
            assertEquals(0, none.size)
            File(dir, "$hash.jpg").writeText("blob")
            val found = dir.listFiles(ModalFileFilter(Landed(hash), 4.toByte()))!!
            assertEquals(listOf("$hash.jpg"), found.map { it.name })
        } finally {
            dir.deleteRecursively()
        }
    }
}

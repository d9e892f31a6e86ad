package unnamed

import com.jaldafen.service.BlobDescriptor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The gallery's merge of a Blossom server's /list answer into the items found in the vault. */
class ViewModelOwnerTest {
    private val a = "aa".repeat(32)
    private val b = "bb".repeat(32)
    private val c = "cc".repeat(32)

    @Test
    fun mergesServerListingsIntoLocalItems() {
        val file = File("vault/$a")
        val local = mutableMapOf(a to BlossomMediaItem(a, file.path, file, null, 10L, 100L, 5_000L, true, "note", 90L))
        val descriptors = listOf(
            BlobDescriptor(31, "https://s/$a.png", a, 12L, "image/png", 150L),
            BlobDescriptor(30, null, b, 7L, "video/mp4", 200L),
            BlobDescriptor(31, "https://s/x", null, 1L, null, null),
        )
        ViewModelOwner.mergeDescriptors(local, descriptors, "pk")
        val merged = local[a]!!
        // Server type, size and the later upload time; the local file, note and post time stay.
        assertEquals("image/png", merged.mimeType)
        assertEquals(12L, merged.size)
        assertEquals(150L, merged.uploaded)
        assertSame(file, merged.localFile)
        assertEquals("note", merged.noteId)
        assertEquals(90L, merged.timestamp)
        // A server-only blob without a URL is addressed under the pubkey; one without a hash is skipped.
        val remote = local[b]!!
        assertEquals("pk/$b", remote.displayUrl)
        assertFalse(remote.isLocal)
        assertNull(remote.localFile)
        assertEquals(setOf(a, b), local.keys)

        // Without a pubkey the local upload time stays, and a server-only blob needs its own URL.
        ViewModelOwner.mergeDescriptors(local, listOf(BlobDescriptor(31, null, a, null, null, 999L), BlobDescriptor(30, null, c, 1L, null, 1L)), null)
        assertEquals(150L, local[a]!!.uploaded)
        assertEquals("image/png", local[a]!!.mimeType)
        assertEquals(setOf(a, b), local.keys)
    }
}

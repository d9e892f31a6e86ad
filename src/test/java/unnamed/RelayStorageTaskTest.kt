/*
 * Runs RelayStorageTask in two modes. With 0 it returns a storage summary of the blossom folder
 * plus cache figures; with 1 it returns a sync status and a credential flag. The first test writes
 * blobs named by a hex digit repeated 64 times, some without an extension, plus a text file and a
 * folder that must be skipped. It checks the count and byte total per kind and the image cache
 * figures. The other tests cover a missing data folder and a data folder with no account.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The local relay's storage figures (RelayStorageTask): blobs sorted by their first bytes, the cache beside them. */
@RunWith(RobolectricTestRunner::class)
class RelayStorageTaskTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A name is one hex digit repeated 64 times plus an optional extension.
     */
    private fun blob(dir: File, hex: Char, ext: String, bytes: ByteArray) =
        File(dir, hex.toString().repeat(64) + ext).apply { writeBytes(bytes) }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun blobsAreCountedByKindFromTheirFirstBytes() {
        val data = File(context.filesDir, "relay_test_" + System.nanoTime())
        val blossom = File(data, "blossom").apply { mkdirs() }
        // This blob is 26 bytes: 1 + 5 + 20.
        blob(blossom, 'a', ".png", byteArrayOf(137.toByte()) + "PNG\r\n".toByteArray() + ByteArray(20))
        // This blob is 100 bytes with no extension, yet it counts as an image, so the kind comes
        // from the content. 26 + 100 gives the 126 image bytes.
        blob(blossom, 'b', "", byteArrayOf(255.toByte(), 216.toByte(), 255.toByte()) + ByteArray(97))
        // 4 + 8 + 18 makes 30 bytes, the video total.
        val mp4 = byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + ByteArray(18)
        blob(blossom, 'c', ".mp4", mp4)
        // These 10 bytes are the audio total.
        blob(blossom, 'd', "", "ID3".toByteArray() + ByteArray(7))
        // These 5 bytes match no kind, so they count as OTHER.
        blob(blossom, 'e', "", "hello".toByteArray())
        // Not a hash name, and a folder: neither is counted.
        File(blossom, "notes.txt").writeText("x")
        File(blossom, "f".repeat(64)).mkdirs()
        // One 40-byte file in the cache's image_cache folder, reported as cache.images (1, 40).
        File(context.cacheDir, "image_cache").apply { mkdirs() }.resolve("i1").writeBytes(ByteArray(40))

        val task = RelayStorageTask(HavenConfig(haveRelayDataPath = data.path), RelayScreenState(context, ConfigStore2(context)), null, 0)
        val (summary, cache) = runBlocking { task.invoke(this, null) } as kotlin.Pair<StorageSummary, CacheStats>

        val byKind = summary.items.associate { it.kind to (it.count to it.bytes) }
        // All four kinds must appear, in this fixed order.
        assertEquals(listOf(MediaKind.IMAGE, MediaKind.VIDEO, MediaKind.AUDIO, MediaKind.OTHER), summary.items.map { it.kind })
        assertEquals(2 to 126L, byKind[MediaKind.IMAGE])
        assertEquals(1 to mp4.size.toLong(), byKind[MediaKind.VIDEO])
        assertEquals(1 to 10L, byKind[MediaKind.AUDIO])
        assertEquals(1 to 5L, byKind[MediaKind.OTHER])
        assertEquals(kotlin.Pair(1, 40L), cache.images)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun noDataFolderReportsEveryKindEmpty() {
        // Even without a data folder, the summary still lists all four kinds, each at zero.
        val task = RelayStorageTask(HavenConfig(), RelayScreenState(context, ConfigStore2(context)), null, 0)
        val (summary, _) = runBlocking { task.invoke(this, null) } as kotlin.Pair<StorageSummary, CacheStats>
        assertEquals(4, summary.items.size)
        assertFalse(summary.items.any { it.count != 0 || it.bytes != 0L })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun syncStatusWithoutAccountHasNoCredential() {
        val data = File(context.filesDir, "relay_sync_" + System.nanoTime()).apply { mkdirs() }
        val task = RelayStorageTask(HavenConfig(haveRelayDataPath = data.path), RelayScreenState(context, ConfigStore2(context)), null, 1)
        // In mode 1 the pair holds the sync status, null here, and false because no credential is
        // held.
        val (status, hasKey) = runBlocking { task.invoke(this, null) } as kotlin.Pair<*, *>
        assertEquals(null, status)
        assertEquals(false, hasKey)
    }
}

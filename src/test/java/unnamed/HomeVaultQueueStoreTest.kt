package unnamed

import com.jaldafen.fips.`HomeVaultQueue$Item` as QueueItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

/** Syncing with your home vault: the outgoing queue on disk (queue.json and blobs/), its limits and its write-back. */
class HomeVaultQueueStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun item(key: String, type: String = "event", attempts: Int = 0) =
        QueueItem(key, type, "{}", null, 1L, attempts, 0L, null, false, null, 0)

    @Test
    fun queuesOnceKeepsTheLimitAndWritesBackReplacementsAndReleases() {
        val root = folder.newFolder("queue")
        val store = HomeVaultQueueStore(root)
        assertTrue(store.add(item("a")))
        // The same key again is already queued: nothing changes.
        assertTrue(store.add(item("a")))
        assertTrue(store.add(item("b")))
        assertEquals(2, store.size())
        assertTrue(File(root, "queue.json").isFile)

        // One pass's outcomes in one write: a is re-queued with its backoff bumped, b released.
        val bumped = HomeVaultRetry.bumpFailure(item("a"), 1_000L, false)
        store.applyUpdates(listOf(item("a") to bumped, item("b") to null))
        assertEquals(listOf(bumped), HomeVaultQueueStore(root).snapshot())

        // 500 items (other than file notes) fill the queue.
        (0 until 499).forEach { assertTrue(store.add(item("k$it"))) }
        assertEquals(500, store.size())
        assertFalse(store.add(item("one-too-many")))
    }

    @Test
    fun aStaleReplacementIsLeftAloneAndOrphanBlobsGoOnOpening() {
        val root = folder.newFolder("queue")
        val store = HomeVaultQueueStore(root)
        store.add(item("kept"))
        File(root, "blobs").mkdirs()
        File(root, "blobs/kept").writeText("payload")
        File(root, "blobs/orphan").writeText("left behind")

        // The stored item no longer equals the one the pass read: the update doesn't apply.
        store.applyUpdates(listOf(item("kept", attempts = 3) to null))
        assertEquals(listOf("kept"), store.snapshot().map { (it as QueueItem).key })

        HomeVaultQueueStore(root)
        assertTrue(File(root, "blobs/kept").exists())
        assertFalse(File(root, "blobs/orphan").exists())
    }
}

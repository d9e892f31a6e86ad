package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The app's claim of the share portal's queue (ShareInbox.claim, BackgroundTaskCoroutine kind 3). */
class ShareInboxTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun draft(id: String, createdAt: Long) =
        AccountKey(id, createdAt, PaymentKind.BOOKMARK, null, ShareSourceData("https://x/$id", null, null, null, "app", emptyList<String>()),
            listOf(ShareFile("a.png", "image/png", 3, "files/$id/a.png")), emptyMap())

    /** The portal's own write of a draft into the queue (VaultTaskLambda kind 5). */
    private fun queue(store: DraftStore2, draft: AccountKey) = runBlocking {
        store.getAttachmentFile(draft.id, "a.png")!!.writeText("png")
        @Suppress("UNCHECKED_CAST")
        val write = VaultTaskLambda(store, draft, null, 5.toByte()) as suspend CoroutineScope.() -> Any?
        assertEquals(true, write(this))
    }

    @Test
    fun claimMovesTheQueuedDraftsWithTheirFilesAndLoadsThemOldestFirst() = runBlocking {
        val queueDir = tmp.newFolder("share_queue")
        val claimedDir = tmp.newFolder("share_claimed")
        val store = DraftStore2(queueDir, claimedDir)
        queue(store, draft("newer", 20L))
        queue(store, draft("older", 10L))
        // A draft already claimed by an earlier run comes back too; a queued draft of the same
        // name doesn't replace it and stays queued.
        File(claimedDir, "kept.json").writeBytes(draft("kept", 15L).toBytes())
        File(queueDir, "kept.json").writeBytes(draft("kept", 99L).toBytes())
        // A queue attachment with no draft is removed once it is an hour old, not before.
        val stale = File(queueDir, "files/gone").apply { mkdirs(); setLastModified(System.currentTimeMillis() - 2 * 3600_000L) }
        val fresh = File(queueDir, "files/fresh").apply { mkdirs() }
        // An unreadable queued draft is moved and then deleted.
        File(queueDir, "broken.json").writeText("{\"v\":2}")

        val inbox = ShareInbox(store)
        val claimed = inbox.claim()

        assertEquals(listOf("older", "kept", "newer"), claimed.map { it.id })
        assertEquals(15L, claimed[1].createdAt)
        assertEquals(claimed, inbox.drafts.value)
        assertFalse(File(queueDir, "newer.json").exists())
        assertTrue(File(claimedDir, "newer.json").exists())
        assertEquals("png", File(claimedDir, "files/newer/a.png").readText())
        assertFalse(File(queueDir, "files/newer").exists())
        assertEquals(File(claimedDir, "files/older/a.png"), store._resolveAttachmentFile(claimed[0], claimed[0].files[0]))
        assertTrue(File(queueDir, "kept.json").exists())
        assertFalse(File(claimedDir, "broken.json").exists())
        assertFalse(stale.exists())
        assertTrue(fresh.exists())

        // A second claim finds nothing new.
        assertEquals(listOf("older", "kept", "newer"), inbox.claim().map { it.id })
    }

    @Test
    fun theInboxShowsTheOldestClaimedShareAndDismissDeletesIt() = runBlocking {
        val queueDir = tmp.newFolder("share_queue")
        val claimedDir = tmp.newFolder("share_claimed")
        val store = DraftStore2(queueDir, claimedDir)
        queue(store, draft("newer", 20L))
        queue(store, draft("older", 10L))
        val inbox = ShareInbox(store)
        val model = ShareInboxModel(inbox, this)
        assertEquals(null, model.pending(inbox.drafts.value))

        inbox.claim()
        val pending = model.pending(inbox.drafts.value)!!
        assertEquals("older", pending.id)
        assertEquals("https://x/older", pending.draft.source.url)

        model.dismiss(pending)
        assertEquals(listOf("newer"), inbox.drafts.value.map { it.id })
        assertFalse(File(claimedDir, "older.json").exists())
        assertFalse(File(claimedDir, "files/older").exists())
        assertEquals(false, model.busy.value)
        assertEquals(null, model.error.value)
        assertEquals("newer", model.pending(inbox.drafts.value)!!.id)
    }
}

package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The share inbox's "Keep a private copy" (ShareInboxModel.keep, PageSaver.keep, PostingLockContinuation3): the claimed
 * draft's file goes to the app's PrivateCopyManager for the active account; with no vault running on the device it
 * can't be kept, the manager's message shows on the item and the draft stays.
 */
@RunWith(RobolectricTestRunner::class)
class ShareInboxKeepTest {
    @Test
    fun keepHandsTheSharedFileToThePrivateCopyManager() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val registry = app.serviceRegistry
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(ownerNpub = HavenBridge.hexToNpub(pubkey)!!, ownerHexKey = secret))
        val store = ShareQueueFactory.create(app)
        val draft = AccountKey("d1", 10L, PaymentKind.BOOKMARK, null, ShareSourceData("https://x/d1", "A page", null, null, "app", emptyList<String>()),
            listOf(ShareFile("a.pdf", "application/pdf", 3, "files/d1/a.pdf")), emptyMap())
        store.getAttachmentFile(draft.id, "a.pdf")!!.writeText("pdf")
        @Suppress("UNCHECKED_CAST")
        val write = VaultTaskLambda(store, draft, null, 5.toByte()) as suspend CoroutineScope.() -> Any?
        assertEquals(true, write(this))
        val inbox = ShareInbox(store)
        inbox.claim()
        val saver = PageSaver(app, registry.privateCopyManager.get() as PrivateCopyManager, registry.nostrService())
        val model = ShareInboxModel(inbox, this, saver)

        model.keep(model.pending(inbox.drafts.value)!!)

        assertEquals("Your vault isn't running on this device, so there's nowhere private to keep it.", model.error.value)
        assertEquals("Encrypting and saving\u2026", saver.status.value)
        assertEquals(listOf("d1"), inbox.drafts.value.map { it.id })
        assertEquals(false, model.busy.value)
        assertTrue(File(app.filesDir, "share_claimed/d1.json").exists())
    }
}

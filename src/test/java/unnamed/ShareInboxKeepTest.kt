/*
 * Tests keep on ShareInboxModel. A draft is written into the share queue by VaultTaskLambda,
 * claimed by a ShareInbox, and then kept through a PageSaver over a PrivateCopyManager. The first
 * test uses the app registry's manager with no vault running. The second builds a manager over
 * LoopbackBlossom's loopback server and marks the relay service ready. That server answers
 * websocket EVENT frames with OK and records them, and answers every other request with 200.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.RelayForegroundService
import java.util.Collections
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertFalse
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
        // generateKeyPair gives a secret and a public hex key joined by a colon, and the split
        // takes them in that order.
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val config = registry.configStore.get() as ConfigStore2
        // The new key becomes the owner, so the private copy manager has an active account to keep
        // the file for.
        config.publishConfig(config.configFlow.value.copy(ownerNpub = HavenBridge.hexToNpub(pubkey)!!, ownerHexKey = secret))
        val store = ShareQueueFactory.create(app)
        // The draft lists one file, a.pdf of 3 bytes, which matches the three characters written
        // into its attachment file next.
        val draft = AccountKey("d1", 10L, PaymentKind.BOOKMARK, null, ShareSourceData("https://x/d1", "A page", null, null, "app", emptyList<String>()),
            listOf(ShareFile("a.pdf", "application/pdf", 3, "files/d1/a.pdf")), emptyMap())
        store.getAttachmentFile(draft.id, "a.pdf")!!.writeText("pdf")
        @Suppress("UNCHECKED_CAST")
        val write = VaultTaskLambda(store, draft, null, 5.toByte()) as suspend CoroutineScope.() -> Any?
        assertEquals(true, write(this))
        val inbox = ShareInbox(store)
        // claim moves the queued draft into share_claimed and loads it into drafts, which pending
        // then reads.
        inbox.claim()
        val saver = PageSaver(app, registry.privateCopyManager.get() as PrivateCopyManager, registry.nostrService())
        val model = ShareInboxModel(inbox, this, saver)

        model.keep(model.pending(inbox.drafts.value)!!)

        // The manager's message reaches model.error, while the saver's status still holds the step
        // it had reached. busy is false again after the failure.
        assertEquals("Your vault isn't running on this device, so there's nowhere private to keep it.", model.error.value)
        assertEquals("Encrypting and saving\u2026", saver.status.value)
        assertEquals(listOf("d1"), inbox.drafts.value.map { it.id })
        assertEquals(false, model.busy.value)
        // The claimed draft's JSON stays in share_claimed, so the failed keep loses nothing.
        assertTrue(File(app.filesDir, "share_claimed/d1.json").exists())
    }

    /** With the vault running (its Blossom server and private relay on loopback), the kept share's record is published and the draft leaves the queue. */
    @Test
    fun aKeptShareIsPublishedAndLeavesTheQueue() = runBlocking {
        val loop = LoopbackBlossom()
        // The Blossom server is set up on the relay port, so one MockWebServer serves both the
        // uploads and the private relay's websocket.
        loop.setUpOnRelayPort()
        // The list is synchronized because the websocket listener adds to it on the server's
        // thread while the test reads it on its own.
        val published: MutableList<String> = Collections.synchronizedList(ArrayList())
        // The dispatcher is replaced so that a websocket upgrade gets a listener acting as the
        // private relay, and every other request gets a plain 200.
        loop.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.getHeader("Upgrade").equals("websocket", true)) MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        val frame = Json.parseToJsonElement(text).jsonArray
                        // Only EVENT frames are recorded, each answered with an OK that names the
                        // event's id and accepts it. Any other frame gets no reply.
                        if (frame[0].jsonPrimitive.content == "EVENT") {
                            published += text
                            webSocket.send("""["OK","${frame[1].jsonObject["id"]!!.jsonPrimitive.content}",true,""]""")
                        }
                    }
                }) else MockResponse().setResponseCode(200)
        }
        // ready is set to true so the vault counts as running, and it is reset in finally so later
        // tests see it false again.
        RelayForegroundService.ready.value = true
        try {
            val store = ShareQueueFactory.create(loop.context)
            val draft = AccountKey("d2", 10L, PaymentKind.BOOKMARK, null, ShareSourceData("https://x/d2", "A page", null, null, "app", emptyList<String>()),
                listOf(ShareFile("b.pdf", "application/pdf", 3, "files/d2/b.pdf")), emptyMap())
            store.getAttachmentFile(draft.id, "b.pdf")!!.writeText("pdf")
            @Suppress("UNCHECKED_CAST")
            val write = VaultTaskLambda(store, draft, null, 5.toByte()) as suspend CoroutineScope.() -> Any?
            assertEquals(true, write(this))
            val inbox = ShareInbox(store)
            inbox.claim()
            // This manager uses the loopback context, store, nostr service and Blossom client, not
            // the app registry's. Its upload and publish therefore reach the loopback server.
            val saver = PageSaver(loop.context, PrivateCopyManager(loop.context, loop.store, loop.nostr, loop.blossom, EventBus(loop.context, loop.store)), loop.nostr)
            val model = ShareInboxModel(inbox, this, saver)

            model.keep(model.pending(inbox.drafts.value)!!)

            assertEquals(null, model.error.value)
            // Exactly one EVENT reaches the relay: the kept share's record.
            assertEquals(1, published.size)
            assertTrue(inbox.drafts.value.none { it.id == "d2" })
            // On success the claimed draft's JSON is deleted, as well as the draft being dropped
            // from drafts.
            assertFalse(File(loop.context.filesDir, "share_claimed/d2.json").exists())
        } finally {
            RelayForegroundService.ready.value = false
            // tearDown runs in finally, after ready is reset, so the loopback server is shut down
            // even when an assertion fails.
            loop.tearDown()
        }
    }
}

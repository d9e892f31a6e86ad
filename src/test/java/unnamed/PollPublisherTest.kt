package unnamed

import com.jaldafen.data.model.PollDraft
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.ui.screens.ComposerDraft
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * Publishing a poll (PollPublisher): a kind-1068 event signed for the account with the draft's
 * option and relay tags, kept in the hub's cached events and sent to none of the account's write
 * relays; the composer's draft is dropped. Signed under another account's lock, nothing is kept.
 */
@RunWith(RobolectricTestRunner::class)
class PollPublisherTest {
    private val loop = LoopbackBlossom()
    private val relay = MockWebServer()
    private val frames = LinkedBlockingQueue<String>()
    /**
     * Counts discardDraft calls: the success test expects one and the refused test expects none.
     */
    private var discarded = 0

    private val callbacks = object : ComposerCallbacks {
        override fun discardDraft() { discarded++ }
        override fun saveDraft(draft: ComposerDraft, scope: CoroutineScope?) {}
        override fun markOpened(draft: ComposerDraft) {}
    }

    @Before
    fun setUp() {
        // The account's write relay records any EVENT it gets; a poll goes only to its own relay tags.
        relay.dispatcher = object : Dispatcher() {
            // Every request is upgraded to a WebSocket, and only text frames starting with
            // ["EVENT" are queued, so subscription frames do not count as a send.
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    if (text.startsWith("[\"EVENT\"")) frames.add(text)
                }
            })
        }
        relay.start(InetAddress.getByName("127.0.0.2"), 0)
        // The config is published inside setUp's callback, which hands over the owner's public
        // key, so ownerNpub is encoded from that key.
        loop.setUp { pub ->
            loop.store.publishConfig(HavenConfig(
                ownerNpub = HavenBridge.encodeNpub(pub)!!,
                blastrRelays = listOf("ws://127.0.0.2:${relay.port}"),
            ))
        }
    }

    @After
    fun tearDown() {
        relay.shutdown()
        loop.tearDown()
    }

    /**
     * callbacks is set after construction so the publisher's discard reaches the counter.
     */
    private fun model(toast: ToastManager) =
        ListingViewModel(loop.context, loop.nostr, loop.blossom, toast).also { it.callbacks = callbacks }

    @Test
    fun thePollIsSignedKeptLocallyAndSentToNoWriteRelay() {
        val model = model(ToastManager())
        // The lock is built from the owner's own key, the same account the harness signs for.
        val lock = PostingAccount.Lock(HavenBridge.encodeNpub(loop.owner)!!, loop.owner)
        // A padded question, a padded option and an empty option check trimming and dropping: the
        // expected result is Lunch? with options Soup and Salad.
        val draft = PollDraft(question = " Lunch? ", options = listOf("Soup", " Salad ", ""))
        var published = false
        // runBlocking waits for publish to finish; the lambda only flips a flag so the test can
        // see the success path ran.
        runBlocking { PollPublisher(model, draft, listOf("wss://127.0.0.3:1"), lock) { published = true }.publish() }

        assertTrue(published)
        assertNull(model.errorMessageFlow.value)
        assertFalse(model.isPostingFlow.value)
        assertEquals(1, discarded)
        // The signed poll reaches the cached events after the pending-post flush (300 ms on the hub's main scope).
        assertTrue(loop.nostr.cachedEvents.none { it.kind == 1068 })
        // 400 ms of looper time covers the 300 ms flush delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val poll = loop.nostr.cachedEvents.firstOrNull { it.kind == 1068 }
        assertNotNull(poll)
        assertEquals(loop.owner, poll!!.pubkey)
        assertEquals("Lunch?", poll.content)
        // Nonce tags are left out before comparing, and each option tag's label is read at index
        // 2.
        val tags = poll.tags.filter { it[0] != "nonce" }
        assertEquals(listOf("Soup", "Salad"), tags.filter { it[0] == "option" }.map { it[2] })
        assertTrue(listOf("relay", "wss://127.0.0.3:1") in tags)
        // The write relay got nothing.
        assertNull(frames.poll(1500, TimeUnit.MILLISECONDS))
    }

    @Test
    fun underAnotherAccountsLockNothingIsKeptAndTheErrorIsShown() {
        val toast = ToastManager()
        val model = model(toast)
        // The second colon-separated part of a freshly generated pair serves as a key that is not
        // the owner's.
        val other = HavenBridge.generateKeyPair()!!.split(":")[1]
        val lock = PostingAccount.Lock(HavenBridge.encodeNpub(other)!!, other)
        var published = false
        runBlocking { PollPublisher(model, PollDraft(question = "Lunch?", options = listOf("Soup", "Salad")), emptyList(), lock) { published = true }.publish() }

        assertFalse(published)
        assertFalse(model.isPostingFlow.value)
        assertNotNull(model.errorMessageFlow.value)
        assertEquals(0, discarded)
        assertEquals(1, toast.messagesFlow.value.size)
        // Idling the same 400 ms as the success case gives any flush time to run, so the missing
        // kind 1068 event is not just a timing gap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(loop.nostr.cachedEvents.none { it.kind == 1068 })
    }
}

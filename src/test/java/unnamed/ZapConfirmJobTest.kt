/*
 * Drives ZapConfirmJob against a loopback relay served by MockWebServer, with zap receipts signed
 * on the fly by a freshly generated zapper key. One case confirms a zap and checks the relay
 * filter, the pending map, the zapped-amount map and the toast. One runs with no relays under
 * runTest's virtual clock. The last calls check directly with a receipt that describes another
 * request. Each test builds its own repository from the wallet test helpers, and the After hook
 * shuts the server down.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import com.jaldafen.widget.startLoopbackRelay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Confirming a zap: ZapConfirmJob waits for the receipt on the request's relays, drops the pending entry, marks the note and shows the toast. */
@RunWith(RobolectricTestRunner::class)
class ZapConfirmJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private val note = "e".repeat(64)
    private val recipient = "c".repeat(64)
    /**
     * A kind 9734 request tagging the note and the recipient; its createdAt is the current time in
     * seconds, and receipts are dated one second later.
     */
    private val request = NostrEvent("f".repeat(64), "a".repeat(64), System.currentTimeMillis() / 1000, 9734,
        listOf(listOf("e", note), listOf("p", recipient)), "", "s".repeat(128))

    /**
     * generateKeyPair returns secret and public key joined by a colon; index 0 keeps the secret
     * that signs the receipts.
     */
    private val zapper = HavenBridge.generateKeyPair()!!.split(":")[0]

    /** A receipt signed by a zapper key (the relay client passes only events that verify), describing the request [describedId]. */
    private fun receipt(describedId: String): String {
        // The description names only the request id and kind; the third test shows that a receipt
        // whose described id differs from the request's is not counted.
        val description = """{"id":"$describedId","kind":9734}"""
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(request.createdAt + 1),
            "kind" to JsonPrimitive(9735),
            "tags" to JsonArray(listOf(listOf("e", note), listOf("p", recipient), listOf("description", description)).map { t -> JsonArray(t.map(::JsonPrimitive)) }),
            "content" to JsonPrimitive(""),
        ))
        // The !! makes the test fail at once if signing returns null.
        return HavenBridge.mineAndSignEvent(unsigned.toString(), zapper, 0, 1)!!
    }

    private fun feed(): FeedRepository {
        val (config, service) = walletTestServices(app)
        return walletTestFeed(app, config, service)
    }

    @Test
    fun aReceiptOnTheRequestsRelayConfirmsTheZap() = runBlocking {
        val filters = mutableListOf<JsonObject>()
        // The relay sends a receipt for another id first and then the matching one, so the job has
        // to pass over the first; filters collects each filter the relay receives.
        server.startLoopbackRelay(filters) { listOf(receipt("0".repeat(63) + "1"), receipt(request.id)) }
        // MockWebServer hands out an http URL; swapping the scheme to ws: gives a WebSocket relay
        // address.
        val relay = server.url("/").toString().replace("http:", "ws:")
        val repository = feed()
        val zap = ZapRequest(request, listOf(relay))
        // Seeding the pending entry lets the assertions below see that run removes it.
        repository.pendingZaps["key"] = zap

        ZapConfirmJob(repository, "key", note, 21, recipient, zap).run()

        // The job asked for kind 9735 receipts tagged with the note id.
        assertEquals("[9735]", filters.first()["kinds"].toString())
        assertEquals("[\"$note\"]", filters.first()["#e"].toString())
        assertNull(repository.pendingZaps["key"])
        assertEquals(21, repository.zappedEventIds.value[note])
        // The toast reaches the dispatcher through the main looper, so the test idles it until the
        // entry shows up.
        idleMainUntil { repository.requestDispatcher.entries.value.isNotEmpty() }
        val toast = repository.requestDispatcher.entries.value.single() as ZapMessage
        assertEquals(ZapState.Succeeded, toast.zapState)
        // The toast text names the recipient by the first eight characters of its key.
        assertTrue(toast.text, toast.text.contains(recipient.take(8)))
    }

    @Test
    fun noReceiptInTwoMinutesLeavesTheNoteUnmarkedButDropsTheEntry() = runTest {
        val repository = feed()
        // No relay to ask: every check finds nothing, and the virtual clock runs past the two minutes.
        val zap = ZapRequest(request, emptyList())
        repository.pendingZaps["key"] = zap

        ZapConfirmJob(repository, "key", note, 21, recipient, zap).run()

        // On timeout the pending entry still goes, but no amount is recorded and no toast is
        // posted.
        assertNull(repository.pendingZaps["key"])
        assertFalse(repository.zappedEventIds.value.containsKey(note))
        assertTrue(repository.requestDispatcher.entries.value.isEmpty())
    }

    @Test
    fun aReceiptForAnotherRequestDoesNotCount() = runBlocking {
        server.startLoopbackRelay(mutableListOf()) { listOf(receipt("0".repeat(64))) }
        val relay = server.url("/").toString().replace("http:", "ws:")
        // check returns false when the only receipt describes a different request id.
        assertFalse(feed().check(ZapRequest(request, listOf(relay))))
    }
}

/*
 * Feeds raw relay frames through RelaySubscriptionHandler.emit and checks the shared state the
 * handler writes into: the newest event overall, the newest per relay, a future-date flag, an EOSE
 * counter, the set of relays that finished, and a deferred that ends the wait. All of that state
 * lives in fields of the test, so two handlers built in one test method share it. Events are
 * signed with a freshly generated key pair. The forged one copies a signed event and changes only
 * its content.
 */
package unnamed

import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Raw frames of one relay subscription into the latest addressable event (RelaySubscriptionHandler). */
@RunWith(RobolectricTestRunner::class)
class RelaySubscriptionHandlerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = ConfigStore2(app)
    private val service = NostrService(store, EventBus(app, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
        KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))
    /**
     * generateKeyPair returns a colon-joined pair. The first half signs the events and the second
     * half is the author the handler filters on.
     */
    private val author = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    private val latest = AtomicReference<Any?>(null)
    private val byRelay = ConcurrentHashMap<Any?, Any?>()
    private val future = AtomicBoolean(false)
    private val eoses = AtomicInteger(0)
    private val completed = ConcurrentHashMap.newKeySet<Any?>()
    /**
     * A CLOSED frame completes this, without counting an EOSE or marking the relay complete.
     */
    private val job = CompletableDeferred<Any?>()

    /**
     * Cancels the service's scope, which is also the scope every handler here is given.
     */
    @After
    fun stop() = service.scopeHolder.cancel()

    /**
     * Builds an event with one d tag and has HavenBridge sign it with the given secret, so a
     * stranger's event only needs a different secret.
     */
    private fun signed(kind: Int, dTag: String, createdAt: Long, secret: String = author.first): JsonObject {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(listOf(JsonArray(listOf(JsonPrimitive("d"), JsonPrimitive(dTag))))),
            "content" to JsonPrimitive("text"),
        ))
        // The signed JSON replaces the unsigned object, so the id the assertions compare comes
        // from the bridge.
        return Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!) as JsonObject
    }

    /**
     * The handler looks for kind 30078 by the test author with d tag prefs under subscription
     * sub1. The relay argument picks the byRelay key it fills.
     */
    private fun handler(relay: String) = RelaySubscriptionHandler(service.scopeHolder, service, 30078, author.second, "prefs",
        future, latest, byRelay, relay, "sub1", job, eoses, completed)

    /**
     * All emits run inside one runBlocking, so every frame has been handled before the assertions
     * read the shared state.
     */
    private fun RelaySubscriptionHandler.frames(vararg frames: String) = runBlocking { frames.forEach { emit(it) } }

    @Test
    fun newestMatchingEventWinsAndEoseCompletesOnce() {
        // created_at is in seconds, hence the division.
        val now = System.currentTimeMillis() / 1000
        // Trace: newer (now - 10) arrives first and older (now - 100) after it, so the newer must
        // not be replaced. A wrong d tag, a wrong kind and another author must all be ignored.
        val older = signed(30078, "prefs", now - 100)
        val newer = signed(30078, "prefs", now - 10)
        val otherTag = signed(30078, "other", now)
        val otherKind = signed(1, "prefs", now)
        val stranger = signed(30078, "prefs", now, HavenBridge.generateKeyPair()!!.split(":")[0])
        val tooEarly = signed(30078, "prefs", now + 3600)
        // Same id and signature as newer, but with changed content.
        val forged = JsonObject(newer + ("content" to JsonPrimitive("changed")))

        // Also includes a non-JSON frame and a NOTICE, both to be ignored without failing, and a
        // repeated EOSE.
        handler("wss://a").frames(
            "[\"EVENT\",\"sub1\",$newer]", "[\"EVENT\",\"sub1\",$older]", "[\"EVENT\",\"sub1\",$otherTag]",
            "[\"EVENT\",\"sub1\",$otherKind]", "[\"EVENT\",\"sub1\",$stranger]", "[\"EVENT\",\"sub1\",$forged]",
            "not json", "[\"NOTICE\",\"hi\"]", "[\"EOSE\",\"sub1\"]", "[\"EOSE\",\"sub1\"]")

        // toString on a JSON string keeps its quotes, so they are trimmed before comparing.
        assertEquals(newer["id"].toString().trim('"'), (latest.get() as NostrEvent).id)
        assertEquals(newer["id"].toString().trim('"'), (byRelay["wss://a"] as NostrEvent).id)
        assertFalse(future.get())
        // The second EOSE from the same relay is not counted.
        assertEquals(1, eoses.get())
        assertEquals(setOf("wss://a"), completed.toSet())

        // A valid event dated an hour ahead only raises the flag.
        handler("wss://b").frames("[\"EVENT\",\"sub1\",$tooEarly]")
        assertTrue(future.get())
        assertNull(byRelay["wss://b"])
    }

    @Test
    fun closedEndsTheWaitWithoutCountingAnEose() {
        // CLOSED carries a reason prefix. The EOSE that follows it must not count.
        handler("wss://a").frames("[\"CLOSED\",\"sub1\",\"auth-required: sign in\"]", "[\"EOSE\",\"sub1\"]")
        assertTrue(job.isCompleted)
        assertEquals(0, eoses.get())
        assertTrue(completed.isEmpty())
    }
}

package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.widget.startLoopbackRelay
import android.os.Looper
import java.time.Duration
import java.util.Collections
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home feed as a new user sees it from the start: the account's relay (a loopback relay, the built-in public
 * relays blocked) holds its contact list, which gives the feed its follows, and the followed authors' notes,
 * which the feed shows newest first.
 */
@RunWith(RobolectricTestRunner::class)
class FeedStartTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()
    private val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
    private val alice = "a1".repeat(32)
    private val bob = "b2".repeat(32)
    private val now = System.currentTimeMillis() / 1000

    @After
    fun stop() {
        server.shutdown()
    }

    private fun note(n: Int, author: String, age: Long) =
        """{"id":"${"%064x".format(n)}","pubkey":"$author","created_at":${now - age},"kind":1,"tags":[],"content":"note $n","sig":"${"0".repeat(128)}"}"""

    private fun strings(filter: JsonObject, name: String) = filter[name]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()

    /**
     * The account's relay (the loopback relay, the only one in the config): it holds the account's contact list,
     * following alice and bob, and their notes.
     */
    private fun startAccount(): FeedRepository {
        val (secret, owner) = HavenBridge.generateKeyPair()!!.split(":")
        val follows = JsonObject(mapOf(
            "created_at" to JsonPrimitive(now - 1000),
            "kind" to JsonPrimitive(3),
            "tags" to JsonArray(listOf(alice, bob).map { JsonArray(listOf(JsonPrimitive("p"), JsonPrimitive(it))) }),
            "content" to JsonPrimitive(""),
        ))
        val contactList = HavenBridge.mineAndSignEvent(follows.toString(), secret, 0, 1)!!
        server.startLoopbackRelay(filters) { filter ->
            val authors = strings(filter, "authors")
            when {
                "3" in strings(filter, "kinds") && owner in authors -> listOf(contactList)
                "1" in strings(filter, "kinds") -> listOf(note(1, alice, 300), note(2, bob, 100), note(3, alice, 200)).filter { n -> authors.any { it in n } }
                else -> emptyList()
            }
        }
        val relay = "ws://127.0.0.1:${server.port}/"
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(ownerNpub = HavenBridge.encodeNpub(owner)!!, feedRelays = listOf(relay),
            inboxRelays = listOf(relay), blockedRelays = NostrService.defaultRelays))
        return registry.feedRepository()
    }

    @Test
    fun theFollowedAuthorsNotesFromTheRelayFillTheFeedNewestFirst() {
        val feed = startAccount()
        feedTestController(registry)
        // The notes are batched for 800 ms on the main looper's clock before they reach the feed.
        for (i in 0 until 200) {
            if (feed.feedNotes.value.size == 3) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        assertEquals(listOf(2, 3, 1).map { "%064x".format(it) }, feed.feedNotes.value.map { it.id })
    }

    @Test
    fun theFollowsComeFromTheAccountsContactListSoFollowingWorksAfterAFreshStart() {
        val feed = startAccount()
        idleMainUntil { feed.feedAuthors.value.isNotEmpty() }
        assertEquals(listOf(alice, bob), feed.feedAuthors.value)

        val carol = "c3".repeat(32)
        assertEquals(Unit, feed.followAuthor(carol, null))
        assertEquals(listOf(alice, bob, carol), feed.feedAuthors.value)
    }
}

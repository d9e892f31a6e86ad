package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.widget.startLoopbackRelay
import java.util.Collections
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Topic feeds: the store shows its notes newest first, then, a second after they are first shown, ranks them by the
 * distinct other authors who interacted with them on the relay; a reset drops a fetch that began before it; authors
 * whose follow-list lookup found none are held back.
 */
@RunWith(RobolectricTestRunner::class)
class TopicFeedStoreTest {
    private val app = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(app)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val server = MockWebServer()
    private val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
    private val relayEvents = ArrayList<Pair<JsonObject, String>>()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    private fun keyPair(): Pair<String, String> = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }

    private fun signed(secret: String, kind: Int, tags: List<List<String>>, createdAt: Long = 100): String {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(tags.map { tag -> JsonArray(tag.map(::JsonPrimitive)) }),
            "content" to JsonPrimitive(""),
        ))
        return HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!
    }

    /** The relay answers a filter with the events whose kind it asks for. */
    private fun startRelay(): FeedClient {
        server.startLoopbackRelay(filters) { filter ->
            val kinds = filter["kinds"]!!.jsonArray.map { it.jsonPrimitive.content.toInt() }
            synchronized(relayEvents) { relayEvents.filter { it.first["kind"]!!.jsonPrimitive.content.toInt() in kinds }.map { it.second } }
        }
        services.first.publishConfig(HavenConfig(feedRelays = emptyList()))
        return FeedClient(services.second, listOf("ws://127.0.0.1:${server.port}/"))
    }

    private fun addRelayEvent(json: String) {
        synchronized(relayEvents) { relayEvents.add(kotlinx.serialization.json.Json.parseToJsonElement(json) as JsonObject to json) }
    }

    private fun note(id: String, pubkey: String, time: Long) = FeedNote(id, pubkey, "note $id", emptyList(), Date(time * 1000), 1)

    @Test
    fun notesAreShownNewestFirstThenRankedByOtherAuthorsInteracting() {
        val (aliceKey, alice) = keyPair()
        val (bobKey, bob) = keyPair()
        val (carolKey, _) = keyPair()
        val (daveKey, dave) = keyPair()
        val a = "a1".repeat(32)
        val b = "b1".repeat(32)
        val c = "c1".repeat(32)
        // c: reactions of bob and carol (and bob again); b: a reply of carol; a: only its own author's reaction.
        addRelayEvent(signed(bobKey, 7, listOf(listOf("e", c))))
        addRelayEvent(signed(bobKey, 6, listOf(listOf("e", c)), 101))
        addRelayEvent(signed(carolKey, 7, listOf(listOf("e", c))))
        addRelayEvent(signed(carolKey, 1, listOf(listOf("e", b))))
        addRelayEvent(signed(aliceKey, 7, listOf(listOf("e", a))))
        // Each author follows someone, so the follow-list lookup that follows the first publish holds none back.
        for (key in listOf(aliceKey, bobKey, daveKey)) addRelayEvent(signed(key, 3, listOf(listOf("p", "11".repeat(32)))))
        val client = startRelay()
        val updates = LinkedBlockingQueue<List<String>>()
        val store = TopicFeedStore(scope, client, ItemKeySelector(0), { updates.add(it.map(FeedNote::id)) }, {})

        store.addNote(note(b, bob, 20))
        store.addNote(note(a, alice, 30))
        store.addNote(note(c, dave, 10))

        // The first publish may come before all three notes are in; the last one before the ranking is newest first.
        var shown = updates.poll(5, TimeUnit.SECONDS)!!
        while (shown.size < 3) shown = updates.poll(5, TimeUnit.SECONDS)!!
        assertEquals(listOf(a, b, c), shown)
        // A second later the interactions are fetched (kinds 1, 6, 7 and 9735 on the shown ids) and the notes re-ranked:
        // c has two other authors, b one, a none (its author's own reaction does not count).
        assertEquals(listOf(c, b, a), updates.poll(10, TimeUnit.SECONDS))
        val fetch = filters.first { "#e" in it }
        assertEquals(listOf(1, 6, 7, 9735), fetch["kinds"]!!.jsonArray.map { it.jsonPrimitive.content.toInt() })
        assertEquals(setOf(a, b, c), fetch["#e"]!!.jsonArray.map { it.jsonPrimitive.content }.toSet())
    }

    @Test
    fun aFetchBegunBeforeAResetIsDropped() {
        val (bobKey, _) = keyPair()
        val a = "a2".repeat(32)
        val b = "b2".repeat(32)
        addRelayEvent(signed(bobKey, 7, listOf(listOf("e", b))))
        val client = startRelay()
        val updates = LinkedBlockingQueue<List<String>>()
        val store = TopicFeedStore(scope, client, ItemKeySelector(0), { updates.add(it.map(FeedNote::id)) }, {})
        // Set directly, so no publish and no automatic flush races the fetches below.
        synchronized(store.lock) { store.notes = listOf(note(a, "aa".repeat(32), 30), note(b, "bb".repeat(32), 20)) }
        val before = synchronized(store.lock) { store.generation }

        store.reset()
        runBlocking { store.fetchInteractions(listOf(a, b), before) }

        // b's reaction would move it first; the stale fetch publishes nothing.
        assertNull(updates.poll(1500, TimeUnit.MILLISECONDS))
        // The same fetch in the current generation does.
        runBlocking { store.fetchInteractions(listOf(a, b), synchronized(store.lock) { store.generation }) }
        assertEquals(listOf(b, a), updates.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun authorsWithNoFollowListAreHeldBackAfterTheirLookup() {
        val (daveKey, dave) = keyPair()
        val erin = "ee".repeat(32)
        // dave's follow list follows two accounts; erin has none on the relay.
        addRelayEvent(signed(daveKey, 3, listOf(listOf("p", "11".repeat(32)), listOf("p", "22".repeat(32)))))
        val client = startRelay()
        val updates = LinkedBlockingQueue<List<String>>()
        val store = TopicFeedStore(scope, client, ItemKeySelector(0), { updates.add(it.map(FeedNote::id)) }, {})
        val d = "d3".repeat(32)
        val e = "e3".repeat(32)
        store.addNote(note(d, dave, 30))
        store.addNote(note(e, erin, 20))
        var shown = updates.poll(5, TimeUnit.SECONDS)!!
        while (shown.size < 2) shown = updates.poll(5, TimeUnit.SECONDS)!!
        assertEquals(listOf(d, e), shown)

        val follows = JsonObject(mapOf(
            "kinds" to JsonArray(listOf(JsonPrimitive(3))),
            "authors" to JsonArray(listOf(dave, erin).map(::JsonPrimitive)),
        ))
        val authors = arrayListOf(dave, erin)
        synchronized(store.lock) { store.inFlightIds.addAll(authors) }
        runBlocking {
            TopicFollowRefresher(store, arrayListOf(follows), authors.toSet(), HashMap(), synchronized(store.lock) { store.generation }, authors).run()
        }

        // Every relay answered: dave follows 2, erin is known to follow nobody, and her note leaves the feed.
        synchronized(store.lock) {
            assertEquals(2, store.topicState[dave])
            assertEquals(0, store.topicState[erin])
        }
        var last = updates.poll(5, TimeUnit.SECONDS)
        while (last != null && last.size != 1) last = updates.poll(5, TimeUnit.SECONDS)
        assertEquals(listOf(d), last)
    }

    @Test
    fun theAuthorsFollowListsAreLookedUpOnceTheirNotesAreShown() {
        val (daveKey, dave) = keyPair()
        val erin = "ef".repeat(32)
        addRelayEvent(signed(daveKey, 3, listOf(listOf("p", "11".repeat(32)))))
        val client = startRelay()
        val updates = LinkedBlockingQueue<List<String>>()
        val store = TopicFeedStore(scope, client, ItemKeySelector(0), { updates.add(it.map(FeedNote::id)) }, {})
        val d = "d4".repeat(32)
        val e = "e4".repeat(32)
        store.addNote(note(d, dave, 30))
        store.addNote(note(e, erin, 20))

        // The notes are shown, then the authors' kind-3 lists are asked for and erin, who has none, is held back.
        var shown = updates.poll(5, TimeUnit.SECONDS)!!
        while (shown.size < 2) shown = updates.poll(5, TimeUnit.SECONDS)!!
        assertEquals(listOf(d, e), shown)
        var last = updates.poll(10, TimeUnit.SECONDS)
        while (last != null && last != listOf(d)) last = updates.poll(10, TimeUnit.SECONDS)
        assertEquals(listOf(d), last)
        val lookup = filters.first { it["kinds"]!!.jsonArray.map { k -> k.jsonPrimitive.content } == listOf("3") }
        assertEquals(true, erin in lookup["authors"]!!.jsonArray.map { it.jsonPrimitive.content })
        synchronized(store.lock) { assertEquals(1, store.topicState[dave]) }
    }
}

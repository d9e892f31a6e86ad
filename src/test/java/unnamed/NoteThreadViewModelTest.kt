package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.widget.startLoopbackRelay
import java.util.Collections
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Reading a note thread: the "note/{noteId}" route's view model loads the note and its replies from a loopback relay
 * (the registry's feed repository and Nostr service, reading the config's feed relays), keeping only text notes that
 * tag the note as replies, oldest first, each once.
 */
@RunWith(RobolectricTestRunner::class)
class NoteThreadViewModelTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()
    private val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
    private val events = ArrayList<JsonObject>()
    private val secret = HavenBridge.generateKeyPair()!!.split(":")[0]

    @After
    fun stop() {
        server.shutdown()
    }

    private fun signed(kind: Int, content: String, tags: List<List<String>>, createdAt: Long): JsonObject {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(tags.map { tag -> JsonArray(tag.map(::JsonPrimitive)) }),
            "content" to JsonPrimitive(content),
        ))
        val event = Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!).jsonObject
        events.add(event)
        return event
    }

    private fun id(event: JsonObject) = event["id"]!!.jsonPrimitive.content

    /** A lax relay: a filter by ids gets those events, a filter by "#e" every event that tags one of its ids, whatever the kind. */
    private fun startRelay() {
        server.startLoopbackRelay(filters) { filter ->
            val ids = filter["ids"]?.jsonArray?.map { it.jsonPrimitive.content }
            val tagged = filter["#e"]?.jsonArray?.map { it.jsonPrimitive.content }
            events.filter { event ->
                (ids != null && id(event) in ids) || (tagged != null && event["tags"]!!.jsonArray.any { tag ->
                    tag.jsonArray.size >= 2 && tag.jsonArray[0].jsonPrimitive.content == "e" && tag.jsonArray[1].jsonPrimitive.content in tagged
                })
            }.map { it.toString() }
        }
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(feedRelays = listOf("ws://127.0.0.1:${server.port}/")))
    }

    @Test
    fun onlyTextNotesTaggingTheNoteAreReplies_oldestFirst() {
        val note = signed(1, "root", emptyList(), 100)
        signed(1, "later reply", listOf(listOf("e", id(note))), 300)
        signed(1, "earlier reply", listOf(listOf("e", id(note))), 200)
        signed(7, "+", listOf(listOf("e", id(note))), 250)
        signed(1, "elsewhere", emptyList(), 150)
        startRelay()
        val model = NoteThreadViewModel(id(note), registry.feedRepository(), registry.nostrService())
        runBlocking { model.load() }

        assertEquals("root", model.note.value?.content)
        assertEquals(listOf("earlier reply", "later reply"), model.replyNotesState.value.map { it.content })
        assertFalse(model.isLoading.value)
        // A second load adds nothing twice.
        runBlocking { model.load() }
        assertEquals(2, model.replyNotesState.value.size)
    }
}

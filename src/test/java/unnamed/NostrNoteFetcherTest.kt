package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

class NostrNoteFetcherTest {
    private fun note(id: String, at: Long, author: String = "me") =
        Json.parseToJsonElement("""{"id":"$id","created_at":$at,"pubkey":"$author","content":"c$id","tags":[["t","x",null]]}""").jsonObject

    /** A relay holding [notes]: each query answers the newest 4 at or before its until. */
    private fun relay(notes: List<JsonObject>, filters: MutableList<String>): suspend (String) -> Any? = { filter ->
        filters.add(filter)
        val until = Regex("\"until\":(\\d+)").find(filter)?.groupValues?.get(1)?.toLong() ?: Long.MAX_VALUE
        notes.filter { time(it) <= until }.sortedByDescending { time(it) }.take(4)
    }

    private fun time(event: JsonObject) = event["created_at"]?.toString()?.toLongOrNull() ?: 0L

    @Test
    fun pagesBackThroughTheAuthorsNotesOnce() = runBlocking {
        val notes = listOf(
            note("a", 50), note("b", 40), note("c", 40), note("d", 40), note("e", 30),
            note("x", 45, author = "other"),
            Json.parseToJsonElement("""{"id":"no-time"}""").jsonObject,
        )
        val filters = mutableListOf<String>()
        val pages = mutableListOf<List<String>>()
        val total = NostrNoteFetcher.fetchAuthorNotes("me", relay(notes, filters)) { page -> pages.add(page.map { it.id }); true }
        // Notes at the cursor's second come back on the next page but are counted once; other
        // authors' and malformed events are passed over.
        assertEquals(listOf(listOf("a", "b", "c"), listOf("d", "e")), pages)
        assertEquals(5, total)
        assertEquals("""{"kinds":[1],"authors":["me"],"limit":1500}""", filters[0])
        assertEquals("""{"kinds":[1],"authors":["me"],"until":40,"limit":1500}""", filters[1])
        assertEquals(3, filters.size)

        // onPage answering false stops after that page, which still counts.
        val first = NostrNoteFetcher.fetchAuthorNotes("me", relay(notes, mutableListOf())) { false }
        assertEquals(3, first)
    }
}

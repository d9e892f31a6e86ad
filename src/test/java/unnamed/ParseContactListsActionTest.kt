/*
 * Runs ParseContactListsAction on a list of JSON event objects and checks which events become
 * ContactList values, and in what order.
 */
package unnamed

import com.jaldafen.data.model.ContactList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** Contact lists read from relay events. */
class ParseContactListsActionTest {
    private fun event(text: String) = Json.parseToJsonElement(text).jsonObject

    /**
     * The action is cast to a suspend lambda with a CoroutineScope receiver, then invoked inside
     * runBlocking with that scope as the receiver.
     */
    @Suppress("UNCHECKED_CAST")
    private fun parse(events: List<Any>): List<ContactList> = runBlocking {
        (ParseContactListsAction(events, null) as suspend CoroutineScope.() -> List<ContactList>)(this)
    }

    @Test
    fun onlyReadableKind3EventsBecomeContactListsInOrder() {
        val lists = parse(listOf(
            event("""{"pubkey":"aa","kind":3,"created_at":7,"tags":[["p","bb"],{"x":1},["p",1]]}"""),
            event("""{"pubkey":"cc","kind":1,"created_at":8,"tags":[]}"""),
            event("""{"pubkey":"dd","kind":3.5,"tags":[]}"""),
            event("""{"kind":3,"tags":[]}"""),
            event("""{"pubkey":"ee","kind":3,"tags":[]}"""),
        ))
        // Only the kind 3 events with a pubkey survive; the kind 1 event, the kind 3.5 event and
        // the one without a pubkey are dropped. Tags that are not arrays are skipped, a numeric
        // tag item becomes a string, and a missing created_at reads as 0.
        assertEquals(listOf(ContactList("aa", 7L, listOf(listOf("p", "bb"), listOf("p", "1"))), ContactList("ee", 0L, emptyList())), lists)
    }
}

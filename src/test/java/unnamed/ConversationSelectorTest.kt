/*
 * Checks ConversationSelector, built around a downstream FlowCollector with a key and a kind byte,
 * by emitting values in turn and recording what reaches downstream. Kind 0 picks the entries of
 * the DMConversation with that key. Kind 1 passes at most three items of the key's list, kind 2
 * the key's value as it is, and kind 3 the emoji of the key's reaction or null.
 */
package unnamed

import com.jaldafen.data.local.`EngagementTracker$MyReaction`
import com.jaldafen.service.DMConversation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ConversationSelectorTest {
    private fun emitted(kind: Int, key: String, vararg values: Any?): List<Any?> {
        val out = mutableListOf<Any?>()
        // The kind is passed as a Byte.
        val selector = ConversationSelector(FlowCollector { out.add(it) }, key, kind.toByte())
        runBlocking { values.forEach { selector.emit(it) } }
        return out
    }

    @Test
    fun picksTheKeysConversationLatestEntriesOrReaction() {
        val conversations = listOf(DMConversation(0, "a", listOf("m1")), DMConversation(2, "b", listOf("m2", "m3")))
        // The second emit has no conversation for "b", so an empty list goes downstream.
        assertEquals(listOf(listOf("m2", "m3"), emptyList<Any>()), emitted(0, "b", conversations, emptyList<Any>()))
        // At most three; nothing at all for a missing or empty list.
        assertEquals(listOf(listOf(1, 2, 3)), emitted(1, "k", mapOf("k" to listOf(1, 2, 3, 4)), mapOf("k" to emptyList<Int>()), emptyMap<String, Any>()))
        // A missing key emits null here, where kind 1 emits nothing.
        assertEquals(listOf("🔥", null), emitted(3, "e", mapOf("e" to `EngagementTracker$MyReaction`("🔥", "e")), emptyMap<String, Any>()))
        assertEquals(listOf(7), emitted(2, "k", mapOf("k" to 7)))
    }
}

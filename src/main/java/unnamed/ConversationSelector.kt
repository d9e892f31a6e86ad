/*
 * Turns each upstream value into one value for downstream, chosen by key. The kind field picks how
 * the value is read: kind 0 searches a conversation list by id, and the other kinds look up a map
 * by key.
 */
package unnamed

import com.jaldafen.data.local.`EngagementTracker$MyReaction` as MyReaction
import com.jaldafen.service.DMConversation
import kotlinx.coroutines.flow.FlowCollector

class ConversationSelector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val key: String,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // When no conversation has this id, an empty list is emitted, so downstream never
                // gets null from this branch.
                val conversation = (value as List<*>)
                    .firstOrNull { (it as DMConversation).id == key } as DMConversation?
                downstream.emit(conversation?.messages ?: emptyList<Any?>())
            }
            1 -> {
                // Only the first three entries, and nothing at all when there are none
                val latest = ((value as Map<*, *>)[key] as List<*>?)
                    ?.take(3)
                    ?.takeIf { it.isNotEmpty() }
                // A missing key and an empty list both give no emission at all, so downstream
                // receives nothing new for that upstream value.
                if (latest != null) {
                    downstream.emit(latest)
                }
            }
            2 -> downstream.emit((value as Map<*, *>)[key])
            3 -> {
                // Emits the reaction's content, or null when the key is absent; other kinds pass
                // the raw map entry through.
                val reaction = (value as Map<*, *>)[key] as MyReaction?
                downstream.emit(reaction?.content)
            }
            else -> downstream.emit((value as Map<*, *>)[key])
        }
    }
}

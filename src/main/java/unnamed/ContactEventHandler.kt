/*
 * What FeedServiceTask's contact-list fetch (kind 1) takes from a relay's answer: the followed
 * pubkeys (p tags, in order, each once) of the account's newest contact list (kind 3); null when
 * the answer holds none. The index is the lambda group's case that the task builds it with (10).
 * No file held it; it is written from that caller.
 */
package unnamed

import com.jaldafen.service.NostrEvent

class ContactEventHandler(private val index: Int) : (List<NostrEvent>) -> List<String>? {
    override fun invoke(events: List<NostrEvent>): List<String>? {
        val newest = events.filter { it.kind == 3 }.maxByOrNull { it.createdAt } ?: return null
        return newest.tags.filter { it.size >= 2 && it[0] == "p" }.map { it[1] }.distinct()
    }
}

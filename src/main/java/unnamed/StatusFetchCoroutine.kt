/*
 * Callable that trims the stored text and sends it as a kind 30315 event to the fixed relay list.
 * The list goes in as the event's one tag (sendPostEvent takes a list of tags).
 */
package unnamed

import com.jaldafen.data.model.PostingAccount

class StatusFetchCoroutine(
    private val text: String,
    private val relayUrls: List<String>
) : suspend (NostrService, PostingAccount.Lock) -> Any? {

    override suspend fun invoke(client: NostrService, lock: PostingAccount.Lock): Any? {
        val content = text.trim()
        return client.sendPostEvent(30315, content, listOf(relayUrls), lock = lock)
    }
}

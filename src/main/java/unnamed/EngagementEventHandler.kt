/*
 * Streams one note's engagement as it arrives: each event that a relay sends is parsed through the
 * load's memo map, and when it is new and valid the cached events together with every event parsed
 * so far are published, so the screen fills in before the whole stream has ended.
 */
package unnamed

import com.jaldafen.data.model.ArticleEngagementEvent
import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.NostrEvent
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class EngagementEventHandler(
    private val viewModel: ArticleEngagementViewModel,
    private val note: FeedNote,
    private val articleKey: String?,
    private val cached: List<*>,
    private val seen: ConcurrentHashMap<*, *>,
) : (NostrEvent) -> Unit {

    override fun invoke(event: NostrEvent) {
        @Suppress("UNCHECKED_CAST")
        val memo = seen as ConcurrentHashMap<String, Optional<ArticleEngagementEvent>>
        // An id already in the memo map was handled by an earlier delivery.
        if (memo.containsKey(event.id)) return
        val parsed = ArticleEngagementViewModel.parseEngagementEvents(memo, viewModel, listOf(asJson(event)))
        if (parsed.isEmpty()) return
        val streamed = memo.values.mapNotNull { it.orElse(null) }
        val cachedIds = cached.mapTo(HashSet()) { (it as ArticleEngagementEvent).id }
        @Suppress("UNCHECKED_CAST")
        val shown = (cached as List<ArticleEngagementEvent>) + streamed.filter { it.id !in cachedIds }
        ArticleEngagementViewModel.applyComments(note, articleKey, viewModel, shown)
    }

    companion object {
        /** The event as the JSON object a relay sent (NIP-01 field names). */
        @JvmStatic
        fun asJson(event: NostrEvent): JsonObject = Json.encodeToJsonElement(NostrEvent.serializer(), event).jsonObject
    }
}

/*
 * The LIVE feed: NIP-53 live events (kind 30311) from the main and feed relays that are playable
 * and on air now, hosted by followed accounts or by anyone (selectedScope). Each address keeps
 * its newest event; the streams are shown with the most watched first, and viewerCounts gives
 * the participant count of each stream by address. refresh fetches again and setScope switches
 * the scope and refreshes.
 */
package unnamed

import com.jaldafen.data.model.LiveStream
import com.jaldafen.data.model.ReelsScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ChannelSubscriber(
    private val configStore: ConfigStore2,
    private val feedRepository: FeedRepository,
    private val nostrService: NostrService,
) {
    companion object {
        const val LIMIT = 200
        const val TIMEOUT_MS = 8000L

        /** Whether a live event's tags mark adult content (LiveStreamRelayCollector drops such streams). */
        @JvmStatic
        fun containsAdultContent(tags: List<List<String>>): Boolean = LiveStreamFilters.containsAdultContent(tags)
    }

    /** Reads the relay frames that LiveStreamRelayCollector is handed. */
    val jsonParser = JsonParser()

    /** The accounts whose streams aren't shown: the blocked accounts. */
    val blockedHosts: Set<String> get() = feedRepository.blockedPubkeys()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val lock = Any()
    private var job: Job? = null

    private val streamsState = MutableStateFlow<List<LiveStream>>(emptyList())
    val streams: StateFlow<List<LiveStream>> = streamsState.asStateFlow()

    /** The streams on air that LiveStreamRelayCollector publishes to (the same list as [streams]). */
    val liveStreams: MutableStateFlow<List<LiveStream>> get() = streamsState

    /** Drops the streams hosted by [pubkey] from the live stream list. */
    fun removeHost(pubkey: String) {
        streamsState.value = streamsState.value.filterNot { it.hostPubkey == pubkey }
    }

    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    private val selectedScopeState = MutableStateFlow(ReelsScope.FOLLOWING)
    val selectedScope: StateFlow<ReelsScope> = selectedScopeState.asStateFlow()

    private val reachedEndState = MutableStateFlow(false)
    val reachedEnd: StateFlow<Boolean> = reachedEndState.asStateFlow()

    private val viewerCountsState = MutableStateFlow<Map<String, Int>>(emptyMap())
    val viewerCounts: StateFlow<Map<String, Int>> = viewerCountsState.asStateFlow()

    /** Fetches the streams on air again, replacing a fetch still running. */
    fun refresh() {
        synchronized(lock) {
            job?.cancel()
            errorState.value = null
            loadingState.value = true
            job = scope.launch { fetch() }
        }
    }

    fun setScope(newScope: ReelsScope) {
        if (newScope == selectedScopeState.value) return
        selectedScopeState.value = newScope
        streamsState.value = emptyList()
        refresh()
    }

    private suspend fun fetch() {
        try {
            val config = configStore.configFlow.value
            val relays = (listOfNotNull(config.nostrURL) + config.activeFeedRelays).distinct()
            val filter = LinkedHashMap<String, JsonElement>()
            filter["kinds"] = JsonArray(listOf(JsonPrimitive(LiveStream.KIND)))
            if (selectedScopeState.value == ReelsScope.FOLLOWING) {
                val follows = feedRepository.feedAuthors.value
                if (follows.isEmpty()) {
                    streamsState.value = emptyList()
                    reachedEndState.value = true
                    return
                }
                // Followed accounts appear as the event's author or as a p-tagged host.
                filter["#p"] = JsonArray(follows.map { JsonPrimitive(it) })
            }
            filter["limit"] = JsonPrimitive(LIMIT)
            val events = nostrService.fetchEvents(listOf(JsonObject(filter).toString()), relays, TIMEOUT_MS)
            val now = System.currentTimeMillis() / 1000
            val blocked = feedRepository.blockedPubkeys()
            val byAddress = LinkedHashMap<String, LiveStream>()
            for (event in events) {
                if (event.kind != LiveStream.KIND) continue
                val stream = LiveStream.from(event.pubkey, event.createdAt, event.tags) ?: continue
                val older = byAddress[stream.address]
                if (older == null || older.createdAt < stream.createdAt) byAddress[stream.address] = stream
            }
            val live = byAddress.values
                .filter { it.isPlayableLive && it.isOnAirAt(now) && it.hostPubkey !in blocked && it.pubkey !in blocked }
                .sortedByDescending { it.participants ?: 0 }
            streamsState.value = live
            viewerCountsState.value = live.associate { it.address to (it.participants ?: 0) }
            reachedEndState.value = true
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e.message ?: "Could not load live streams"
        } finally {
            loadingState.value = false
        }
    }
}

/*
 * Holds the dashboard snapshot, loading flag and empty flag as state flows, and passes on
 * connection, error and unsent-id flows from its collaborators. Its companion fields belong to the
 * class, not to an instance, so every new instance starts from the last cached snapshot. On
 * creation it calls refresh unless that cache is recent and belongs to the active account. Each
 * refresh takes a new generation number and launches loadFeedDashboard with the follows, that
 * generation and the account npub.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel

import com.jaldafen.data.model.DashboardEvent
import com.jaldafen.data.model.FeedDashboardSnapshot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import androidx.lifecycle.viewModelScope

class FeedDashboardViewModel(
    val feedRepository: FeedRepository,
    val relayClient: NostrService,
    val keyProvider: ConfigStore2,
    val sessionManager: ChannelSubscriber,
    val clock: TimelineLoader,
    val cacheStore: ReelsFeedController,
    accountRepository: AccountRepository
) : ViewModel() {

    companion object {
        /**
         * These three fields are shared by all instances; init reads them to decide whether to
         * refresh.
         */
        var cachedSnapshot: FeedDashboardSnapshot? = null
        var lastFetchTime = 0L
        var lastFeedKey: String? = null

        /**
         * Gives null when the key is missing, the value is not a primitive, or it is a primitive
         * that is not a string: 5 gives null, "5" gives 5.
         */
        @JvmStatic
        fun getJsonString(json: JsonObject, key: String): String? =
            (json[key] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull
    }

    val snapshotState = MutableStateFlow(cachedSnapshot)
    val snapshotFlow: StateFlow<FeedDashboardSnapshot?> = snapshotState.asStateFlow()

    val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    val emptyState = MutableStateFlow(false)
    val emptyFlow: StateFlow<Boolean> = emptyState.asStateFlow()

    val connectionFlow = relayClient.connectionStatus
    val errorFlow = accountRepository.errorFlow
    val statusFlow = feedRepository.unsentIdsFlow

    /**
     * Incremented by every refresh and never reset, so each launch gets a distinct number.
     */
    var refreshGeneration = 0

    init {
        // A cached snapshot is reused for five minutes as long as the active account is unchanged
        val isRecent = (System.currentTimeMillis() - lastFetchTime) < 300_000
        // A non-null snapshot for the same npub fetched 200_000 ms ago skips refresh; at 400_000
        // ms it refreshes.
        val isCacheValid = cachedSnapshot != null && lastFeedKey == relayClient.resolveActiveNpub() && isRecent
        if (!isCacheValid) {
            refresh()
        }
    }

    /**
     * Returns an empty list with no fetch when either list is empty; otherwise the fetched pairs
     * are processed by backgroundTask on jd2.a.
     */
    suspend fun fetchFeed(list: List<String>, otherList: List<String>): List<DashboardEvent> =
        if (list.isEmpty() || otherList.isEmpty()) {
            emptyList()
        } else {
            val pairs = relayClient.fetchEvents(list, otherList, 8000L)
            // The fetch gives the events parsed (NostrEvent); the continuation reads each as its JSON object.
            val objects = pairs.map { kotlinx.serialization.json.Json.encodeToJsonElement(com.jaldafen.service.NostrEvent.serializer(), it) }
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, BackgroundTaskContinuation(objects, this@FeedDashboardViewModel, null, 29) as suspend CoroutineScope.() -> List<DashboardEvent>)
        }

    fun refresh() {
        val currentGeneration = ++refreshGeneration
        val currentNpub = relayClient.resolveActiveNpub()

        if (lastFeedKey != currentNpub) {
            // Clears a snapshot cached for another account, so it is not shown while the new load
            // runs.
            snapshotState.value = null
        }

        val follows = feedRepository.feedAuthors.value
        emptyState.value = follows.isEmpty()
        // The empty flag is set first, so it is updated even here; loading is skipped only when
        // follows and npub are both empty.
        if (follows.isEmpty() && currentNpub.isEmpty()) return

        loadingState.value = true

        viewModelScope.launch {
            FeedDashboardLoader(this@FeedDashboardViewModel, follows, currentGeneration, currentNpub).invoke(this)
        }
    }
}

/*
 * Holds the state behind a profile's followers and following screen. It reads the profile key, tab
 * and optional limit from saved state, then starts three coroutines: the following-list fetch
 * (other profiles only), the stored follower snapshot and the first follower page. Followers come
 * from kind-3 events that tag the profile. Events from relay callbacks and from the returned batch
 * both merge into latestTimestamps through one synchronized method. Paging stops after two fetches
 * in a row add no authors, or right away for the own profile once the snapshot is loaded.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.jaldafen.data.model.FollowerSnapshot
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import kotlin.math.max

class FeedViewState(
    savedState: SavedStateHandle,
    val relayClient: NostrService,
    val repository: FeedRepository,
    val session: ConfigStore2
) : ViewModel() {

    // Consecutive follower fetches that brought no new authors.
    var emptyFetchCount = 0
    var refreshJob: Job? = null

    val profilePubkey: String = savedState.get("pubkey") ?: ""
    /**
     * A missing tab falls back to FOLLOWING, and so does an unknown name: for "FOO", valueOf
     * throws and runCatching returns the default.
     */
    val tab: FilterMode = savedState.get<String>("tab")?.let { name -> 
        runCatching { FilterMode.valueOf(name) }.getOrDefault(FilterMode.FOLLOWING) 
    } ?: FilterMode.FOLLOWING
        
    /**
     * Non-numeric, zero or negative values all become null, so "0" and "-5" give the same result
     * as no value.
     */
    val totalLimit: Int? = savedState.get<String>("total")?.toIntOrNull()?.takeIf { it > 0 }
    /**
     * Captured once at construction; updateFollow compares the live account against it.
     */
    val currentUserPubkey: String = session.ownerNpubFlow.value
    val isSelfProfile: Boolean = profilePubkey == currentUserPubkey

    // Whether the signed-in account follows profilePubkey.
    val followedState: StateFlow<Boolean> = session.ownerNpubFlow.map { repository.followedPubkeys().contains(profilePubkey) }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    
    val relayStatus = relayClient.profiles
        
    val followingListFlow = repository.feedAuthorsFlow

    /**
     * Written only by loadFollowing, which runs only for other profiles.
     */
    val followingPubkeys = MutableStateFlow<List<String>>(emptyList())

    /** A following list handed in (BranchLambda kind 0) becomes the fetched following list. */
    fun applyList(pubkeys: List<String>) {
        followingPubkeys.value = pubkeys
    }
    
    // The own profile follows the live follow list (without itself); other profiles use the fetched list.
    val visibleFollowing: StateFlow<List<String>> = if (isSelfProfile) {
        repository.feedAuthorsFlow.map { following -> following.filter { it != profilePubkey } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, repository.feedAuthorsFlow.value.filter { it != profilePubkey })
    } else {
        followingPubkeys.asStateFlow()
    }
    
    /**
     * Maps each follower to the newest created_at seen for it; per key the value never decreases.
     */
    val latestTimestamps = MutableStateFlow<Map<String, Long>>(emptyMap())
    val latestTimestampsFlow: StateFlow<Map<String, Long>> = latestTimestamps.asStateFlow()

    val endReached = MutableStateFlow(false)
    val endReachedFlow: StateFlow<Boolean> = endReached.asStateFlow()
    /**
     * Counts finished loadMoreFollowers calls, including calls that found nothing.
     */
    val eventCount = MutableStateFlow(0)
    val eventCountFlow: StateFlow<Int> = eventCount.asStateFlow()
    val followersLoaded = MutableStateFlow(false)
    val followersLoadedFlow: StateFlow<Boolean> = followersLoaded.asStateFlow()

    val totalLimitFlow: StateFlow<Int?> = MutableStateFlow(totalLimit).asStateFlow()

    val followingSet = MutableStateFlow<Set<String>>(emptySet())
    val followingSetFlow: StateFlow<Set<String>> = followingSet.asStateFlow()

    val spamPubkeys = MutableStateFlow<Set<String>>(emptySet())
    val spamPubkeysFlow: StateFlow<Set<String>> = spamPubkeys.asStateFlow()

    val mutedPubkeys: StateFlow<Set<String>> = session.mutedPubkeysFlow.map { muted -> muted.toSet() }.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    val combinedEntriesFlow: StateFlow<Set<String>>

    // Position of each author's first appearance in the ordered author list.
    val pubkeyIndex = MutableStateFlow<Map<String, Int>>(emptyMap())
    val pubkeyIndexFlow: StateFlow<Map<String, Int>> = pubkeyIndex.asStateFlow()

    val pendingFollowUpdates = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val pendingFollowUpdatesFlow: StateFlow<Map<String, Boolean>> = pendingFollowUpdates.asStateFlow()

    /**
     * Resolved once at construction and reused by every fetch below.
     */
    val relays: List<String> = with(RelayFetcher) { relayClient.getRelaysFor(profilePubkey) }
    val requestedPubkeys = LinkedHashSet<String>()

    var initialLoadJob: Job

    init {
        val combinedEntries = MutableStateFlow<Set<String>>(emptySet())
        combinedEntriesFlow = combinedEntries.asStateFlow()
        val orderedAuthors: List<String> = repository.feedAuthorsFlow.value
        // Set union, so an author in both the cache and the ordered list appears once.
        @Suppress("UNCHECKED_CAST")
        combinedEntries.value = (repository.followedPubkeys() as Set<String>) + orderedAuthors
        val index = HashMap<String, Int>()
        // putIfAbsent keeps the first position: for [a, b, a], a maps to 0 and b to 1.
        orderedAuthors.forEachIndexed { position, pubkey -> index.putIfAbsent(pubkey, position) }
        pubkeyIndex.value = index
        if (!isSelfProfile) {
            viewModelScope.launch { loadFollowing() }
        }
        // These launches are not ordered among themselves, so snapshot and follower-page results
        // can land in either order.
        initialLoadJob = viewModelScope.launch { loadFollowerSnapshot() }
        viewModelScope.launch { loadMoreFollowers(null) }
    }

    /**
     * The fetch callback and the batch merge both run a read-modify-write on latestTimestamps; the
     * lock serializes these calls on this instance.
     */
    @Synchronized
    fun updateLatestTimestamps(events: List<NostrEvent>) {
        if (events.isEmpty()) return
        val next = latestTimestamps.value.toMutableMap()
        events.forEach { event ->
            val pubkey = event.pubkey.takeIf { it.isNotEmpty() } ?: return@forEach
            if (pubkey == profilePubkey) return@forEach
            val timestamp = event.createdAt
            // With a stored value of 100 and an event at 90, the value stays 100, so merging the
            // same events twice changes nothing.
            next[pubkey] = max(next[pubkey] ?: 0L, timestamp)
        }
        latestTimestamps.value = next
    }

    fun updateFollow(pubkey: String, follow: Boolean, retry: Boolean) {
        // Ignore if the signed-in account changed since this screen was created.
        if (session.ownerNpubFlow.value != currentUserPubkey) return
        if ((repository.followedPubkeys().contains(pubkey)) == follow) return // already in desired state
        val action = if (follow) repository::followAuthor else repository::unfollowAuthor
        // The retry callback runs once more with retry false, so at most one retry follows the
        // first attempt.
        val onRetry: (() -> Unit)? = if (retry) {
            { updateFollow(pubkey, follow, false) }
        } else {
            null
        }
        // The Java repository hands back the raw Result value (Unit or a Failure).
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val result = Result<Unit>(action(pubkey, onRetry))
        val failure = result.exceptionOrNull()
        // Only these two failure types are queued; a later update for the same pubkey overwrites
        // the earlier one, and other results leave the map unchanged.
        if (failure is FollowListNotLoadedException || failure is FollowListException) {
            pendingFollowUpdates.value = if (pendingFollowUpdates.value.isEmpty()) {
                // The first entry is an immutable singleton; later calls copy into a
                // LinkedHashMap, which keeps insertion order.
                java.util.Collections.singletonMap(pubkey, follow)
            } else {
                LinkedHashMap(pendingFollowUpdates.value).apply {
                    put(pubkey, follow)
                }
            }
        }
    }

    // Loads the stored follower snapshot for this profile.
    suspend fun loadFollowerSnapshot(): Boolean {
        val snapshot: FollowerSnapshot = withContext(Dispatchers.IO) {
            repository.loadFollowerSnapshot(profilePubkey)
        } ?: return false

        followingSet.value = snapshot.followers.orEmpty().map { it.pubkey }.toHashSet()
        // A null follower list counts as empty.
        spamPubkeys.value = (snapshot.followers ?: emptyList()).filter { it.outside }.map { it.pubkey }.toHashSet()

        if (isSelfProfile) {
            // For the own profile the snapshot replaces the timestamps: existing entries use
            // listAt, others followedAt. No relay paging follows.
            latestTimestamps.value = snapshot.followers.orEmpty().associate { entry ->
                entry.pubkey to if (entry.following) entry.listAt else entry.followedAt
            }
            followersLoaded.value = true
            endReached.value = true
        }

        return true
    }

    suspend fun loadMoreFollowers(until: Long?) {
        val beforeCount = latestTimestamps.value.size
        // A null until requests the newest page; with until = 1000 the filter adds ,"until":1000.
        val untilClause = if (until != null) ",\"until\":$until" else ""
        val filter = "{\"kinds\":[3],\"#p\":[\"" + profilePubkey + "\"]" + untilClause + ",\"limit\":100}"
        // Each streamed event resets the empty-fetch counter and merges at once; the full batch
        // merges again afterwards.
        val events: List<NostrEvent> = relayClient.fetchEvents(listOf(filter), relays, timeoutMs = 6000L) { event: NostrEvent ->
            emptyFetchCount = 0 
            updateLatestTimestamps(listOf(event))
        }
        updateLatestTimestamps(events)
        // Two fetches in a row without new authors end the paging.
        if (latestTimestamps.value.size > beforeCount) emptyFetchCount = 0
        else if (++emptyFetchCount >= 2) endReached.value = true
        eventCount.value += 1
    }

    // One-time load of the profile's following list from its latest kind-3 event.
    suspend fun loadFollowing() {
        val response: NostrEvent = relayClient.sendRequestWithOptions(3, profilePubkey, relays).event ?: return
        // Keeps p tags with at least two elements, drops the profile itself and removes duplicates
        // in first-seen order.
        followingPubkeys.value = response.tags.filter { it.size >= 2 && it[0] == "p" && it[1] != profilePubkey }.map { it[1] }.distinct()
    }

    companion object
}

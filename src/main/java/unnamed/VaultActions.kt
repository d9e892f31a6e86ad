/*
 * Implements the dashboard's filter and view-mode actions as functions on a VaultViewModel,
 * mostly by updating its state flows and then calling the reload functions. Each filter setter
 * stores the new value, resets pageLimit to 50, clears the matching all-loaded flag and reloads,
 * so paging starts again from the first page. onViewModeSelected also starts fetches that depend
 * on the mode for likes, zaps and followers. It guards the zap history and wallet-connection work
 * with keys and flags, so that work runs once per account and wallet. computeNewestDots reads page
 * events (queuedEvents) only while holding their lock (eventChannel).
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.VaultContentFilter
import com.jaldafen.data.model.VaultDots
import com.jaldafen.data.model.VaultLikesFilter
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.VaultPageAccounts
import com.jaldafen.data.model.VaultViewMode
import com.jaldafen.data.model.VaultZapsFilter
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

// Newest dots computed from the page events of the active accounts, read under the page-event lock.
suspend fun VaultViewModel.computeNewestDots(): VaultDots.NewestDots {
    val currentPubkey = nostrService.ownerPubkey()
    val known: Set<String> = knownPubkeys().toSet()
    // The lock is held only while events are filtered and mapped to (kind, createdAt) pairs, so
    // the newest-dots calculation runs on a private list.
    val pageDots = eventChannel.withLock {
        val pageAccounts = VaultPageAccounts
        queuedEvents
            .filter {
                pageAccounts.isActiveAccounts(
                    it.pubkey,
                    it.tags,
                    currentPubkey,
                    known,
                )
            }
            .map { Pair(it.kind, it.createdAt) }
    }
    // The current time is passed in seconds, which matches the created_at values of Nostr events.
    return VaultDots.newest(pageDots, VaultDots.DotWindow.DEFAULT, System.currentTimeMillis() / 1000L)
}

/**
 * Loads the dashboard, then asks the device relay to sync, so the sync sees freshly loaded state
 * (DashboardEventHandler case 6; VaultSupport.mergeFollowerSnapshots after publishing the merged
 * followers).
 */
fun syncDashboard(vv: VaultViewModel) {
    loadDashboard(vv)
    sync(vv)
}

fun subscribeFollowers(vv: VaultViewModel) {
    val snap = vv.followerSnapshot.value ?: return
    // Queues the profiles of at most the first 300 entries under the current followers filter;
    // with no snapshot or no entries, nothing is asked for.
    val pubkeys = snap.entries(vv.followersFilter.value).take(300).map { it.pubkey }
    if (pubkeys.isNotEmpty()) {
        vv.nostrService.queueProfiles(pubkeys, false)
    }
}

/** The user's read relays from the current config (HavenConfig.readRelays). */
fun userReadRelays(vv: VaultViewModel): List<String> = (vv.settingsStore.configFlow.value as HavenConfig).readRelays

fun refreshFeed(vv: VaultViewModel) {
    FollowersSeenTracker.markFollowersSeen(vv.preferences, vv.nostrService.ownerPubkey())
    vv.followersReady.value = false
}

fun setViewMode(vv: VaultViewModel, mode: VaultViewMode) {
    // Selecting FOLLOWERS here only clears stored history and marks followers as not ready, and it
    // does not record the mode as visited.
    if (mode == VaultViewMode.FOLLOWERS) {
        refreshFeed(vv)
        return
    }
    vv.visitedModes.value = vv.visitedModes.value + mode
    // Any other mode is recorded as visited, but its job is launched only when modeCache holds
    // entries.
    if (vv.reactionCache.isEmpty()) return
    vv.viewModelScope.launch(Dispatchers.Main.immediate, block = ViewModeJob(vv, mode, null, 25))
}

fun setContentFilter(vv: VaultViewModel, filter: VaultContentFilter) {
    vv.contentFilter.value = filter
    vv.pageLimit = 50
    vv.allNotesLoaded.value = false
    reloadNotes(vv)
}

fun setLikesFilter(vv: VaultViewModel, filter: VaultLikesFilter) {
    vv.likesFilter.value = filter
    vv.pageLimit = 50
    vv.allLikesLoaded.value = false
    reloadLikes(vv)
    reloadNotes(vv)
    if (filter == VaultLikesFilter.MY_LIKES) fetchMyLikes(vv)
}

fun setNoteScope(vv: VaultViewModel, scope: VaultNoteScope) {
    // Leaving ARTICLES collapses articles even when the scope is unchanged; choosing the current
    // scope again stops at the next line without reloading.
    if (scope != VaultNoteScope.ARTICLES) vv.articlesExpanded.value = false
    if (vv.noteScope.value == scope) return
    vv.noteScope.value = scope
    vv.pageLimit = 50
    vv.allNotesLoaded.value = false
    reloadNotes(vv)
}

fun onViewModeSelected(vv: VaultViewModel, mode: VaultViewMode) {
    vv.viewMode.value = mode
    vv.pageLimit = 50
    reloadNotes(vv)
    when (mode) {
        VaultViewMode.LIKES -> {
            reloadLikes(vv)
            fetchMyLikes(vv)
        }
        VaultViewMode.ZAPS -> {
            reloadZaps(vv)
            val cur = vv.nostrService.ownerPubkey()
            val nwcURI = (vv.settingsStore.configFlow.value as HavenConfig).nwcURI
            // Wallet history loads only when there is a signed-in key, a non-blank wallet URI and
            // no load already in progress.
            if (cur.isNotEmpty() && nwcURI != null && !nwcURI.isBlank() && !vv.loadingState.value) {
                // The key joins the account and the wallet URI, so switching either one starts a
                // new fetch with the current pendingRequestCount, while returning to ZAPS with both
                // unchanged does not.
                val key = "$cur|$nwcURI"
                if (vv.currentPubkey != key) {
                    vv.currentPubkey = key
                    vv.lazyNoteState = WalletHistoryState()
                    vv.loadingState.value = true
                    val generation = vv.pendingRequestCount
                    vv.viewModelScope.launch(Dispatchers.IO) { WalletHistoryLoader(vv, cur, generation, key).invoke() }
                }
            }
            // The extended zap receipt history is requested at most once per view model, because
            // the flag is set even when no inbox URL is configured yet.
            if (!vv.zapHistoryRequested) {
                vv.zapHistoryRequested = true
                val inboxUrl = (vv.settingsStore.configFlow.value as HavenConfig).nostrURL
                if (inboxUrl != null) {
                    // Write relays are the inbox URL plus the local inbox URL when it is set, with
                    // exact duplicates removed.
                    val allWriteRelays = listOfNotNull(
                        inboxUrl,
                        (vv.settingsStore.configFlow.value as HavenConfig).localInboxURL,
                    ).distinct()
                    Log.d("DashboardVM", "Fetching extended zap receipts history")
                    vv.nostrService.fetchZaps(allWriteRelays, emptyMap(), 1000)
                    val myPubkey = vv.nostrService.ownerPubkey()
                    if (myPubkey.isNotEmpty()) {
                        val allRead = userReadRelays(vv)
                        val writeExclusiveRead = vv.nostrService.pubkeyRelaysFlow.value[myPubkey] ?: emptyList()
                        val readRelays = (allRead + writeExclusiveRead)
                            .filter { it != inboxUrl }
                            .let { urls ->
                                val seen = HashSet<String>()
                                val out = mutableListOf<String>()
                                for (url in urls) {
                                    val lower = url.lowercase()
                                    if (seen.add(lower)) out.add(url)
                                }
                                out
                            }
                        // This second query passes the #P filter with the user's key and 500,
                        // while the write-relay query above passes no filter and 1000.
                        vv.nostrService.fetchZaps(readRelays, mapOf("#P" to listOf(myPubkey)), 500)
                    }
                }
            }
            fetchMyZaps(vv)
        }
        VaultViewMode.FOLLOWERS -> {
            vv.viewModelScope.launch(block = FollowersJob(vv, null, 17))
        }
        else -> {}
    }
}

fun setZapsFilter(vv: VaultViewModel, filter: VaultZapsFilter) {
    vv.zapsFilter.value = filter
    vv.pageLimit = 50
    vv.allZapsLoaded.value = false
    reloadZaps(vv)
    reloadNotes(vv)
    if (filter == VaultZapsFilter.MY_ZAPS) fetchMyZaps(vv)
}

/**
 * Derived from the global feedLoadingState together with the current view mode and note scope.
 */
fun currentWatchedMode(vv: VaultViewModel): VaultViewMode {
    return VaultDots.watchedMode(
        feedLoadingState.value as Boolean,
        vv.viewMode.value,
        vv.noteScope.value,
    )
}

// The likes and zaps pages are read from the loaded page events (the vault subscription asks for
// kinds 7 and 9735): a reload publishes them anew under the current filter.
internal fun reloadLikes(vv: VaultViewModel) {
    vv.restartDebounceJob()
}

internal fun reloadZaps(vv: VaultViewModel) {
    vv.restartDebounceJob()
}

// A debounced refresh (VaultFilterRefreshJob) whose request [index] is still the latest reloads
// the notes: the subscriptions are sent again (when connected) and the loaded events published anew.
internal fun loadVault(vv: VaultViewModel, index: Int) {
    if (index != vv.requestIndex) return
    vv.subscribeIfConnected()
    vv.restartDebounceJob()
}

// The likes page refreshed while it shows the account's own likes: republished and fetched again,
// as choosing MY_LIKES does.
internal fun refreshLikes(vv: VaultViewModel) {
    reloadLikes(vv)
    fetchMyLikes(vv)
}

// The zaps page refreshed while it shows the account's own zaps: republished and fetched again,
// as choosing MY_ZAPS does.
internal fun refreshZaps(vv: VaultViewModel) {
    reloadZaps(vv)
    fetchMyZaps(vv)
}

// The account's own reactions (MY_LIKES: the likes it gave) from its read relays, merged into the
// page events; nothing is asked without a signed-in key.
internal fun fetchMyLikes(vv: VaultViewModel) {
    val me = vv.nostrService.ownerPubkey()
    if (me.isEmpty()) return
    vv.viewModelScope.launch(Dispatchers.IO) {
        for (relayUrl in userReadRelays(vv)) {
            val (events, _) = queryRelay(vv, relayUrl, "{\"kinds\":[7],\"authors\":[\"$me\"],\"limit\":500}", "fetchMyLikes")
            mergeFetchedEvents(vv, events)
        }
    }
}

// The zap receipts of the zaps the account sent (MY_ZAPS: #P names the sender) from its read
// relays, merged into the page events as the relay's own receipts are (only valid receipts).
internal fun fetchMyZaps(vv: VaultViewModel) {
    val me = vv.nostrService.ownerPubkey()
    if (me.isEmpty()) return
    vv.viewModelScope.launch(Dispatchers.IO) {
        for (relayUrl in userReadRelays(vv)) {
            val (events, _) = queryRelay(vv, relayUrl, "{\"kinds\":[9735],\"#P\":[\"$me\"],\"limit\":500}", "fetchMyZaps")
            val valid = events.filter { e ->
                val recipient = e.tags.find { it.size >= 2 && it[0] == "p" }?.get(1)
                recipient != null && ZapValidator.isZapReceiptValid(e.pubkey, recipient, vv.nostrService.profiles.value)
            }
            mergeFetchedEvents(vv, valid)
        }
    }
}

// Adds the events not seen yet to the page events (as processEvent does) and republishes them.
internal suspend fun mergeFetchedEvents(vv: VaultViewModel, events: List<NostrEvent>) {
    val fresh = events.filter { vv.requestedIds.add(it.id) }
    if (fresh.isEmpty()) return
    vv.eventChannel.withLock {
        vv.queuedEvents.addAll(fresh)
        vv.trimEvents()
    }
    vv.restartDebounceJob()
}

// The global flag currentWatchedMode reads: the vault's media page (VaultTabState), a page of the
// NOTES list (VaultMode.MEDIA), so while it shows NOTES is the mode in view.
private val feedLoadingState get() = VaultTabState.mediaMutable

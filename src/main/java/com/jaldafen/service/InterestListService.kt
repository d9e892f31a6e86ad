/*
 * Holds the interest tag list of the active account, mirrors it to a StateFlow for observers and
 * saves it per pubkey in shared preferences. Work runs on a main-thread scope with a
 * SupervisorJob, so one failed child does not cancel its siblings, and init starts a loader at
 * construction. fetchLatestInterestList asks the relays for the newest kind 10015 event and
 * returns an error message when the result can't be relied on. syncInterests hands edits to
 * InterestSyncTask, which uses launchSync, refreshIfActive and updateInterestList to reach this
 * state.
 */
package com.jaldafen.service

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import unnamed.randomId
import unnamed.ConfigStore2
import unnamed.ConnectionPool
import unnamed.InterestEntry
import unnamed.NostrService
import unnamed.NostrSignerHelper
import unnamed.ProfileLoader

class InterestListService(
    internal val context: Context,
    private val relayClient: ConfigStore2,
    internal val nostrClient: NostrService,
    private val sessionStore: ConnectionPool
) {
    /** The service's own scope; ViewModelCallbacks 0 launches the interest list's sync in it. */
    @JvmField
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val prefs = context.getSharedPreferences("interest_lists", Context.MODE_PRIVATE)
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * InterestSyncTask writes this directly to show previews, while interestList keeps the
     * committed value.
     */
    @JvmField internal val interestFlow = MutableStateFlow<List<String>>(emptyList())
    val interestStateFlow: StateFlow<List<String>> = interestFlow.asStateFlow()

    var interestList = InterestList()
        private set

    var activePubkey = ""
        private set
    var isFreshAccount = false
        internal set
    /**
     * Only launchSync sets this, and it is kept after completion, so later syncs reuse its result.
     */
    var fetchJob: Deferred<Boolean>? = null
        private set

    @Volatile
    internal var pendingKey: String? = null

    /** Why the last relay sync couldn't be relied on (null after one that could). */
    @JvmField
    @Volatile
    var message: String? = null

    init {
        scope.launch { followActiveAccount() }
    }

    /**
     * The loader init starts: follows the active account (the config's active npub, else the
     * owner's, as hex) and on each switch shows that account's saved list (interestList.<pubkey>,
     * an empty list when none is saved) and forgets the previous account's relay fetch.
     */
    private suspend fun followActiveAccount() {
        activePubkeys.collect { pubkey -> showAccount(pubkey) }
    }

    /**
     * The active account's pubkey as hex ("" when none), repeats dropped; followActiveAccount and
     * the collector groups (SuspendTask's default case) follow it.
     */
    val activePubkeys: Flow<String>
        get() = relayClient.configFlow
            .map { config ->
                NostrService.normalizePubkey(config.activeAccountNpub?.takeIf { it.isNotBlank() } ?: config.ownerNpub) ?: ""
            }
            .distinctUntilChanged()

    /** One account switch: shows [pubkey]'s saved list and forgets the previous account's fetch. */
    fun showAccount(pubkey: String) {
        activePubkey = pubkey
        isFreshAccount = false
        fetchJob = null
        val saved = if (pubkey.isEmpty()) null else prefs.getString("interestList.$pubkey", null)?.let {
            runCatching { json.decodeFromString(InterestList.serializer(), it) }.getOrNull()
        }
        interestList = saved ?: InterestList()
        interestFlow.value = interestList.uniqueTags()
    }

    /**
     * The relay fetch launchSync runs for [pubkey]: asks the account's relays (its relay list, with
     * the configured read relays) for its newest kind 10015 list and keeps it when it is newer
     * than the stored one and the account is still active. True when the answer can be relied on.
     */
    private suspend fun syncFromRelays(pubkey: String): Boolean {
        val ownRelays = nostrClient.pubkeyRelaysFlow.value[pubkey].orEmpty()
        val relayUrls = ArrayList((ownRelays + relayClient.configFlow.value.readRelays).distinct())
        val entry = fetchLatestInterestList(pubkey, relayUrls, ownRelays)
        message = entry.key
        if (entry.key != null) return false
        val latest = entry.interests
        if (latest != null && activePubkey == pubkey && latest.createdAt > interestList.createdAt) {
            updateInterestList(latest)
        }
        return true
    }

    /**
     * Memory and the flow are always updated, but the list is saved only when a pubkey is set,
     * under interestList.<pubkey>.
     */
    fun updateInterestList(list: InterestList) {
        interestList = list
        interestFlow.value = list.uniqueTags()
        val pubkey = activePubkey
        if (pubkey.isEmpty()) return
        prefs.edit().putString("interestList.$pubkey", json.encodeToString(InterestList.serializer(), list)).apply()
    }

    suspend fun fetchLatestInterestList(keyHex: String, relayUrls: ArrayList<String>, discoveryRelays: List<String>): InterestEntry {
        // Both relay sets are checked before any network work. Either one being empty returns a
        // null list with a message for the user.
        if (discoveryRelays.isEmpty()) return InterestEntry(null, "You have no relay list yet, so your newest list can't be checked. Nothing was changed. Add your relays in Settings > Relays first.")
        if (relayUrls.isEmpty()) return InterestEntry(null, "Your relays didn't answer, so your newest list isn't known. Nothing was changed. Try again in a moment.")
        // The per-relay loader fills these. completed counts finished relays, responders records
        // which relays answered and best holds the newest list, guarded by mutex.
        val completed = AtomicInteger(0)
        val responders = ConcurrentHashMap.newKeySet<String>()
        val reached = AtomicBoolean(false)
        val mutex = Any()
        val best = Ref.ObjectRef<InterestList?>()
        val subId = randomId(8, "interests-")
        // limit 1 asks each relay only for this author's newest event.
        val filter = "{\"kinds\":[10015],\"authors\":[\"$keyHex\"],\"limit\":1}"
        // One subscribe job a relay, all awaited; each records its answer in the shared state.
        @Suppress("UNCHECKED_CAST")
        coroutineScope {
            ProfileLoader().syncPubkeys(this@InterestListService, relayUrls, subId, filter, completed, responders, keyHex, reached, mutex, this, best as Ref.ObjectRef<Any?>)
            Unit
        }
        // Read under the same lock the loader writes under.
        val latest = synchronized(mutex) { best.element }
        // A relay-list validation error takes precedence. Otherwise, no list with unfinished
        // relays, for example 2 of 3 done, gives the no-answer message. No list after all relays
        // finish is not an error.
        val authError = NostrSignerHelper.checkRelayCoverage(discoveryRelays, responders, latest != null, reached.get())
            ?: if (latest == null && completed.get() < relayUrls.size) {
                "Your relays didn't answer, so your newest list isn't known. Nothing was changed. Try again in a moment."
            } else {
                null
            }
        return InterestEntry(latest, authError)
    }

    /**
     * Switches to the main dispatcher, the same one the service scope uses, before the task reads
     * and writes this service's state.
     */
    suspend fun syncInterests(tags: List<String>, replace: Boolean): Boolean = withContext(Dispatchers.Main.immediate) {
        InterestSyncTask(this@InterestListService, tags, replace).run()
    }

    internal fun refreshIfActive(pubkey: String) {
        // The flow is reset only if the account is unchanged, so a task for an old key leaves the
        // current account's view alone.
        if (activePubkey == pubkey) interestFlow.value = interestList.uniqueTags()
    }

    fun launchSync(): Deferred<Boolean> {
        // The key is captured when the sync is launched.
        val pubkey = activePubkey
        return scope.async { syncFromRelays(pubkey) }.also { fetchJob = it }
    }

    companion object
}

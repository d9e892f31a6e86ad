/*
 * Keeps the current Nostr account's activity feed, and the notes of the other configured accounts,
 * as state flows for the UI. Read requests pass through a conflated channel into refresh().
 * refresh() asks the relay service's local store first and then the relays from macRelays().
 * Events are parsed as NIP-01 objects, future events and failing zap receipts are dropped, and the
 * rest are merged into eventsById under storeMutex. A generation number captured at the start of
 * each read lets addEvents discard late results. Every change to events, limit, selected chip or
 * other-account notes ends in rebuild(), which republishes the notes newest first.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.VaultAccountChip
import com.jaldafen.data.model.VaultAccountChips
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.data.model.VaultMode
import com.jaldafen.data.model.VaultOtherAccounts
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.service.NostrEvent
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Every coroutine here runs in viewModelScope, so clearing the view model cancels pending reads,
 * syncs and publishes together.
 */
class VaultActivityRepository(
    val relayClient: NostrService,
    val settings: ConfigStore2,
    val store: FeedViewModel,
    val prefs: FollowersSeenTracker,
    val eventBus: ProfileCache,
    jsonParser: JsonParser,
) : ViewModel() {

    /**
     * The running other-account sync from loadChip. Each loadChip call cancels it and replaces it,
     * so only the latest account list keeps loading.
     */
    var syncJob: Job? = null

    /** Read generation; a read that started under another generation is dropped. */
    @Volatile
    var gen = 0

    @Volatile
    var started = false

    /**
     * The publishNotes job from the last rebuild(). It is cancelled before the next one starts, so
     * a publish still waiting for storeMutex gives way to the newer one.
     */
    var scanJob: Job? = null

    var lastRefresh: Long? = null

    val jsonState = jsonParser.state

    /** Events of the current account, by id. Guarded by [storeMutex]. */
    val eventsById = HashMap<String, VaultActivity.Event>()
    /**
     * Held only around short map reads and writes. Relay fetches and the accepts checks always run
     * outside it.
     */
    val storeMutex = Mutex()

    var pend: List<String> = emptyList()

    /**
     * The account's followers inside its web, as the followers snapshot last gave them
     * (VaultTaskLambda 14 sets it and asks for a refresh when it changes). Declared before the init
     * blocks, whose collectors run the first rebuild at once, and VaultRefresher reads it.
     */
    @JvmField var followActivity: List<VaultActivity.Follow> = emptyList()

    /**
     * Counts refresh() reads that have not finished yet. loading stays true while it is above
     * zero. With two overlapping reads it goes 2 → 1, loading stays true, then 0 and loading
     * clears.
     */
    val pendingReads = AtomicInteger(0)
    /**
     * Conflated, so sends never suspend, and any number of requests made during a refresh collapse
     * into one more refresh afterwards.
     */
    val readRequests = Channel<Unit>(Channel.CONFLATED)

    init {
        viewModelScope.launch {
            // A single consumer, so refreshes started from this loop run one after another and
            // never overlap each other.
            for (request in readRequests) refresh()
        }
    }

    // ── State ─────────────────────────────────────────────────────────────────

    val notesState = MutableStateFlow<List<VaultActivity.Event>>(emptyList())
    val notes: StateFlow<List<VaultActivity.Event>> = notesState.asStateFlow()

    val relayUrlsState = MutableStateFlow<List<String>>(emptyList())
    val relayUrls: StateFlow<List<String>> = relayUrlsState.asStateFlow()

    /** The relay tab's Activity lines, newest first, as VaultRefresher last published them. */
    val activityState = MutableStateFlow<List<VaultActivity>>(emptyList())
    val activity: StateFlow<List<VaultActivity>> = activityState.asStateFlow()

    /** The notes-only Activity lines (replies, mentions, quotes, reposts, articles, highlights). */
    val noteLinesState = MutableStateFlow<List<VaultActivity>>(emptyList())
    val noteLines: StateFlow<List<VaultActivity>> = noteLinesState.asStateFlow()

    /** Event ids that the Activity lists leave out; no built file adds one yet. */
    val excludedState = MutableStateFlow<Set<String>>(emptySet())

    /** The ids that VaultRefresher leaves out of both lists. */
    fun excludedIds(): Set<String> = excludedState.value

    val limitState = MutableStateFlow(100)
    val limit: StateFlow<Int> = limitState.asStateFlow()

    /**
     * Becomes true once the first read finishes. From then on, addEvents only rebuilds when it
     * actually added new ids.
     */
    val pausedState = MutableStateFlow(false)
    val paused: StateFlow<Boolean> = pausedState.asStateFlow()

    val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    val empty = MutableStateFlow(false)

    /** Unix-second seen time. */
    val seenAtState = MutableStateFlow(Long.MAX_VALUE)
    /**
     * Holds Long.MAX_VALUE until markSeenNow(resume = true) sets a real time.
     */
    val seenAt: StateFlow<Long> = seenAtState.asStateFlow()

    val relayStatus = relayClient.relayStatusFlow

    /**
     * Started eagerly so loadChip can read .value at once. distinctUntilChanged keeps an identical
     * account list from re-running loadChip.
     */
    val accountNpubs: StateFlow<List<String>> = settings.configFlow
        .map { config -> config.allAccountNpubs().toList() }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Current account as a lowercase hex pubkey. */
    val ownPubkeyState = MutableStateFlow(relayClient.ownerPubkey().lowercase())
    /**
     * A StateFlow ignores equal values, so config emissions that leave the pubkey unchanged cause
     * no extra read.
     */
    val ownPubkey: StateFlow<String> = ownPubkeyState.asStateFlow()

    /** Account chip selected for display; null is the default account. */
    val selectedChipState = MutableStateFlow<VaultAccountChip?>(null)
    val selectedChip: StateFlow<VaultAccountChip?> = selectedChipState.asStateFlow()

    /** Account chip waiting for its data to load. */
    val pendingChipState = MutableStateFlow<VaultAccountChip?>(null)
    val pendingChip: StateFlow<VaultAccountChip?> = pendingChipState.asStateFlow()

    /**
     * Maps each other account's hex pubkey to its cached notes. A new map is published on each
     * load, which triggers rebuild().
     */
    val knownAccountsState = MutableStateFlow<Map<String, List<VaultActivity.Event>>>(emptyMap())
    val knownAccounts: StateFlow<Map<String, List<VaultActivity.Event>>> = knownAccountsState.asStateFlow()

    /**
     * Each other account's seen time as it stood before pickAccountChip (CallableDispatcher 25)
     * marked it seen, in Unix seconds: what the chosen chip's accounts had seen before this look.
     */
    @JvmField
    val lastSeen = MutableStateFlow<Map<String, Long>>(emptyMap())

    val unseenByAccountState = MutableStateFlow<Map<String, Int>>(emptyMap())
    val unseenByAccount: StateFlow<Map<String, Int>> = unseenByAccountState.asStateFlow()

    /** The accounts' unseen counts as the account chip bar reads them (DeviceScreens.accountChipsBar). */
    val pendingChips: StateFlow<com.jaldafen.data.model.AccountUnread> = unseenByAccountState
        .map { com.jaldafen.data.model.AccountUnread(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, com.jaldafen.data.model.AccountUnread(emptyMap<String, Int>()))

    val accountsLoadingState = MutableStateFlow(false)
    val accountsLoading: StateFlow<Boolean> = accountsLoadingState.asStateFlow()

    val inboxFlow = eventBus.relayFlow

    /** Per-account caches for non-own accounts: hex pubkey → (eventId → event). Guarded by [cacheMutex]. */
    val cacheByPubkey = HashMap<String, Map<String, VaultActivity.Event>>()

    /**
     * Guards only the lookups and the fold. Fetches run outside it, and each fold merges into
     * whatever the cache holds at that moment.
     */
    val cacheMutex = Mutex()

    init {
        // Set for the lifetime of this view model; onCleared sets it back to false.
        RelayForegroundService.vaultNews.setJudged(true)

        viewModelScope.launch {
            settings.configFlow.collect { ownPubkeyState.value = relayClient.ownerPubkey().lowercase() }
        }
        // Collecting a StateFlow first delivers its current value. So at start each collector
        // below fires once: one read request, one loadChip(null) and three rebuilds.
        viewModelScope.launch { ownPubkey.collect { readRequests.send(Unit) } }
        viewModelScope.launch { accountNpubs.collect { loadChip(null) } }
        viewModelScope.launch { relayStatus.collect { readRequests.send(Unit) } }
        viewModelScope.launch { selectedChip.collect { rebuild() } }
        viewModelScope.launch { knownAccounts.collect { rebuild() } }
        viewModelScope.launch { limit.collect { rebuild() } }
        // The local relay's connected clients and readiness ask for a read (RelayStartupJob 0 and 1;
        // its kinds 2 to 7 wait in RelayStartupJobWaiting.kt).
        viewModelScope.launch { RelayStartupJob(this@VaultActivityRepository, 0)(this) }
        viewModelScope.launch { RelayStartupJob(this@VaultActivityRepository, 1)(this) }
    }

    override fun onCleared() {
        RelayForegroundService.vaultNews.setJudged(false)
    }

    // ── Account chip selection ────────────────────────────────────────────────

    /** Makes [chip] the selected account chip; the default account is stored as null. */

    /** Asks for one more refresh; requests made while one runs collapse into one. */
    fun requestRefresh() {
        readRequests.trySend(Unit)
    }

    fun selectChip(chip: VaultAccountChip) {
        // Clearing the pending chip first keeps a later loadChip(null) from reapplying this older
        // request.
        pendingChipState.value = null

        val same = ownPubkeyState.value
        // The default chip is stored as null, so chips that all mean the default account compare
        // equal and cause no extra rebuild.
        selectedChipState.value = if (VaultAccountChips.isDefault(chip, same)) null else chip
    }

    /**
     * Fetches the filters in [ids] from [relays] and adds the events that pass
     * to the store. A failed fetch counts as no events. Returns how many were new.
     */
    suspend fun readFrom(
        ids: List<String>,
        relays: List<String>,
    ): Int {
        // Captured before the fetch, so a result arriving after gen changed is dropped by
        // addEvents.
        val myGen = gen
        // Any exception from the fetch becomes an empty list, so the caller gets 0 instead of an
        // error.
        val confirmed = runCatching {
            relayClient.fetchEvents(ids, relays, FETCH_TIMEOUT_MS)
        }.getOrElse { emptyList() }
        Log.d("VaultActivity", "vault read back")
        return addEvents(confirmed, myGen)
    }

    /**
     * Adds the parsed, non-future, accepted events to the store unless the
     * read generation changed meanwhile. Returns how many were new.
     */
    suspend fun addEvents(
        events: List<NostrEvent>,
        myGen: Int,
    ): Int {
        val nowSec = VaultActivity.nowSeconds()
        val accepted = events.mapNotNull { parseEvent(it) }
            .filterNot { VaultActivity.isFuture(it.createdAt, nowSec) }
            .filter { accepts(it) }
        // Checked after the suspending accepts calls, so a generation change during validation
        // still drops the whole batch.
        if (myGen != gen) return 0
        val added = storeMutex.withLock {
            // Count only ids that were not in the store yet.
            accepted.count { ev -> eventsById.put(ev.id, ev) == null }
        }
        // Before the first read finishes, pausedState is false, so even an empty batch
        // republishes. Afterwards a batch of only known ids causes no rebuild.
        if (added > 0 || !pausedState.value) rebuild()
        return added
    }

    /** Mac relay URL and its inbox, or none if no Mac relay is configured. */
    fun macRelays(): List<String> {
        // An empty URL means none. Otherwise a URL u gives u and "u/inbox", in that order.
        val url = settings.configFlow.value.macRelayWssURL
        if (url.isEmpty()) return emptyList()
        return listOf(url, "$url/inbox")
    }

    /** Stores [seen] as the seen time for [accountHex] and returns the previous one. */
    fun markSeen(seen: Long, accountHex: String): Long {
        val sharedPrefs: SharedPreferences = prefs.prefs
        // The previous value is read before the write, so the caller can show it; 0 means nothing
        // was stored. With an empty accountHex the key is still read but nothing is written.
        val prev = sharedPrefs.getLong("vaultActivitySeenAt.$accountHex", 0L)

        if (accountHex.isNotEmpty())
            sharedPrefs.edit()
                .putLong("vaultActivitySeenAt.$accountHex", seen).apply()

        eventBus.emit { it - accountHex }
        return prev
    }

    /** Returns true if [event] should be included in the activity feed.
     *  Non-zap events pass through unchanged. A zap receipt needs a `p` tag
     *  and must pass zap receipt validation. */
    suspend fun accepts(event: VaultActivity.Event): Boolean {
        // 9735 is the zap receipt kind. Only the first tag that starts with "p" and has at least
        // two elements names the recipient.
        if (event.kind != 9735) return true
        val recipientPubkey = event.tags
            .firstOrNull { it.size >= 2 && it[0] == "p" }
            ?.get(1)
            ?: return false
        return ZapValidator.isZapReceiptValid(
            event.pubkey,
            recipientPubkey,
            relayClient.profiles.value,
        )
    }

    /** Fetch and cache notes for a single non-owned account (hex pubkey) from the local relays. */
    suspend fun loadOtherAccount(accountHex: String) {
        val nowSec = VaultActivity.nowSeconds()
        // This snapshot only feeds the since clause. The fold below re-reads the cache under the
        // lock.
        val cached = cacheMutex.withLock { cacheByPubkey[accountHex] ?: emptyMap() }
        val since = VaultOtherAccounts.sinceClause(cached.values, nowSec)
        val config = settings.configFlow.value
        val fetched = runCatching {
            // Two filters of at most 500 events each: notes the account wrote, and notes of the
            // wider kind set that tag it with p. The since text is spliced verbatim after the
            // array.
            val filters = listOf(
                """{"kinds":${kindsJson(VaultMode.RELAY_TAB_NOTE_KINDS)},"authors":["$accountHex"]$since,"limit":500}""",
                """{"kinds":${kindsJson(noteKinds)},"#p":["$accountHex"]$since,"limit":500}""",
            )
            val relays = VaultOtherAccounts.localRelays(config.nostrURL, config.localInboxURL)
            relayClient.fetchEvents(filters, relays, FETCH_TIMEOUT_MS)
        }.getOrElse { emptyList() }
        // The same parse, future and zap checks as addEvents, but with no generation check; these
        // events go to the per-account cache, not eventsById.
        val fetchedNotes = fetched.mapNotNull { parseEvent(it) }
            .filterNot { VaultActivity.isFuture(it.createdAt, nowSec) }
            .filter { accepts(it) }
        val merged = cacheMutex.withLock {
            val folded = VaultOtherAccounts.fold(cacheByPubkey[accountHex] ?: emptyMap(), fetchedNotes)
            cacheByPubkey[accountHex] = folded
            folded
        }
        val list = merged.values.toList()
        withContext(Dispatchers.Default) {
            // Replacing the map makes knownAccounts emit, and its collector then calls rebuild().
            knownAccountsState.value = knownAccountsState.value + (accountHex to list)
        }
    }

    /** Loads the watched other accounts, then applies [chip] (or the pending chip). */
    fun loadChip(chip: VaultAccountChip?) {
        val pk = ownPubkeyState.value
        val accounts = accountNpubs.value
        val requested = chip ?: pendingChipState.value
        val current = selectedChipState.value
        // The chip is chosen in this order: the explicit chip, then the pending chip, then the
        // current selection. resolve then checks it against the account list.
        val effective = VaultAccountChips.resolve(requested ?: current, accounts, pk)
        val watched = VaultOtherAccounts.wanted(accounts, pk)

        // Accounts a cancelled sync already loaded stay cached, but its chip is never selected.
        syncJob?.cancel()
        // With no other account to watch, the request applies at once and no loading is shown.
        if (watched.isEmpty()) {
            accountsLoadingState.value = false
            if (requested != null) selectChip(requested)
            return
        }

        val myGen = gen
        // An explicit or pending chip leaves accountsLoading as it was.
        if (requested == null) {
            // Loading shows only while a chip member other than the own account has no notes yet.
            val back = !VaultAccountChips.isDefault(effective, pk) &&
                VaultAccountChips.accounts(effective, accounts)
                    .any { it != pk && !knownAccountsState.value.containsKey(it) }
            accountsLoadingState.value = back
        }

        syncJob = viewModelScope.launch { sync(watched, myGen, this@VaultActivityRepository, requested) }
    }

    private suspend fun sync(
        users: List<String>,
        myGen: Int,
        repository: VaultActivityRepository,
        chip: VaultAccountChip?,
    ) {
        // Accounts load one after another, so three accounts can take up to three fetch timeouts.
        for (user in users) repository.loadOtherAccount(user)
        // If gen changed, the chip is not applied and accountsLoading stays as it was.
        if (myGen != repository.gen) return
        repository.accountsLoadingState.value = false
        if (chip != null) repository.selectChip(chip)
    }

    /** Switches to the account for [account], or just runs [onDone] when there is nothing to switch to. */
    fun openAccount(account: String, onDone: () -> Unit) {
        // Maps lowercase hex pubkeys to npubs; npubs that decodeNpub cannot decode are left out.
        val byHex = settings.configFlow.value.allAccountNpubs().mapNotNull { npub ->
            NostrService.decodeNpub(npub)?.let { hex -> hex.lowercase() to npub }
        }.toMap()
        val target = VaultAccountChips.switchTarget(account, ownPubkeyState.value, byHex)
        if (target == null) {
            onDone()
            return
        }
        viewModelScope.launch { switchAccount(account, target, onDone) }
    }

    private suspend fun switchAccount(hex: String, npub: String, onComplete: () -> Unit) {
        onComplete()
    }

    /** Predicate over tagged pubkeys: all of them when own-account tags notify, else all but the own accounts. */
    fun tagFilter(config: HavenConfig): (String) -> Boolean {
        if (config.notifyOwnAccountTags) return { true }
        // Decoded once per call; the returned lambda keeps this set. With own = {a}, "a" fails and
        // "b" passes.
        val own = config.allAccountNpubs().mapNotNull { npub ->
            NostrService.decodeNpub(npub)?.lowercase()
        }.toSet()
        return { it !in own }
    }

    /**
     * Reads [fallback] from the local store first; when the store gives nothing
     * back, reads [users] from the local relays instead. Otherwise runs
     * [onScanNeeded] and then reads [users] from the Mac relay, in the
     * background when [onReady] is set.
     */
    suspend fun readStore(
        users: List<String>,
        fallback: List<String>,
        onReady: (suspend () -> Unit)?,
        onScanNeeded: suspend () -> Unit,
    ): Int {
        val myGen = gen
        // A null result means the store gave nothing back, so the read falls back to the local
        // relays plus macRelays().
        val eventsOrNull = withContext(Dispatchers.IO) {
            RelayForegroundService.vaultNews.query(fallback)
        }
        if (eventsOrNull == null) {
            val config = settings.configFlow.value
            // listOfNotNull drops local URLs that are null.
            val relays = listOfNotNull(config.nostrURL, config.localInboxURL) + macRelays()
            return readFrom(users, relays)
        }
        Log.d("VaultActivity", "vault store read ${eventsOrNull.size}")
        val initial = addEvents(eventsOrNull, myGen)
        // Runs after the store events are added and before any relay read. In refresh this is
        // finish(), so loading can clear before the slower fetch.
        onScanNeeded()
        val relays = macRelays()
        if (relays.isEmpty()) return initial
        // The relay read goes to the background. Only the store count is returned, and onReady
        // runs after that read.
        if (onReady != null) {
            viewModelScope.launch {
                readFrom(users, relays)
                onReady()
            }
            return initial
        }
        // Reads in the foreground and returns new relay events plus new store events, e.g. 3 + 5 =
        // 8.
        return readFrom(users, relays) + initial
    }

    /** Reads the current account's activity, then settles the proposed notifications. */
    suspend fun refresh() {
        val own = relayClient.ownerPubkey()
        if (own.isEmpty()) return

        // The newest stored createdAt sets the since bound for the relay filters; an empty store
        // gives null.
        val newest = storeMutex.withLock { eventsById.values.maxOfOrNull { it.createdAt } }
        val since = VaultActivity.refreshSince(newest, VaultActivity.nowSeconds())
        // The store is always queried without since; only the relay filters are bounded.
        val storeFilters = readFilters(own, "")
        val relayFilters = readFilters(own, if (since != null) ",\"since\":${since.toLong()}" else "")
        // Captured before the read, so settle only judges ids that were proposed when this refresh
        // began.
        val proposed: Set<String> = RelayForegroundService.vaultNews.proposed()
        pendingReads.incrementAndGet()
        loadingState.value = true
        Log.d("VaultActivity", "vault read asked")

        // Ends this read once, whether the store answered or the read failed.
        var pending = true
        // Guarded by pending, so finish can be called both from readStore's onScanNeeded and from
        // the finally below but counts once.
        fun finish() {
            if (pending) {
                pending = false
                val left = pendingReads.decrementAndGet()
                loadingState.value = left > 0
                pausedState.value = true
                // Only the last read to finish rebuilds, so overlapping reads publish once at the
                // end.
                if (left == 0) rebuild()
            }
        }

        // The nested finally makes finish run even when readStore throws, and settle runs after
        // it. When the relay read goes to the background, settle runs here right away and again
        // through onReady.
        try {
            try {
                readStore(relayFilters, storeFilters, { settle(proposed, own) }, { finish() })
            } finally {
                finish()
            }
        } finally {
            settle(proposed, own)
        }
    }

    /**
     * Judges the proposed news now (ResetStateAction's signals): [ids], or every id proposed so far
     * when null, settled against the held events for the owner. A reading of the code's clearJudged.
     */
    fun clearJudged(ids: Set<String>?) {
        viewModelScope.launch {
            settle(ids ?: RelayForegroundService.vaultNews.proposed(), relayClient.ownerPubkey())
        }
    }

    /** Hands the current events to the relay service to settle [landed]. */
    suspend fun settle(landed: Set<String>, own: String) {
        if (landed.isEmpty()) return
        // A snapshot is taken under the lock, so the predicate below runs without holding
        // storeMutex.
        val existing = storeMutex.withLock { eventsById.values.toList() }
        val accounts = accountNpubs.value.toSet()
        // An id counts when a stored event has that id and was written by someone other than own
        // who is not in the account list.
        RelayForegroundService.vaultNews.settle(landed, own) { id: String ->
            existing.any { it.id == id && it.pubkey != own && it.pubkey !in accounts }
        }
    }

    /** Restarts the rebuild of the visible notes, then of the Activity lines (VaultRefresher). */
    fun rebuild() {
        scanJob?.cancel()
        scanJob = viewModelScope.launch {
            publishNotes()
            VaultRefresher(this@VaultActivityRepository).refresh()
        }
    }

    private suspend fun publishNotes() {
        // The snapshot is taken under the lock and sorted outside it, newest createdAt first.
        val events = storeMutex.withLock { eventsById.values.toList() }
        notesState.value = events.sortedByDescending { it.createdAt }
    }

    /** Marks the current account's activity as seen now; with [resume], shows the previous seen time. */
    fun markSeenNow(resume: Boolean) {
        val pk = relayClient.ownerPubkey()
        // Unix seconds, the same unit markSeen stores.
        val now = System.currentTimeMillis() / 1000L

        val old = markSeen(now, pk)

        if (resume) {
            // When nothing was stored before (0), the current time is shown instead, so no earlier
            // activity looks unseen.
            val oldValue = if (old > 0L) old else now
            seenAtState.value = oldValue
        }
    }

    companion object {
        /** Note kinds plus kinds 7, 16 and 9735, read by `#p` tag. */
        val noteKinds: Set<Int> =
            VaultMode.RELAY_TAB_NOTE_KINDS + setOf(
                7, 16, 9735,
            )

        /** JSON array literal for a kind set. */
        private fun kindsJson(kinds: Set<Int>) =
            kinds.joinToString(prefix = "[", postfix = "]")

        /** Filters for [pubkey]: its own notes and the activity tagging it, with an optional [since] clause. */
        private fun readFilters(pubkey: String, since: String): List<String> = listOf(
            """{"kinds":${kindsJson(VaultMode.RELAY_TAB_NOTE_KINDS)},"authors":["$pubkey"]$since,"limit":500}""",
            """{"kinds":${kindsJson(noteKinds)},"#p":["$pubkey"]$since,"limit":500}""",
        )

        /** Parse a single NIP-01 event JSON object; null if a required field is missing. */
        @JvmStatic
        fun parseEvent(json: JsonObject): VaultActivity.Event? {
            // contentOrNull gives null for JSON null, so that field fails. A numeric id still
            // passes as its text.
            val id = (json["id"] as? JsonPrimitive)?.contentOrNull ?: return null
            val pubkey = (json["pubkey"] as? JsonPrimitive)?.contentOrNull ?: return null
            // intOrNull parses the primitive's content, so a kind sent as the string "1" is still
            // accepted.
            val kind = (json["kind"] as? JsonPrimitive)?.intOrNull ?: return null
            val createdAt = (json["created_at"] as? JsonPrimitive)?.longOrNull ?: return null
            val content = (json["content"] as? JsonPrimitive)?.contentOrNull ?: ""
            // Tags that are not arrays are dropped, and non-primitive elements inside a tag become
            // "".
            val tags = (json["tags"] as? JsonArray)?.mapNotNull { tag ->
                (tag as? JsonArray)?.map { elem ->
                    (elem as? JsonPrimitive)?.contentOrNull ?: ""
                }
            } ?: emptyList()
            return VaultActivity.Event(id, pubkey, kind, createdAt, content, tags)
        }

        /** The same fields from an event the relay client already parsed and verified. */
        fun parseEvent(event: NostrEvent): VaultActivity.Event =
            VaultActivity.Event(event.id, event.pubkey, event.kind, event.createdAt, event.content, event.tags)

        /**
         * Timeout for each fetchEvents call, used by readFrom and loadOtherAccount.
         */
        private const val FETCH_TIMEOUT_MS = 8_000L
    }
}

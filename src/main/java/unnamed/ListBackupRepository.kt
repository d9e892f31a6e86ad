/*
 * Tracks which stored versions of the signed-in account's lists the local relay keeps, and
 * republishes old or merged versions through a ListPublisher. refreshLists is the entry point that
 * fills versionsByList, eventCache and hiddenEventIds together. The history, diff, restore and
 * merge methods then read that state. Each publish path asks publisherFor for a factory,
 * publishes, and calls refreshLists again so the state shows the new version. fetchNewest checks
 * the remote relays first and falls back to the first kept version that is not hidden.
 */
package unnamed

import android.content.Context
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps the versions of the signed-in account's lists that are stored on the
 * vault's local relay, and compares, restores and merges them.
 */
internal class ListBackupRepository(
    context: Context,
    private val configStore: ConfigStore2,
    internal val publisher: NostrService,
    internal val callbacks: FeedRepository,
) {

    private companion object

    private val _syncState = MutableStateFlow(LoadState.IDLE)
    val syncState: StateFlow<LoadState> = _syncState.asStateFlow()

    /**
     * Versions of each list, keyed by SortKey. fetchNewest and loadHistory treat the first element
     * of each entry as the latest kept version.
     */
    private val _versionsByList = MutableStateFlow<Map<SortKey, List<ListEvent>>>(emptyMap())
    val versionsByList: StateFlow<Map<SortKey, List<ListEvent>>> = _versionsByList.asStateFlow()

    private val prefs = context.getSharedPreferences("list_backups", Context.MODE_PRIVATE)
    /**
     * Read once, at construction. The copy keeps the set that SharedPreferences returns from being
     * changed later.
     */
    private val _dismissedWipeIds = MutableStateFlow(
        prefs.getStringSet("dismissed_wipes", emptySet())?.toSet() ?: emptySet()
    )
    val dismissedWipeIds: StateFlow<Set<String>> = _dismissedWipeIds.asStateFlow()

    /**
     * Dismisses the wipe warning of the event [id] (DispatchAction mode 2): adds it to the set
     * without losing a concurrent addition, then persists the set as it then stands (apply()
     * writes asynchronously).
     */
    fun dismissWipe(id: String) {
        _dismissedWipeIds.update { it + id }
        prefs.edit().putStringSet("dismissed_wipes", _dismissedWipeIds.value).apply()
    }

    @Volatile private var eventCache: Map<String, NostrEvent> = emptyMap()

    /**
     * Ids of events that came back only from the "imported" query in refreshLists.
     */
    private val _hiddenEventIds = MutableStateFlow<Set<String>>(emptySet())
    val hiddenEventIds: StateFlow<Set<String>> = _hiddenEventIds.asStateFlow()

    /**
     * Account whose data the flows hold now. When it differs from the signed-in account,
     * refreshLists clears all state.
     */
    @Volatile private var currentAccount: String = ""

    /**
     * Looks up the newest published version of [list] on the author's relays
     * and the configured read relays, falling back to the newest cached version.
     */
    suspend fun fetchNewest(list: ListEvent): Result<NostrEvent?> {
        // The author's relays are unioned with at most three read relays, with duplicates removed.
        // Only kinds of 30000 and above are addressed by their d tag.
        val relays = RelayListPublisher.fetchUserRelays(publisher, list.pubkey)
        val fetched = runCatching {
            fetchNewestEvent(
                list.kind,
                list.pubkey,
                (relays + configStore.configFlow.value.readRelays.take(3)).distinct(),
                dTag = if (list.kind >= 30000) list.dTag() else null,
            )
        }
        // A failed fetch becomes an empty NostrFetchResult, so pickNewestRelayList can still fall
        // back to the first visible cached version.
        val outcome = NostrSignerHelper.pickNewestRelayList(
            fetched.getOrElse { NostrFetchResult() },
            visibleVersionEvents(list).firstOrNull(),
            relays,
        )
        return when (outcome) {
            is RelayListFound -> Result.success(outcome.event)
            RelayListAbsent -> Result.success(null)
            is RelayListFailed -> Result.failure(IllegalStateException(outcome.message))
        }
    }

    /**
     * The newest [kind] event of [pubkey] on [relays]; an addressable list (kind 30000 and up) is
     * asked for by its [dTag] too.
     */
    private suspend fun fetchNewestEvent(kind: Int, pubkey: String, relays: List<String>, dTag: String?): NostrFetchResult {
        if (dTag == null) return publisher.sendRequestWithOptions(kind, pubkey, relays)
        val targets = relays.filter { it.isNotBlank() }.distinct()
        if (targets.isEmpty() || pubkey.isBlank()) return NostrFetchResult()
        val answered = java.util.concurrent.atomic.AtomicInteger()
        val filter = "{\"kinds\":[" + kind + "],\"authors\":[\"" + pubkey + "\"],\"#d\":[" +
            kotlinx.serialization.json.JsonPrimitive(dTag) + "],\"limit\":1}"
        val events = publisher.fetchEvents(listOf(filter), targets, onAnswer = { answered.incrementAndGet() })
        // NIP-01: the later created_at wins, and on the same second the lower id.
        val newest = events
            .filter { it.kind == kind && it.pubkey == pubkey && ListEvent.fromEvent(it).dTag() == dTag }
            .maxWithOrNull(compareBy<NostrEvent> { it.createdAt }.thenByDescending { it.id })
        return NostrFetchResult(newest, targets.size, answered.get())
    }

    /** Reads the stored list events of [author] from the local "lists" relay; null when it can't be reached. */
    suspend fun fetchEvents(author: String, includeImported: Boolean): List<NostrEvent>? {
        val relayUrl = configStore.configFlow.value.localRelayURL("lists") ?: return null
        // Adds a "#v":["imported"] condition to the filter, which limits the query to events
        // tagged as imported.
        val importedFilter = if (includeImported) ",\"#v\":[\"imported\"]" else ""
        // Builds the filter body without braces. For author abc without imports it reads
        // "authors":["abc"],"kinds": followed by listKindsFilter.
        val filter = "\"authors\":[\"" + author + "\"],\"kinds\":" + NostrListUtils.KINDS.joinToString(",", "[", "]") + importedFilter
        // Any query failure returns null, the same as having no relay URL.
        return runCatching {
            NostrRelayClient.fetchAllPages(
                relayUrl,
                filter,
                { challenge -> signAuth(relayUrl, challenge) },
                10000L,
            )
        }.getOrNull()
    }

    suspend fun refreshLists() {
        val expectedOwner = configStore.ownerNpubFlow.value
        if (expectedOwner.isEmpty() || !isLocalRelayRunning()) {
            _syncState.value = LoadState.UNAVAILABLE
            return
        }
        // Clearing the state before loading keeps one account's versions from showing under
        // another account.
        if (!currentAccount.equals(expectedOwner)) {
            _versionsByList.value = emptyMap()
            eventCache = emptyMap()
            _hiddenEventIds.value = emptySet()
        }
        currentAccount = expectedOwner
        _syncState.value = LoadState.LOADING

        val replies = fetchEvents(expectedOwner, includeImported = false)
        var events: List<NostrEvent> = emptyList()
        // The imported query only runs if the direct query succeeded. If it fails, it counts as no
        // imported events.
        if (replies != null) {
            events = fetchEvents(expectedOwner, includeImported = true) ?: emptyList()
        }

        // The account may have changed while the relay was queried.
        if (configStore.ownerNpubFlow.value != expectedOwner) return
        if (replies == null) {
            _syncState.value = LoadState.UNAVAILABLE
            return
        }

        // Events from the imported query whose ids the direct query did not return are appended
        // and hidden. Example: direct {a,b}, imported {b,c} gives allEvents a,b,c and hidden {c}.
        val directIds = HashSet<String>()
        for (event in replies) directIds.add(event.id)
        val wipeIds = ArrayList<NostrEvent>()
        for (event in events) if (!directIds.contains(event.id)) wipeIds.add(event)
        val allEvents = replies + wipeIds

        _hiddenEventIds.value = wipeIds.mapTo(HashSet()) { it.id }

        eventCache = allEvents.associateBy { it.id }

        _versionsByList.value = groupVersions(expectedOwner, allEvents.map { ListEvent.fromEvent(it) })
        _syncState.value = LoadState.LOADED
    }

    /**
     * Builds the view of one list: the newest remote version plus the kept ones, with duplicates
     * by id removed and sorted by versionOrder. The second field tells whether the remote lookup
     * succeeded, and the third holds its error message or "".
     */
    suspend fun loadHistory(sortKey: SortKey): ListHistory {
        val existingVersions = _versionsByList.value[sortKey] ?: emptyList()
        val latest = existingVersions.firstOrNull()
            ?: return ListHistory(null, false, "No versions of this list are kept yet.", emptyList(), emptySet())
        val newestResult = fetchNewest(latest)
        val newest = newestResult.getOrNull()?.let { ListEvent.fromEvent(it) }

        val ordered = (listOfNotNull(newest) + existingVersions)
            .distinctBy { it.id }
            .sortedWith(versionOrder)
        // Only the newest published version gets its private part opened.
        val reader = DecryptingReader { payload ->
            // Content with "?iv=" is NIP-04, anything else NIP-44.
            MuteListManager.decrypt(publisher, latest.pubkey, payload, payload.contains("?iv=")) as String?
        }
        val decoded = ordered.map { version ->
            ListCodec.decode(version, if (version.id == newest?.id) reader else NoPrivateReader)
        }
        // Null when no remote version was found, because only a version matching newest can be
        // current.
        val current = decoded.firstOrNull { it.list.id == newest?.id }

        // Only non-hidden kept versions can be restored, capped at the first 20 in versionOrder.
        val restorableIds = existingVersions
            .filter { !_hiddenEventIds.value.contains(it.id) }
            .sortedWith(versionOrder)
            .take(20)
            .mapTo(LinkedHashSet()) { it.id }
        return ListHistory(
            current,
            newestResult.isSuccess,
            newestResult.exceptionOrNull()?.message ?: "",
            decoded,
            restorableIds,
        )
    }

    /**
     * removed = entries in listEvent missing from the newest version; added = the reverse.
     * Example: old {a,b}, newest {b,c} gives removed {a} and added {c}. A fetchNewest failure
     * passes through as the failure.
     */
    @JvmName("computeDiff")
    suspend fun computeDiff(listEvent: ListEvent): Result<ListDiff> {
        return fetchNewest(listEvent).map { event ->
            val newest = event?.let { ListEvent.fromEvent(it) }
            val oldKeys = NostrListUtils.extractKeys(listEvent) as Set<String>
            val newestKeys = newest?.let { NostrListUtils.extractKeys(it) as Set<String> } ?: emptySet()
            // For private-content kinds, the content is compared; a missing newest version counts
            // as "".
            val subtitleChanged = listEvent.kind in NostrListUtils.CONTENT_KINDS &&
                listEvent.content != (newest?.content ?: "")
            ListDiff(event, oldKeys - newestKeys, newestKeys - oldKeys, subtitleChanged)
        }
    }

    suspend fun restoreAndRefresh(version: ListEvent, diff: ListDiff): String? {
        val message = restore(version, diff)
        // Refreshes even when restore failed.
        refreshLists()
        return message
    }

    /** Publishes [version] again as the newest one; returns an error message or null. */
    suspend fun restore(version: ListEvent, diff: ListDiff): String? {
        val factory = publisherFor(version.pubkey).getOrElse { return it.message }
        // Passes the id of the newest version seen when the diff was computed. The builder returns
        // the old version unchanged.
        val outcome = factory(version).publish(
            version.pubkey,
            version.kind,
            diff.newest?.id,
            "restore",
            { tag -> tag in version.tags },
            { _ -> version },
        )
        // Only a MergeError outcome gives a message; every other outcome returns null.
        return (outcome as? MergeError)?.message
    }

    suspend fun mergeAndRefresh(
        sortKey: SortKey,
        current: DecodedList?,
        accounts: Set<String>,
        entries: List<MergeEntry>,
    ): MergeResult {
        val currentTags = current?.list?.tags ?: emptyList()
        // Metadata tags of the current version are always kept.
        val publicTags = ArrayList(currentTags.filter { it.isNotEmpty() && NostrListUtils.IGNORED_TAGS.contains(it.first()) })
        val privateTags = ArrayList<List<String>>()
        for (entry in entries) {
            // Selected entries go to the private or public tags by their isPrivate flag;
            // unselected ones are dropped.
            if (entry.selected) (if (entry.isPrivate) privateTags else publicTags).add(entry.tag)
        }

        val kind = sortKey.kind
        val base = current?.list
        val privateReadable = current != null && !current.hasUnreadablePrivate()
        val problem = when {
            ListCodec.mergeRuleFor(kind) == null -> "Not saved: this list can't be merged here."
            // A list whose public tags are only metadata and that has no private tags counts as
            // empty.
            publicTags.none { it.isNotEmpty() && !NostrListUtils.IGNORED_TAGS.contains(it[0]) } && privateTags.isEmpty() ->
                "Not saved: the merged list would be empty."
            // Refuses to save when the current version has private content that could not be
            // decrypted, because the merge would replace that content.
            base != null && !ListCodec.publicOnlyKinds.contains(base.kind) && !base.content.isBlank() && !privateReadable ->
                "Not saved: the private part of the list you have now couldn't be opened, so saving would wipe it. Nothing was changed."
            else -> null
        }
        if (problem != null) return MergeError(problem)

        // With no current version, the first kept version is the base.
        val target = current?.list
            ?: _versionsByList.value[sortKey]?.firstOrNull()
            ?: return MergeError("No versions of this list are kept. Nothing was changed.")

        val author = target.pubkey
        // Saves only when the author is known and every given account equals it. Example: accounts
        // {A,B} with author A fails, and so does an empty set.
        val ownerProblem = if (author.isNotEmpty() && accounts.isNotEmpty()) {
            if (accounts.all { it == author }) null else "This list belongs to another account. Switch to it first."
        } else {
            "This list belongs to another account. Switch to it first."
        }
        if (ownerProblem != null) return MergeError(ownerProblem)

        val factory = publisherFor(author).getOrElse { return MergeError(it.message ?: "") }
        // The builder ignores its argument and always builds from the merged tags and target.
        val outcome = factory(target).publish(
            target.pubkey,
            sortKey.kind,
            current?.list?.id,
            "merge",
            { _ -> true },
            { _ -> sealPrivate(ListCodec.buildMerged(sortKey, publicTags, privateTags, target)) },
        )
        // Runs whether or not the publish succeeded.
        refreshLists()
        return outcome
    }

    /** Gives a publisher for lists of [author], or the reason why nothing can be published. */
    fun publisherFor(author: String): Result<(ListEvent) -> ListPublisher> {
        // Signer support is checked for the active or owner npub, but ownership is checked against
        // currentNpub.
        val npub = configStore.configFlow.value.activeOrOwnerNpub()
        if (configStore.ownerNpubFlow.value != author) {
            return Result.failure(IllegalStateException("This list belongs to another account. Switch to it first."))
        }
        val localSigner = RelayListPublisher.checkAccountMatch(publisher, npub)
            ?: return Result.failure(IllegalStateException("This list belongs to another account. Switch to it first."))
        val relayUrl = configStore.configFlow.value.localRelayURL("")
            ?: return Result.failure(IllegalStateException("Your vault isn't running. Nothing was changed."))
        // The factory closes over the relay URL and signer chosen here, so later config changes do
        // not affect it.
        return Result.success { base: ListEvent -> ListPublisher(BackupEventSink(this, base, relayUrl, localSigner)) }
    }

    /** Signs a relay authentication event (kind 22242) answering [challenge]. */
    suspend fun signAuth(relayUrl: String, challenge: String): NostrEvent? {
        // Kind 22242 is the NIP-42 auth event, with empty content and relay and challenge tags.
        // Any signing failure returns null instead of throwing.
        return runCatching {
            publisher.sendPostEvent(
                22242,
                "",
                listOf(
                    listOf("relay", configStore.configFlow.value.authRelayUrl(relayUrl)),
                    listOf("challenge", challenge),
                ),
            )
        }.getOrNull()
    }

    suspend fun restoreVersion(version: ListEvent): String? {
        val diff = computeDiff(version).getOrElse {
            // The fallback text is used only when the exception has no message.
            return it.message ?: "Your newest follow list can't be checked. Nothing was changed."
        }
        return restoreAndRefresh(version, diff)
    }

    suspend fun changeFollows(pubkeys: Set<String>, change: FollowChange): MergeResult {
        val owner = configStore.ownerNpubFlow.value
        if (owner.isEmpty()) return MergeError("No account is signed in. Nothing was changed.")
        // Refreshes first so that fetchNewest's cached fallback reflects what the relay holds now.
        refreshLists()

        // Kind 3 is the follow list.
        val followList = ListEvent("", 3, owner, "", 0L, emptyList())
        val newest = fetchNewest(followList).getOrElse {
            return MergeError(it.message ?: "Your newest follow list can't be checked. Nothing was changed.")
        }
        val factory = publisherFor(owner).getOrElse { return MergeError(it.message ?: "") }
        // Tags whose second element is one of the given pubkeys are the ones this change touches.
        val outcome = factory(followList).publish(
            owner,
            3,
            newest?.id,
            "change",
            { tag -> tag.getOrNull(1) in pubkeys },
            { current -> change.applyTo(current, pubkeys) },
        )
        refreshLists()
        return outcome
    }

    /**
     * Publishes, through [ListPublisher.publishList], the list that [build] makes from the newest
     * version of the [kind] list ([expectedId] is the id the caller saw; null when there was none).
     * [touches] picks the tags the change is about: a change that leaves every one of them as the
     * newest version has them publishes nothing and says so.
     */
    private suspend fun ListPublisher.publish(
        pubkey: String,
        kind: Int,
        expectedId: String?,
        action: String,
        touches: (List<String>) -> Boolean,
        build: suspend (ListEvent?) -> ListEvent,
    ): MergeResult {
        val outcome = publishList(
            pubkey,
            kind,
            expectedId,
            action,
            { _ -> null },
            { current ->
                val base = current?.let { ListEvent.fromEvent(it) }
                val built = build(base)
                val before = base?.tags.orEmpty().filter(touches)
                val after = built.tags.filter(touches)
                if (base != null && before == after && base.content == built.content && !base.differsFrom(built)) {
                    Refusal2("Nothing to ${action}: your newest list already is this one. Nothing was changed.")
                } else {
                    ReadyState(built.tags, built.content)
                }
            },
        )
        return outcome as MergeResult
    }

    /** [list] with its private tags (its content, as a JSON array) encrypted to its author (NIP-44). */
    private suspend fun sealPrivate(list: ListEvent): ListEvent {
        if (list.content.isEmpty()) return list
        val sealed = MuteListManager.encrypt(publisher, list.pubkey, list.content, false) as String?
            ?: throw IllegalStateException("The private part of the list couldn't be encrypted. Nothing was changed.")
        return list.copy(content = sealed)
    }

    /** Cached events of the stored versions of [list], without the hidden ones. */
    fun visibleVersionEvents(list: ListEvent): ArrayList<NostrEvent> {
        val hidden = _hiddenEventIds.value
        val versions = _versionsByList.value[SortKey(list.kind, list.dTag())] ?: emptyList()
        // Versions missing from eventCache are dropped, so the result can be shorter than the kept
        // versions.
        return versions
            .filter { !hidden.contains(it.id) }
            .mapNotNullTo(ArrayList()) { eventCache[it.id] }
    }

    /** Newest first: by created_at, then by id for versions of the same second. */
    private val versionOrder: Comparator<ListEvent> =
        compareByDescending<ListEvent> { it.createdAt }.thenBy { it.id }

    /**
     * The versions of [author]'s lists (as the relay query for [author] returned them) grouped per
     * list, kind and d tag, each group in versionOrder.
     */
    private fun groupVersions(author: String, versions: List<ListEvent>): Map<SortKey, List<ListEvent>> =
        versions
            .groupBy { SortKey(it.kind, it.dTag()) }
            .mapValues { (_, group) -> group.distinctBy { it.id }.sortedWith(versionOrder) }
            .toSortedMap()

    fun isLocalRelayRunning(): Boolean {
        // An external relay always counts as not running here, even if the foreground service is
        // up.
        if (!configStore.configFlow.value.useExternalRelay) {
            if (RelayForegroundService.running.value) return true
        }
        return false
    }

    /**
     * Reads only the direct query, without the imported pass, and changes no state. It returns
     * null when the relay is down or cannot be reached.
     */
    suspend fun fetchVersions(author: String): Map<SortKey, List<ListEvent>>? {
        if (author.isEmpty() || !isLocalRelayRunning()) return null
        val events = fetchEvents(author, includeImported = false) ?: return null
        return groupVersions(author, events.map { ListEvent.fromEvent(it) })
    }

    /**
     * Saves the edited table ([rows]) of the list [sortKey] over [current] for [accounts]
     * (SaveListCoroutine's store.save): each ticked row is kept, private or public as it is, through
     * [mergeAndRefresh]. Written from that caller, a reading.
     */
    suspend fun save(sortKey: SortKey, current: DecodedList?, accounts: Set<String>, rows: List<TableRow>): MergeResult =
        mergeAndRefresh(sortKey, current, accounts, rows.map { MergeEntry(it.tag as List<String>, it.isPrivate, it.ticked) })
}

/*
 * Runs suspend routines for the app's view models and services: debounced index saving, media and
 * blob listing, vault and search resets, relay lookups, sign-in, mirror probing and idle-link
 * expiry. The methods keep no state of their own. Every method works only on the objects passed in.
 * Most methods move blocking work onto Dispatchers.IO or Default and then write results into
 * MutableState or StateFlow holders. Several raise a busy flag before the work and clear it in a
 * finally block, so the flag resets on failure and on cancellation.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.datastore.core.DataStore
import androidx.lifecycle.viewModelScope

import com.jaldafen.data.local.`BlobNoteIndexStore$Persisted`
import kotlinx.serialization.KSerializer
import com.jaldafen.data.model.GlobalSearchResults
import com.jaldafen.data.model.SearchSourceKind
import com.jaldafen.data.model.SearchSourceState
import com.jaldafen.data.model.VaultViewMode
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.service.NostrEvent
import com.jaldafen.service.RelayLookupService

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Built as a coroutine body by its Java callers (launched in viewModelScope as a Function2): the
 * three captured values and kind pick the routine, numbered in the order of the methods below
 * (6 focusEvent for VaultViewKt.applyViewFilters, 22 updateCachedEntry for
 * RelayViewModel.subscribeRelays, 23 connectSigner for the onboarding sign-in). No caller builds any
 * other kind.
 */
class VaultCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            6 -> focusEvent(first as VaultViewModel, second as String)
            22 -> updateCachedEntry(first as RelayViewModel, second as String, third as String)
            23 -> connectSigner(first as OnboardingViewModel, second as SharedDefaults, third as String)
            else -> throw IllegalStateException("VaultCoroutine kind " + kind)
        }
        return Unit
    }

    /**
     * The flag is set before state.show suspends, so it is already true for the whole hold. The
     * finally branch runs whether that call returns, throws or is cancelled. It collects the flow
     * (collectLatest, dismissing the tooltip once the flag drops) only when state.isVisible is
     * true. (A copy of material3's BasicTooltip long-press handling, on the public TooltipState.)
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    suspend fun holdWithoutUserInput(showing: MutableStateFlow<Boolean>, state: TooltipState) {
        try {
            showing.value = true
            state.show(MutatePriority.PreventUserInput)
        } finally {
            if (state.isVisible) {
                showing.collectLatest { pressed -> if (!pressed) state.dismiss() }
            }
        }
    }

    /**
     * The two-second delay runs before any work. A caller that cancels and relaunches this on
     * every change therefore writes only once changes pause. The map is copied under the mutex, so
     * encoding and disk writes run outside the lock on a snapshot that cannot change.
     */
    suspend fun saveIndex(store: BlobNoteIndexWriter) {
        delay(2000L)
        val persisted = store.mutex.withLock {
            `BlobNoteIndexStore$Persisted`(HashMap(store.entries))
        }
        try {
            store.directory.mkdirs()
            // The JSON goes to a side file first. When the rename succeeds, store.file is replaced
            // in one step and is never seen half-written.
            val tmp = File(store.directory, "blob_note_index.json.tmp")
            tmp.writeText(store.json.encodeToString(@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR") `BlobNoteIndexStore$Persisted`.`$serializer`.INSTANCE as KSerializer<`BlobNoteIndexStore$Persisted`>, persisted))
            // Fall back to copying when the atomic rename is not possible
            if (!tmp.renameTo(store.file)) {
                // The text is copied across and the temporary file removed, so the next save
                // starts without a leftover side file.
                store.file.writeText(tmp.readText())
                tmp.delete()
            }
        } catch (e: Exception) {
            // A failed write is ignored; the next save retries.
        }
    }

    suspend fun loadPickerMedia(
        load: suspend () -> List<*>,
        media: MutableState<*>,
        loading: MutableState<*>
    ) {
        // load() runs in the caller's context. Only the hand-off of its result, or of the failure,
        // switches to the main thread.
        try {
            val items = load()
            withContext(Dispatchers.Main, MediaTasks(items, media, loading, null, 3))
        } catch (e: Exception) {
            Log.e("BlossomPicker", "Failed to load media", e)
            withContext(Dispatchers.Main, PickerTasks(loading, null, 0))
        }
    }

    /**
     * A null baseUrl means the local Blossom server, read from the Haven config at call time. Any
     * exception becomes an empty list, so callers see failure and "no blobs" alike.
     */
    suspend fun listBlobs(baseUrl: String?, browser: ViewModelOwner, pubkey: String): List<*> {
        val client = browser
        return try {
            if (baseUrl == null) {
                val localBlossomBaseURL = client.blossom.localBaseUrl
                withContext(Dispatchers.IO, BlobListTask(localBlossomBaseURL, client, pubkey, null))
            } else {
                withContext(Dispatchers.IO, BlobListTask(baseUrl, client, pubkey, null))
            }
        } catch (e: Exception) {
            emptyList<Any>()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun attachGif(gif: GifItem, composer: NoteComposerViewModel) {
        try {
            // The download yields a pair of bytes and MIME type. The file is then written on IO by
            // a separate task.
            val (bytes, mimeType) = withContext(Dispatchers.IO, NostrWebTask(gif.url, null, 6) as suspend CoroutineScope.() -> Any?) as Pair<ByteArray, String>
            val file = withContext(Dispatchers.IO, MediaTasks(8, null, composer.context, bytes, mimeType)) as File
            // At most four attachments; a surplus download is discarded
            if ((composer.attachmentsState.value as List<*>).size < 4) {
                RelayHelpers.addAttachments(composer, listOf(Attachment(Uri.fromFile(file), mimeType, false, null, null, null, null, 4081)), null)
            } else {
                file.delete()
            }
        } catch (e: Exception) {
            (composer.errorMessageState as MutableStateFlow<Any?>).value = "Could not fetch GIF: " + (e.message ?: "unknown error")
        } finally {
            // Cleared in finally so the fetching indicator also stops after an error or
            // cancellation.
            (composer.busyState as MutableStateFlow<Any?>).value = false
        }
    }

    suspend fun resetVault(vm: VaultViewModel) {
        // The loaded page events are cleared under their lock, so the clear cannot interleave with
        // other holders of that lock.
        vm.eventChannel.withLock {
            vm.queuedEvents.clear()
        }
        vm.requestedIds.clear()
        vm.loadedKeys.clear()
        vm.pageCursors.clear()
        vm.allNotesLoaded.value = false
        // Bumping the generation counters gives the cleared state a number distinct from any value
        // read before this reset.
        vm.loadGeneration.incrementAndGet()
        vm.nextCursor = null
        vm.loadState = VaultLoadState()
        vm.isLoadingMore.value = false
        vm.oldestSeen = 0L
        vm.refreshCount++
        vm.isRefreshing.value = false
        vm.errorMessage.value = null
        // reloadLikes runs while the old note lists are still set. They are emptied only after it
        // returns.
        if (vm.viewMode.value == VaultViewMode.LIKES) {
            reloadLikes(vm)
        }
        vm.notesLoaded.value = false
        vm.loadedEvents.value = emptyList()
        vm.mediaNotes.value = emptyList()
        vm.likedNotes.value = emptyList()
        vm.profiles.value = emptyMap()
        vm.reactionsByNote.value = emptyMap()
        vm.repostsByNote.value = emptyMap()
        vm.repliesByNote.value = emptyMap()
        vm.selectedNoteId.value = null
        vm.seenNoteIds.clear()
        vm.highlight.value = null
        vm.lookupMap = emptyMap()
        vm.searching.value = false
        // The running search is cancelled before its seen-set and matches are cleared, and
        // searchJob is set to null so a later cancel has nothing to reach.
        vm.searchJob?.cancel()
        vm.searchJob = null
        vm.searchSeen.clear()
        vm.searchMatches.value = emptySet()
        vm.searchGeneration++
        vm.searchCache.clear()
        vm.searchResults.value = emptySet()
        vm.searchActive.value = false
        // Reloading happens last, after every list, map and flag is empty. The first page and the
        // sync then start from a clean state.
        reloadVaultStore(vm)
        vm.startInitialLoad()
        sync(vm)
    }

    suspend fun focusEvent(vm: VaultViewModel, eventId: String) {
        // An event already cached ends the lookup with no network call.
        if (findEvent(vm, eventId) != null) return
        val config: HavenConfig = vm.settingsStore.configFlow.value
        // The relay URL is queried first and then the local inbox. Null entries are skipped, and
        // the same URL in both is asked only once.
        for (relay in listOfNotNull(config.nostrURL, config.localInboxURL).distinct()) {
            // The filter asks for exactly this id. The loop stops at the first relay returning a
            // match, and when none does, nothing is stored.
            val events: List<NostrEvent> = queryRelay(vm, relay, "{\"ids\":[\"$eventId\"]}", "focus").first
            val event = events.firstOrNull { it.id == eventId }
            if (event != null) {
                vm.focusedEvents[eventId] = event
                return
            }
        }
    }

    /**
     * A copy of DataStore's data flow body (DataStoreImpl: the current value first, then every
     * update, a failed read rethrown), pointed at the library's public DataStore.data.
     */
    suspend fun emitData(store: DataStore<Any?>, collector: FlowCollector<Any?>) {
        collector.emitAll(store.data)
    }

    suspend fun importItems(vm: ImportViewModel, sources: List<*>) {
        // Parsing runs on Default. When it yields nothing, the import and the event collection are
        // both skipped.
        val items = withContext(Dispatchers.Default, ParseTasks(sources, null, 1))
        if (items.isEmpty()) return
        withContext(Dispatchers.Default, ImportTasks(vm, items, null, 2))
        // collect suspends for as long as importEvents keeps emitting, so this call lasts at least
        // that long.
        vm.importEvents.collect(ImportCollectors(vm, items, 6))
    }

    suspend fun forwardFlow(context: CoroutineContext, flow: Flow<Any?>, scope: ProducerScope<Any?>) {
        // With no context to switch to, the flow is collected directly in the current coroutine.
        // Otherwise withContext moves the collection there and suspends until it finishes. (A copy
        // of kotlinx's channel-flow operator sending each value into the producer scope.)
        if (context == EmptyCoroutineContext) {
            flow.collect { scope.send(it) }
        } else {
            withContext(context) { flow.collect { scope.send(it) } }
        }
    }

    suspend fun searchSource(
        source: SearchSourceState,
        session: GlobalSearchSession,
        request: SearchRequest
    ): Boolean {
        when (source.kind) {
            SearchSourceKind.PHONE -> {
                val id = source.id
                // Trailing slashes are trimmed from the base before each path is appended. A base
                // ending in "/" joined with a path starting with "/" therefore gets a single
                // slash.
                val urls = GlobalSearchSession.PHONE_PATHS.map { path ->
                    session.endpoints.phoneUrl.trimEnd('/') + path
                }
                // coroutineScope returns only when every child started by SearchTasks has
                // finished, and it rethrows the first child failure.
                coroutineScope(SearchTasks(urls, session, id, request, null, 6))
            }
            SearchSourceKind.MAC -> {
                val id = source.id
                val baseUrl = session.endpoints.macUrl.trimEnd('/')
                session.searchMac(id, baseUrl, request)
            }
            SearchSourceKind.RELAY -> {
                val id = source.id
                // For a relay source, the source id itself is the one relay URL searched.
                val relays = listOf(source.id)
                coroutineScope(RelaySearchTask(relays, session, id, request, false, 50, 30, null))
            }
        }
        // Always true once the branch returns. Any failure leaves this method as an exception
        // instead.
        return true
    }

    suspend fun finishSearch(jobs: ArrayList<*>, watchdog: Job, session: GlobalSearchSession) {
        (jobs as List<Job>).joinAll()
        // The watchdog is cancelled and joined, so it has fully stopped before results are
        // gathered.
        watchdog.cancelAndJoin()
        session.active.set(false)
        // A cancelled session skips result collection, the callback and the scope cancel.
        if (!session.cancelled) {
            val results: GlobalSearchResults = session.collectResults(false)
            session.results = results
            try {
                // Guarded so an exception from the callback is logged rather than escaping before
                // the scope is cancelled.
                session.onFinished.invoke(results)
            } catch (e: Exception) {
                HashUtils.logFailure("onFinished: ", e.message, "GlobalSearchSession")
            }
            session.scope.cancel()
        }
    }

    suspend fun collectRelays(service: RelayLookupService, pubkey: String): Any? {
        val cache = service.cache
        // runCatching also catches CancellationException, so that case is rethrown on the next
        // lines to keep cancellation working. Any other failure leaves the known list empty.
        val lookup = runCatching { RelayListPublisher.fetchUserRelays(cache, pubkey) }
        val failure = lookup.exceptionOrNull()
        if (failure is CancellationException) throw failure
        val known: List<String> = lookup.getOrDefault(emptyList())

        val config: HavenConfig = service.haven.configFlow.value
        val running = RelayForegroundService.state.value == RelayState.RUNNING
        // Candidates are gathered in order: relay hints for this pubkey, the local relay, feed
        // relays, then blastr relays.
        val candidates = buildList {
            addAll(cache.pubkeyRelaysFlow.value[pubkey] ?: emptyList())
            // The local relay only counts while the foreground service runs
            config.nostrURL?.takeIf { running }?.let { add(it) }
            addAll(config.activeFeedRelays)
            addAll(config.activeBlastrRelays)
        }
        // DefaultRelays is used only when every source above contributed nothing.
        val relays = if (candidates.isEmpty()) NostrService.defaultRelays else candidates
        val extra = relays.filter { !it.isBlank() }.distinctBy { NostrSignerHelper.relayDedupeKey(it) }
        // Known relays come first, and distinctBy keeps the first of any entries that normalize
        // alike. A known URL therefore wins over a candidate with the same normalized form.
        val targets = (known + extra).distinctBy { NostrSignerHelper.relayDedupeKey(it) }
        return service.fetchFromRelays(pubkey, targets, known)
    }

    suspend fun pollSplitNames(service: ListWipeWatcher) {
        // The method returns early if the wait times out after 30 seconds or WaitTasks yields
        // null.
        withTimeoutOrNull(30000L, WaitTasks(2, null, 10)) ?: return
        val value = service.setupState.ownerNpubFlow.value
        // An empty setting produces no tokens, so no check runs.
        val tokens = listOf(value).filter { it.isNotEmpty() }
        for (token in tokens) {
            service.checkWipes(token)
        }
    }

    suspend fun scrollToNewest(items: List<*>, listState: LazyListState, lastCount: MutableIntState) {
        // The new count is stored before scrolling, so the next call compares against this one. An
        // empty list still records zero and does not scroll.
        val previous = lastCount.intValue
        lastCount.intValue = items.size
        if (items.isNotEmpty()) {
            val size = items.size
            // Exactly one appended item moves smoothly; anything else jumps
            if (previous > 0 && size == previous + 1) {
                listState.animateScrollToItem(items.size - 1)
            } else {
                listState.scrollToItem(items.size - 1)
            }
        }
    }

    suspend fun pollForNotification(store: NotificationStore, key: String, id: String): Map<*, *> {
        // The store is reloaded every 250 ms until the key appears. There is no timeout, so only
        // cancellation of the caller ends the wait early.
        var map = store.load(key, id)
        while (!map.containsKey("notif_event")) {
            delay(250L)
            map = store.load(key, id)
        }
        return map
    }

    suspend fun refreshMirrorStatuses(vm: MirrorsViewModel) {
        val uiState = vm.uiState
        val mirrors = vm.haven.configFlow.value.activeBlossomMirrors
        // The local blob map is loaded on IO and kept on the view model for the sync below.
        vm.localBlobs = withContext(Dispatchers.IO, MirrorTasks(vm, null, 20))
        // Rows follow the configured mirror order. An existing row for the same URL keeps its
        // status. A new URL starts as UNKNOWN, and rows for mirrors no longer configured are
        // dropped.
        uiState.update { current ->
            val entries = mirrors.map { url ->
                current.mirrors.firstOrNull { it.url == url }
                    ?: MirrorEntry(url, MirrorsViewModel.mirrorLabel(url), MirrorServerStatus.UNKNOWN, null)
            }
            current.copy(mirrors = entries, blobCount = vm.localBlobs.size)
        }
        // With no mirrors, only the blob count is updated.
        if (mirrors.isEmpty()) return
        for (url in mirrors) {
            vm.probeMirror(url)
        }
        val hashes = vm.localBlobs.keys.toList()
        val done = java.util.concurrent.atomic.AtomicInteger()
        // Progress starts at 0 of the local hash count before the parallel pass.
        uiState.update { it.copy(progress = 0 to hashes.size) }
        // The semaphore has four permits, so the parallel pass holds at most four permits at once.
        // coroutineScope waits for all of it before the missing-blob sync.
        coroutineScope(ParallelTasks(hashes, Semaphore(4), vm, done, null, 25))
        vm.syncMissing(mirrors)
        // Only mirrors that reached ANSWERS are probed again, after the sync.
        val answering = uiState.value.mirrors.filter { it.status == MirrorServerStatus.ANSWERS }
        for (entry in answering) {
            vm.probeMirror(entry.url)
        }
    }

    suspend fun scanLocalBlobs(vm: ViewModelOwner) {
        vm.cancelDownloads()
        vm.uploads.clear()
        // Keyed by hash, so a remote listing or a mirror merged later for the same hash lands on
        // the same key.
        val blobs = LinkedHashMap<String, BlossomMediaItem>()
        val dir = vm.vaultDirectory()
        if (dir != null && dir.exists()) {
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isFile) {
                        val hash = file.nameWithoutExtension
                        // Only files named by a 64-character lowercase hex hash are blobs
                        if (hash.length == 64 && hash.all { "0123456789abcdef".contains(it) }) {
                            blobs[hash] = vm.buildItem(file, hash)
                        }
                    }
                }
            }
        }
        val pubkey = vm.nostrService.ownerPubkey()
        // An empty public key skips both the local server listing and the mirror pass. Only files
        // on disk are then shown.
        if (pubkey.isNotEmpty()) {
            try {
                val client = vm
                val localBlossomBaseURL = vm.blossom.localBaseUrl
                val listed = withContext(Dispatchers.IO, BlobListTask(localBlossomBaseURL, client, pubkey, null))
                ViewModelOwner.mergeDescriptors(blobs, listed, null)
            } catch (e: Exception) {
                HashUtils.logFailure("Local relay blob list failed: ", e.message, "MediaGalleryVM")
            }
            val activeBlossomMirrors = vm.configStore.configFlow.value.activeBlossomMirrors
            coroutineScope(ParallelTasks(activeBlossomMirrors, vm, pubkey, blobs, null, 26))
        }
        // Displayable blobs are sorted first. In-progress uploads and then pending uploads are
        // merged onto the sorted list.
        var items = blobs.values.filter { GalleryBlobs.isDisplayable(it) }.sortedWith(BlobOrder(1)).toList()
        for (upload in vm.uploads.values) {
            items = GalleryBlobs.mergeUpload(upload, items)
        }
        for (pending in vm.pendingUploads.toList()) {
            val blob = GalleryBlobs.fromPending(pending)
            if (blob != null) {
                items = GalleryBlobs.mergePending(blob, items)
            }
        }
        vm.itemsState.value = items
    }

    suspend fun pasteMedia(vm: ViewModelOwner, url: String) {
        // The link is checked on IO before any state changes. A rejected link shows a message, and
        // pasting is never set.
        @Suppress("UNCHECKED_CAST")
        val allowed = withContext(Dispatchers.IO, NostrWebTask(url, null, 4) as suspend CoroutineScope.() -> Boolean)
        if (!allowed) {
            vm.toasts.show("That link points at this device or your local network")
            return
        }
        vm.busyState.value = true
        val withoutQuery = url.substringBefore('?')
        val path = withoutQuery.substringBefore('#')
        val fileName = path.substringAfterLast('/')
        val name = if (fileName.length == 0) "pasted-media" else fileName
        val taskId = vm.toasts.showLoading(name)
        try {
            val saved = vm.downloader.download(url)
            // A null result from the downloader marks the task failed. A saved file is processed
            // on IO, then the task is completed and the gallery refreshed.
            if (saved == null) {
                vm.toasts.updateText(taskId, "Failed to paste media")
            } else {
                withContext(Dispatchers.IO, GalleryTasks(vm, saved, null, 1))
                vm.toasts.markDone(taskId)
                scanLocalBlobs(vm)
            }
        } finally {
            // Reset in finally so the paste indicator clears even when the download throws.
            vm.busyState.value = false
        }
    }

    suspend fun resetAfterDelay(client: RelayClient2, @Suppress("UNUSED_PARAMETER") url: String) {
        // Fifteen seconds pass before anything changes. Cancelling during the wait leaves
        // the client's job and the connection untouched.
        delay(15_000)
        // The job is cleared first, so the reconnect (a disconnect, whose cleanup cancels the
        // recorded job, then a connect to the client's relay) runs with no pending job recorded.
        client.job = null
        client.disconnect()
        client.connect()
    }

    suspend fun selectNextItem(listState: LazyListState, enabled: MutableState<Boolean>, index: MutableState<Int>) {
        if (!enabled.value) return
        // The index is read after the 250 ms delay, so the value current at that moment is used.
        delay(250)
        val target = index.value.toInt()
        // An index below zero or not below the list's item count is ignored, and nothing is
        // selected.
        if (target < 0 || target >= listState.layoutInfo.totalItemsCount) return
        listState.animateScrollToItem(target)
    }

    suspend fun resolveIdentifier(vm: RelayCheckViewModel, host: String, label: String) {
        val client = vm.client
        val address = client.resolveAddress(host)
        if (address == null) {
            // With no address, the status is shown as unreachable with the label and empty extra
            // fields.
            vm.showStatus(RelayStatuses.of("unreachable", label, "", ""))
            return
        }
        when (val outcome = client.probe(host, address, label)) {
            // On success the follow-up work is launched in viewModelScope. It can then outlive
            // this call, which returns at once.
            ConnectSucceeded -> vm.viewModelScope.launch(block = RelayTasks(vm, label, null, 22))
            is ConnectFailed -> vm.showStatus(outcome.status)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun updateCachedEntry(vm: RelayViewModel, url: String, key: String) {
        var result: RelayStatus2 = withContext(Dispatchers.IO, ProbeTask(url, null))
        // A retryable outcome (the relay did not answer) gets one more attempt after a short pause
        if (result == RelayStatus2.DISCONNECTED) {
            delay(1500L)
            result = withContext(Dispatchers.IO, ProbeTask(url, null))
        }
        @Suppress("UNCHECKED_CAST")
        val current = vm.relayStateFlow.value as Map<String, Any?>
        // A new map is built with the key set to the result, replacing any earlier entry. The new
        // map instance is what the flow emits.
        (vm.relayStateFlow as MutableStateFlow<Any?>).value = current + (key to result)
    }

    suspend fun connectSigner(vm: OnboardingViewModel, method: SharedDefaults, passphrase: String) {
        val keys = vm.keyRepository
        @Suppress("UNCHECKED_CAST")
        val busy = vm.busy as MutableStateFlow<Boolean>
        @Suppress("UNCHECKED_CAST")
        val lastError = vm.keyErrorState as MutableStateFlow<String?>
        // The busy flag is set and the last error cleared before any branch runs, so the UI
        // reflects only this attempt.
        busy.value = true
        lastError.value = null
        try {
            // Each login path yields true or false. On false, the branch has already written its
            // own error text, except for the else branch.
            val succeeded = when (method) {
                is PublicKey -> {
                    val npub = method.key
                    resetSigner(vm, null)
                    keys.applyUpdate(AccountEdits(npub, 17))
                    val hex = HavenBridge.decodeNpub(npub)
                    if (hex != null) {
                        keys.setOwnerNpub(hex)
                    }
                    true
                }
                is Nip05Identifier -> {
                    // The name lookup runs on IO. A null result reports the name as not found and
                    // leaves the signer untouched.
                    @Suppress("UNCHECKED_CAST")
                    val npub = withContext(Dispatchers.IO, VaultTaskLambda(null, vm, method.name) as suspend CoroutineScope.() -> String?)
                    if (npub != null) {
                        resetSigner(vm, null)
                        keys.applyUpdate(AccountEdits(npub, 17))
                        val hex = HavenBridge.decodeNpub(npub)
                        if (hex != null) {
                            keys.setOwnerNpub(hex)
                        }
                        true
                    } else {
                        lastError.value = "Couldn't find " + method.name + ". Check the spelling, or paste your npub."
                        false
                    }
                }
                is SecretKeyValue -> {
                    val hex = HavenBridge.nsecToHex(method.key)
                    if (hex == null) {
                        lastError.value = "That key doesn't look complete."
                        false
                    } else {
                        loginWithKey(vm, hex, passphrase, null)
                    }
                }
                is EncryptedKeyValue -> {
                    // Decryption with the passphrase runs on IO. A null result means the password
                    // did not unlock the key.
                    val hex = withContext(Dispatchers.IO, KeyTasks(method, passphrase, null, 29))
                    if (hex == null) {
                        lastError.value = "That password didn't unlock the key."
                        false
                    } else {
                        loginWithKey(vm, hex, passphrase, method.key)
                    }
                }
                is RemoteSigner -> {
                    // The client key pair comes back as "secret:public"
                    val pair = HavenBridge.generateKeyPair()?.split(":")
                    // A value without exactly one colon splits into a size other than 2 and fails
                    // before any connection is tried.
                    if (pair == null || pair.size != 2) {
                        lastError.value = "Could not create a client key for the signer"
                        false
                    } else if (connectBunker(vm, method.uri.trim(), pair[0], pair[1])) {
                        true
                    } else {
                        lastError.value = "Couldn't connect to the signer. Check the link and that the signer is online."
                        false
                    }
                }
                else -> false
            }
            // Only a successful branch advances the setup step past USE_NOSTR_KEY.
            if (succeeded) {
                (vm.stepState as MutableStateFlow<Any?>).value = vm.nextStep(AuthScreen.USE_NOSTR_KEY)
            }
        } catch (e: Exception) {
            // Any exception from the branches above is turned into the error message, with "Setup
            // failed" when it carries none.
            lastError.value = e.message ?: "Setup failed"
        }
        busy.value = false
    }

    /**
     * Before a new identity is set up, any NIP-46 session of an earlier attempt is dropped and
     * the onboarding's pending signer cleared, so the new account starts without a remote signer.
     */
    @Suppress("UNCHECKED_CAST")
    fun resetSigner(vm: OnboardingViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) {
        SignerSession.clearSession()
        (vm.pendingSignerState as MutableStateFlow<Any?>).value = null
    }

    /**
     * Signs in with a secret key: the key's account becomes the owner with local signing, the
     * key goes to the credential store, and with a passphrase the owner also keeps the key's
     * NIP-49 copy ([ncryptsec] when the user pasted one, else a new encryption) and the
     * passphrase in the keychain. False, with the error text set, when no public key derives.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loginWithKey(vm: OnboardingViewModel, hex: String, passphrase: String, ncryptsec: String?): Boolean {
        val lastError = vm.keyErrorState as MutableStateFlow<String?>
        val pubkey = HavenBridge.getPublicKey(hex)
        val npub = pubkey?.let { HavenBridge.encodeNpub(it) }
        if (pubkey == null || npub == null) {
            lastError.value = "Failed to derive public key"
            return false
        }
        resetSigner(vm, null)
        CredentialStore2.putRaw(hex, CredentialStore2.credentialKey(npub))
        CredentialStore2.storeNsec(hex, pubkey)
        val keys = vm.keyRepository
        makeOwner(keys, npub, "local")
        if (passphrase.isNotEmpty()) {
            val encrypted = ncryptsec ?: withContext(Dispatchers.IO) { HavenBridge.encryptNIP49(hex, passphrase) }
            if (encrypted != null) {
                keys.applyUpdate { it.copy(ownerHexKey = hex, ownerNcryptsec = encrypted) }
                CredentialStore2.storeKeychain(passphrase, npub)
            }
        }
        keys.setOwnerNpub(pubkey)
        return true
    }

    /** Makes [npub] the owner signing in [mode], no longer listed among the other accounts. */
    private fun makeOwner(keys: ConfigStore2, npub: String, mode: String) {
        keys.applyUpdate { cfg ->
            cfg.copy(
                ownerNpub = npub,
                accountNpubs = cfg.accountNpubs.filter { it != npub },
                accountSigningModes = cfg.accountSigningModes + (npub to mode),
                signingMode = mode,
            )
        }
    }

    /**
     * Connects a NIP-46 signer from its bunker:// link with the new client key pair: the relay
     * and secret come from the link (the signer's default relay when it names none). On success
     * the signer's account becomes the owner in "nip46" mode with its pairing stored, and the
     * session starts; false when the signer does not answer.
     */
    suspend fun connectBunker(vm: OnboardingViewModel, uri: String, clientSecret: String, clientPubkey: String): Boolean {
        val link = Uri.parse(uri)
        val relay = link.getQueryParameter("relay") ?: SignerSession.defaultRelays.first()
        val secret = link.getQueryParameter("secret") ?: ""
        val signerHex = withContext(Dispatchers.IO) { HavenBridge.nip46Connect(relay, uri) } ?: return false
        val npub = HavenBridge.encodeNpub(signerHex) ?: return false
        val keys = vm.keyRepository
        keys.setBunkerConfig(npub, AccountBunkerConfig(uri, signerHex, relay, secret, clientSecret, clientPubkey))
        makeOwner(keys, npub, "nip46")
        SignerSession.startSession(signerHex, secret)
        keys.setOwnerNpub(signerHex)
        return true
    }

    suspend fun dispatchByFlag(context: CoroutineContext, flow: Flow<Any?>, scope: ProducerScope<Any?>) {
        // Same dispatch as forwardFlow (the library's collector and block under other tags).
        if (context == EmptyCoroutineContext) {
            flow.collect { scope.send(it) }
        } else {
            withContext(context) { flow.collect { scope.send(it) } }
        }
    }

    suspend fun awaitThenRun(scope: CoroutineScope, job: Job, block: suspend (CoroutineScope) -> Any?) {
        // join returns once the job has finished, whether it completed or was cancelled. The block
        // then runs in the given scope.
        job.join()
        block(scope)
    }

    suspend fun runWithHooks(task: HookedTask, runner: HookedTask.Runner) {
        try {
            task.onStart?.invoke()
            // If onStart throws, run is skipped. onFinish still runs in every case, including
            // cancellation.
            runner.run(task)
        } finally {
            task.onFinish?.invoke()
        }
    }

    suspend fun expireIdleLinks(watchdog: LinkWatchdog) {
        // The five-minute wait comes before the lock, so the check sees the link set as it is
        // after the wait.
        delay(300000L)
        watchdog.mutex.withLock {
            // Any active link leaves everything as it is.
            if (watchdog.tracker.activeLinks.isEmpty()) {
                val tracker = watchdog.tracker
                // A tracker already DOWN publishes an empty change list. Otherwise it is set DOWN,
                // its snapshot emptied, and its transitions published.
                val changes = if (tracker.state == LinkTracker.State.DOWN) {
                    emptyList()
                } else {
                    tracker.state = LinkTracker.State.DOWN
                    tracker.snapshot = LinkSnapshot.EMPTY
                    tracker.transitions()
                }
                watchdog.publish(changes)
                // Persisting happens on both paths while the mutex is still held.
                watchdog.persist()
            }
        }
    }
}

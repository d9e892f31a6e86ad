/*
 * Runs one of several numbered coroutine bodies for FeedRepository. Most kinds either collect a
 * repository flow into FeedCollector or LastValueCollector, or run a delayed refresh or reset, a
 * connect, or a wait on a flag. Some kinds start other kinds: 7 launches kind 6 to connect, and 15
 * and 19 rerun kinds 14 and 18 for each new distinct value. Kind 1 asks up to five relays for the
 * contact list at the same time. The else branch loads the web-of-trust cache from disk.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.service.WotCacheReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

/**
 * Coroutine bodies run for [FeedRepository]; [kind] selects which one. FeedRepository and
 * FeedSubscriptions launch it as a block (repo, null continuation, kind).
 * Kind 14 receives a Set and kind 18 an Int, all others the launching scope.
 */
class FeedServiceTask(
    private val repo: FeedRepository,
    continuation: Continuation<Any?>?,
    private val kind: Byte
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    private var started = false
    private var scopeArg: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = FeedServiceTask(repo, completion as Continuation<Any?>, kind)
        task.scopeArg = value
        return task as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as FeedServiceTask).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        value.throwOnFailure()
        if (started) return value.getOrNull()
        started = true
        val body: suspend () -> Any? = { run(scopeArg) }
        return body.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
    }

    /**
     * Returns Unit for every kind except 1, 7 and 21, which return the contact-list result or the
     * first true flag value.
     */
    suspend fun run(arg: Any?): Any? {
        when (kind) {
            // The followed authors, as the constructor sets them up just before this launch.
            0.toByte() -> repo.feedAuthors.collect(FeedStateResetter(repo, 0))
            1.toByte() -> return fetchContactList()
            2.toByte() -> connect()
            4.toByte() -> {
                // After 20 seconds, a refresh that is still flagged as running is cancelled and
                // both refresh flags are cleared.
                delay(20000L)
                if (repo.isRefreshing.value) {
                    repo.isRefreshing.value = false
                    repo.discoveryRefreshing.value = false
                    repo.refreshJob?.cancel()
                }
            }
            5.toByte() -> {
                delay(50L)
                FeedStateResetter.reset(repo)
            }
            3.toByte() -> {
                // The refresh is cancelled before its flags are cleared, and the fetch-more flag
                // (one of the conditions FeedSubscriptions.handleRelayAdded launches this on) is
                // cleared too, as the page has ended.
                delay(100L)
                repo.refreshJob?.cancel()
                repo.isRefreshing.value = false
                repo.discoveryRefreshing.value = false
                repo.isFetchingMore.value = false
            }
            6.toByte() -> connect()
            7.toByte() -> {
                // A new connect is launched only when the repository is neither connecting nor
                // connected, so repeated calls do not start duplicate connects. The launched kind
                // 6 runs in repo.scope, not in the caller.
                if (!isConnecting() && !isConnected()) {
                    repo.scope.launch { FeedServiceTask(repo, null, 6).run(this) }
                }
                // Suspends until the connection flag turns true
                return repo.relayStatus.map { isLive(it) }.first { it }
            }
            8.toByte() -> {
                // The relay check runs on the IO dispatcher. If the relay is not running it is
                // launched; otherwise onRelayReady is called directly.
                val running = withContext(Dispatchers.IO) { RelayForegroundService.isAlive }
                if (!running) {
                    // The device relay is started as the launcher starts it when setup is done.
                    com.jaldafen.relay.RelayLauncher.start(repo.context, false)
                } else {
                    onRelayReady()
                }
            }
            9.toByte() -> FeedUiUtilsKt.ensureSynced(repo)
            // The feed relays and the blocked list: a change of either reloads the feed.
            10.toByte() -> repo.settingsStore.configFlow.map { it.activeFeedRelays }.distinctUntilChanged()
                .collect(FeedStateResetter(repo, 2))
            // The feed's notes; a state flow only passes on distinct values.
            11.toByte() -> repo.feedNotes.collect(FeedStateResetter(repo, 1))
            12.toByte() -> repo.feedNotes.collect(FeedStateResetter(repo, 3))
            13.toByte() -> repo.settingsStore.configFlow.map { it.blockedForActiveAccount() }.distinctUntilChanged()
                .collect(FeedStateResetter(repo, 4))
            14.toByte() -> {
                delay(500L)
                if (repo.isInitialized.get()) {
                    repo.startSync()
                }
            }
            // collectLatest cancels a pending kind 14 whenever a new distinct value arrives. So
            // startSync runs only after the value has held for 500 ms, and only if the repository
            // is initialized.
            // The value is the set of followed authors: a follow-graph sync follows each change.
            15.toByte() -> repo.feedAuthors.map { it.toSet() }.distinctUntilChanged()
                .collectLatest { FeedServiceTask(repo, null, 14).run(it) }
            16.toByte() -> repo.connectionStatus.collect(FeedStateResetter(repo, 5))
            // Each change of the active account after the first resets the feed for it.
            17.toByte() -> repo.settingsStore.configFlow.map { it.activeOrOwnerNpub() }.distinctUntilChanged().drop(1)
                .collect(FeedStateResetter(repo, 6))
            18.toByte() -> {
                delay(5000L)
                FeedSubscriptions.refreshFeed(repo)
            }
            // Works like kind 15 but on the number of relays the service knows: the feed is
            // refreshed only after 5000 ms with no newer distinct change.
            19.toByte() -> repo.accountKeys.relayStatusFlow.map { it.size }.distinctUntilChanged()
                .collectLatest { FeedServiceTask(repo, null, 18).run(it) }
            20.toByte() -> {
                RelayForegroundService.ready.first { it }
                onRelayReady()
            }
            21.toByte() -> return RelayForegroundService.ready.first { it }
            22.toByte() -> connect()
            else -> {
                loadWotCache()
            }
        }
        return Unit
    }

    /** Connects every relay the feed reads. */
    private fun connect() {
        for (url in repo.settingsStore.configFlow.value.activeFeedRelays) {
            FeedSubscriptions.connectRelay(repo, url)
        }
    }

    /** FeedSubscriptions.updateStatus' summary: some relays known, none connected yet. */
    private fun isConnecting(): Boolean = repo.relayStatus.value == "Connecting..."

    private fun isConnected(): Boolean = isLive(repo.relayStatus.value)

    /** "Live" or "Live (i/n)": at least one relay connected. */
    private fun isLive(status: Any?): Boolean = (status as? String)?.startsWith("Live") == true

    /** The device relay answers: the feed that waited for it (DISCOVERY) is fetched now. */
    private fun onRelayReady() {
        repo.lastFetchAt = System.currentTimeMillis()
        FeedSubscriptions.refreshFeed(repo)
    }

    private suspend fun fetchContactList(): Any? {
        val config: HavenConfig = repo.settingsStore.configFlow.value
        // URLs keep insertion order before being deduplicated and capped. For example, a nostrURL,
        // two inbox relays and four blastr relays with one repeat give six distinct URLs, and only
        // the first five are queried.
        val urls = buildList {
            val nostrURL = config.nostrURL
            if (nostrURL != null) {
                add(nostrURL)
            }
            val inboxRelays = config.inboxRelays
            if (inboxRelays != null) {
                addAll(inboxRelays)
            }
            addAll(config.activeBlastrRelays)
        }.distinct().take(5)
        // Returning null tells the caller that no relay could be asked.
        if (urls.isEmpty()) {
            Log.w("FeedService", "fetchContactList: no relay URLs configured!")
            return null
        }
        // Queries each relay in parallel; the first usable answer resumes the continuation
        return suspendCancellableCoroutine { continuation ->
            val resumed = Ref.BooleanRef()
            val lock = ReentrantLock()
            val completed = Ref.IntRef()
            val received = Ref.IntRef()
            val handler = ContactEventHandler(10)
            for (url in urls) {
                repo.scope.launch(
                    Dispatchers.IO,
                    block = ContactListFetch(url, repo, handler, urls, lock, resumed, received, completed, continuation)
                )
            }
        }
    }

    private suspend fun loadWotCache() {
        try {
            val config: HavenConfig = repo.settingsStore.configFlow.value
            val relayDataDir = config.relayDataDir
            // Only one watcher is ever stored on the repository. It is started even when the cache
            // file does not exist yet.
            if (relayDataDir != null && repo.wotWatcher == null) {
                val watcher = WotWatcher(repo, relayDataDir)
                watcher.startWatching()
                repo.wotWatcher = watcher
            }

            // Even on this early return, the finally block still runs the resubscription check.
            if (relayDataDir == null) {
                return
            }

            val filePath = "$relayDataDir/wot_cache.json"
            val file = java.io.File(filePath)
            if (!file.exists()) {
                return
            }

            // The reader gets the current clock time along with the file stream, and a null result
            // falls through to the unreadable warning.
            // The cache counts only when it holds the account's own key (hex).
            val npub = repo.accountKeys.resolveActiveNpub()
            val ownHex = NostrService.decodeNpub(npub) ?: npub
            val result = FileInputStream(file).use { WotCacheReader.readWotCache(it, ownHex) }
            if (result != null) {
                // The links file is read only at depth 3 (narrowWebFromFile).
                val narrowWeb = ComposeUtils3.narrowWebFromFile(
                    repo,
                    result.pubkeys,
                    File(config.relayDataDir, "wot_links.json"),
                    result.depth,
                    config.chatRelayMinFollowers
                )
                val wotAll = result.pubkeys
                // The loaded cache and narrowed web are applied on the main dispatcher, running
                // immediately when already on it.
                withContext(Dispatchers.Main.immediate, FeedUpdateTask(repo, result, wotAll, narrowWeb, 9))
                return
            }

            Log.w("FeedService", "WoT cache unreadable: $filePath")
        } catch (e: Exception) {
            Log.w("FeedService", "WoT load failed: " + e.message)
        } finally {
            // This check runs on every exit: success, no data dir, missing file, unreadable cache,
            // or exception.
            // The trust filters changed: the feed's open subscriptions are sent again, when it has any.
            if (repo.relayConnections.isNotEmpty()) {
                FeedSubscriptions.resubscribeAll(repo)
            }
        }
    }
}

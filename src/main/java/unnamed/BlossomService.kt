/*
 * Coordinates blobs kept by the local relay: deleting, uploading, resolving and downloading them,
 * tracking which active mirrors hold each one, and running automatic mirror passes. Presence
 * results flow into presenceMapRef, keyed by lowercase hash and then mirror URL, while
 * presenceCache holds the checks still running so concurrent callers share one job. Automatic runs
 * are gated twice: retryState's running flag allows one run at a time, and a start time persisted
 * through AutoMirrorState spaces runs three hours apart. Construction registers a blob provider on
 * the home vault client and launches a startup task on the service's IO scope. Uploads go through
 * performUpload and then clear the home vault's busy flag.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.fips.HomeVault
import com.jaldafen.fips.`HomeVaultQueue$Item` as Item
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.AutoMirrorLinkStore
import com.jaldafen.service.BlossomPresenceDisk
import com.jaldafen.service.BlossomPresenceStore
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class BlossomService internal constructor(
    settings: ConfigStore2,
    nostr: NostrService,
    configStore: SettingsRepository,
    homeVault: FileStore,
    vaultClient: HomeVault,
    presenceStore: BlossomPresenceStore,
    autoMirrorState: AutoMirrorLinkStore,
) {
    @JvmField internal val relayEnv: ConfigStore2 = settings
    // ComponentFactory passes the relay hub second and the settings repository third; every use of
    // blobStore is the hub's (sendPostEvent, SigningHelper.currentLock, reputation), so it holds nostr.
    internal val relayConfig: SettingsRepository = configStore
    internal val blobStore: NostrService = nostr
    internal val relayHolder: FileStore = homeVault
    internal val homeVaultRef: HomeVault = vaultClient
    /** The home vault's mesh client, as runBlobDelete names it. */
    internal val homeVault: HomeVault get() = homeVaultRef
    @JvmField internal val presenceStoreRef: BlossomPresenceStore = presenceStore
    internal val autoMirrorStateRef: AutoMirrorLinkStore = autoMirrorState
    /**
     * SupervisorJob keeps one failing child, such as a presence check or a mirror run, from
     * cancelling the rest; Dispatchers.IO suits the blocking file and network work launched here.
     */
    @JvmField internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField internal val retryClient: Lazy<OkHttpClient> = lazy { ServiceFactories(28.toByte()).invoke() as OkHttpClient }
    /**
     * A blocking java.util.concurrent semaphore with four permits, separate from the suspending
     * one further down.
     */
    @JvmField internal val downloadSlots: Semaphore = Semaphore(4)
    /**
     * Reads may take up to 120 s, longer than connects or writes; configureHttpClient is applied
     * to the builder before build.
     */
    @JvmField internal val uploadClient: OkHttpClient = OkHttpClient.Builder().run {
        connectTimeout(30L, TimeUnit.SECONDS)
        readTimeout(120L, TimeUnit.SECONDS)
        writeTimeout(60L, TimeUnit.SECONDS)
        configureHttpClient(this)
        build()
    }
    /**
     * Its running flag is tested and set inside synchronized(retryState) in startAutoMirror, so at
     * most one automatic run is active.
     */
    internal val retryState: MutableStateFlow<AutoMirrorStatus> = MutableStateFlow(AutoMirrorStatus())

    /** The mirror run's (BlossomMirrorJob2) status line: its progress, then its summary. */
    val statusState: MutableStateFlow<ProgressBar> = MutableStateFlow(ProgressBar())

    /** How many runs of each kind finished (the mirror run records MEDIA_IMPORT). */
    val usageTracker: UsageTracker = UsageTracker()
    val autoMirrorStatus: StateFlow<AutoMirrorStatus> = retryState.asStateFlow()

    init {
        // Properties run in declaration order, so the fields declared below this block are not yet
        // assigned when this hands out the service.
        vaultClient.blobProvider = VaultBlobProvider(this, null)
    }

    internal val mirrorClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(60L, TimeUnit.SECONDS)
        .build()
    /**
     * The client that a blob read on a server that is not local uses at the moment (the blob probe,
     * BackgroundTaskCoroutine2 kind 4): the mirror client.
     */
    @JvmField internal val clientState: MutableStateFlow<OkHttpClient> = MutableStateFlow(mirrorClient)
    /**
     * newBuilder shares mirrorClient's timeouts and connection pool and only adds the network
     * interceptor.
     */
    internal val mirrorAuthClient: OkHttpClient = mirrorClient.newBuilder()
        .addNetworkInterceptor(NetworkInterceptor(2.toByte()))
        .build()
    internal val retryLock: MirrorRetryLoop = MirrorRetryLoop(this, null, 0.toByte())
    internal val uploader = lazy(ServiceInitializer(this, 0.toByte()))
    internal val mirrorFactory: ServiceFactories = ServiceFactories(29.toByte())
    internal val mirrorState: BlobFormatting = BlobFormatting(0.toByte())
    internal val timeoutMillis: Short = 1000
    /**
     * Maps lowercase hash to a map of mirror URL to presence; presence exposes the same flow typed
     * as read-only.
     */
    @JvmField internal val presenceMapRef: MutableStateFlow<Map<String, Map<String, PresenceState>>> =
        MutableStateFlow(emptyMap())
    val presence: StateFlow<Map<String, Map<String, PresenceState>>> = presenceMapRef

    init {
        scope.launch(block = BackgroundTaskLambda(this, null, 2.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    /** Presence checks currently running, keyed by lowercase hash. */
    internal val presenceCache: LinkedHashMap<String, Deferred<Map<String, PresenceState>>> = LinkedHashMap()
    /**
     * Suspending semaphore with six permits, distinct from downloadSlots.
     */
    internal val presenceMutex: kotlinx.coroutines.sync.Semaphore = kotlinx.coroutines.sync.Semaphore(6)
    internal val presenceChecker = lazy(ServiceInitializer(this, 1.toByte()))

    /** The local relay's Blossom base URL. */
    val localBaseUrl: String?
        get() = relayEnv.configFlow.value.localBlossomBaseURL

    /** Starts an automatic mirror run unless one began within the last three hours. */
    fun shouldAutoMirror(): Boolean {
        val now = System.currentTimeMillis()
        val lastSuccess = relayHolder.runtime.status.value.startedAt
        val state = autoMirrorStateRef
        val startedAt: Long?
        synchronized(state.lock) {
            // The persisted start time is read from disk only once per state object; later calls
            // reuse state.savedAt.
            if (!state.pending) {
                state.pending = true
                // A missing directory or file yields null, and text that won't parse as a Long
                // throws inside runCatching, so it also becomes null.
                val saved: Long? = runCatching {
                    val dir = state.dir
                    if (dir != null) {
                        val file = File(dir, "auto_mirror_start").takeIf { it.exists() }
                        file?.readText()?.trim()?.toLong()
                    } else {
                        null
                    }
                }.getOrNull()
                // Zero or negative saved values count as no previous start.
                state.savedAt = if (saved != null && saved > 0L) saved else null
            }
            startedAt = state.savedAt
        }
        // Takes the earlier of the persisted start and the relay runtime's startedAt. Example:
        // earliest start 10:00; at 12:00 the gap is 7,200,000 ms < 10,800,000, so false; at 13:00
        // the gap equals the limit, so a run starts. A start time in the future fails now >=
        // firstAttemptAt, so a run starts.
        val firstAttemptAt = listOfNotNull(startedAt, lastSuccess).minOrNull()
        return if (firstAttemptAt != null && now >= firstAttemptAt && now - firstAttemptAt < 10_800_000L) false
        else startAutoMirror(now)
    }

    /** Marks an automatic mirror run as started and launches it; false if one is already running. */
    fun startAutoMirror(nowMillis: Long): Boolean {
        // Checking and setting under one lock keeps two callers from both seeing running as false.
        synchronized(retryState) {
            if (retryState.value.running) return false
            retryState.value = AutoMirrorStatus(running = true)
        }
        val state = autoMirrorStateRef
        // Marking loaded stops a later shouldAutoMirror from replacing this time with the file's
        // older contents.
        synchronized(state.lock) {
            state.savedAt = nowMillis
            state.pending = true
        }
        val dir = state.dir
        if (dir != null) {
            // A failed save is only logged; the run still starts and the in-memory time still
            // throttles this process.
            val error = runCatching {
                AutoMirrorLinkStore.writeAtomically(File(dir, "auto_mirror_start"), nowMillis.toString())
            }.exceptionOrNull()
            if (error != null) {
                Log.w("AutoMirrorState", "Couldn't save auto_mirror_start: " + error.message)
            }
        }
        val source = MirrorFlow(flow(MirrorRunBlock(this, null, 1.toByte())), 6)
        // The run is launched on scope and this returns at once without waiting for it.
        scope.launch(block = MirrorLaunchTask(this, source, null))
        return true
    }

    /**
     * Summarises how many active mirrors hold the blob; null when the presence map
     * doesn't cover every active mirror yet.
     */
    fun presenceFor(npub: String, accessPubkeys: Map<String, Map<String, PresenceState>>): MirrorCoverage? {
        // Lowercased to match the map's lowercase hash keys.
        val pubkey = npub.lowercase(Locale.ROOT)
        val viewerClass = accessPubkeys[pubkey]
        val urls = relayEnv.configFlow.value.activeBlossomMirrors
        // No active mirrors gives an empty coverage, not null.
        if (urls.isEmpty()) return MirrorCoverage(0, 0, 0, emptyList())
        if (viewerClass == null) return null
        // Any active mirror missing from the map makes the result null, so partial data is never
        // summarised.
        for (u in urls) {
            if (!viewerClass.containsKey(u)) return null
        }

        var present = 0
        var pending = 0
        val unknown = ArrayList<String>()
        // Example: mirrors A, B, C with PRESENT, PENDING, UNREACHABLE give present 1, pending 1,
        // total 3, unknown [B, C]; PENDING counts as both pending and unknown.
        for (u in urls) {
            when (viewerClass[u]) {
                PresenceState.PRESENT -> present++
                PresenceState.ABSENT -> {
                    pending++
                    unknown.add(u)
                }
                else -> unknown.add(u)
            }
        }
        return MirrorCoverage(present, pending, urls.size, unknown)
    }

    /**
     * Presence of a blob on each active mirror. Cached results younger than a day are
     * reused unless [refresh] is set; concurrent checks for the same hash share one job.
     */
    suspend fun mirrorsFor(hash: String, refresh: Boolean): Map<String, PresenceState> {
        val key = hash.lowercase(Locale.ROOT)
        val mirrors = relayEnv.configFlow.value.activeBlossomMirrors
        if (mirrors.isEmpty()) return emptyMap()
        // An in-flight check is awaited; with refresh set its result is discarded and a new check
        // follows.
        val running = synchronized(presenceCache) { presenceCache[key] }
        if (running != null) {
            val result = running.await()
            if (!refresh) return result
        } else if (!refresh) {
            val cached = presenceMapRef.value[key]
            if (cached != null) {
                val store = presenceStoreRef
                // Freshness comes from the disk entry's checkedAt, read under the store lock:
                // under 86,400,000 ms (24 hours) counts as fresh.
                val fresh = synchronized(store.lock) {
                    val now = store.clock.invoke() as Long
                    val entry = store.state.entries[key] as BlossomPresenceDisk.Entry?
                    entry != null && now - entry.checkedAt < 86_400_000L
                }
                // A fresh cache is reused only if every active mirror has an entry and none is
                // UNREACHABLE.
                val usable = fresh && mirrors.none {
                    val presence = cached[it]
                    presence == null || presence == PresenceState.UNREACHABLE
                }
                if (usable) return cached
            }
        }
        // Checked again under the lock, because another caller may have registered a job since the
        // first look; refresh always replaces the entry with a new job.
        val deferred = synchronized(presenceCache) {
            val existing = presenceCache[key]
            if (existing != null && !refresh) {
                existing
            } else {
                scope.async(block = PresenceCheckTask(this, null, key, mirrors)).also { presenceCache[key] = it }
            }
        }
        return deferred.await()
    }

    /** Like [mirrorsFor], reduced to whether each mirror holds the blob. */
    suspend fun mirrorFlags(hash: String, refresh: Boolean): Map<String, Boolean> =
        mirrorsFor(hash, refresh).mapValues { it.value == PresenceState.PRESENT }

    /** Drops the blob from every home vault queue and deletes its local files. */
    fun deleteBlob(hash: String): Boolean {
        val vault = homeVaultRef
        // Queue cleanup runs asynchronously on the vault's scope, so the return value reflects
        // only local file deletion.
        val queues = vault.queues().map { it.second }
        vault.scope.launch(block = QueueCleanupTask(queues, hash, null, 18.toByte()))
        val config: HavenConfig = relayEnv.configFlow.value
        // Without a relay data directory this returns false, although queue cleanup has already
        // been launched.
        val relayDataDir = config.relayDataDir ?: return false
        val dir = File(relayDataDir, config.blossomPath)
        val file = File(dir, hash)
        // An exact filename match is deleted alone; otherwise every file BlobNameFilter accepts is
        // deleted.
        if (file.exists()) {
            return file.delete()
        }
        // The blob stored under its hash plus an extension (hash.jpg, ...).
        val files = dir.listFiles { _, name -> name.startsWith("$hash.") }
        if (files != null && files.isNotEmpty()) {
            for (match in files) {
                // Stops at the first failed delete, leaving any earlier deletions in place.
                if (!match.delete()) return false
            }
            return true
        }
        // No matching file counts as success.
        return true
    }

    /** The blob's file in the relay's Blossom folder (under its hash, or its hash and an extension), or null. */
    fun localBlobFile(hash: String): File? {
        val config: HavenConfig = relayEnv.configFlow.value
        val relayDataDir = config.relayDataDir ?: return null
        val dir = File(relayDataDir, config.blossomPath)
        val file = File(dir, hash)
        if (file.isFile) return file
        return dir.listFiles { _, name -> name.startsWith("$hash.") }?.firstOrNull()
    }

    suspend fun downloadBlob(hash: String, url: String, force: Boolean): Any? =
        withContext(Dispatchers.IO, DownloadBlobTask(this, null, url, force, hash, null))

    /**
     * If the blob is only on the home vault, queues a public copy to the first public
     * https mirror and returns the URL it will be served under.
     */
    suspend fun queuePublicCopy(hash: String, mime: String, mirrorUrls: List<String>): UploadedTo? {
        if (homeVaultRef.baseUrl() == null) return null

        var forwardTo: String? = null
        // Picks the first https mirror that isn't private; trailing slashes are trimmed so the
        // returned URL is mirror, one slash, then hash.
        for (u in mirrorUrls) {
            if (u.startsWith("https://") && !NetworkHost.isLocal(u)) {
                forwardTo = u.trimEnd('/')
                break
            }
        }
        if (forwardTo == null) return null
        if (homeVaultRef.holdsBlob(hash)) {
            var queued = false
            try {
                val queue = homeVaultRef.queue
                val kind = HomeVault.contentTypeFor(mime)
                val now = System.currentTimeMillis()
                // The item id joins hash and target mirror with '@'; an exception while enqueuing
                // is logged and leaves queued false.
                queued = queue.add(Item(hash + "@" + forwardTo, "public-copy", null, kind, now, forwardTo, false, null, 0))
            } catch (e: Exception) {
                Log.w("HomeVault", "public copy of " + hash.take(8) + " not queued: " + e.message)
            }
            if (queued) {
                homeVaultRef.wakeWorker()
            }
            // State is published whether or not the item was queued.
            homeVaultRef.publishState()
            if (queued) {
                Log.i(
                    "BlossomService",
                    hash.take(8) + ": only on the home vault; publishing under " + forwardTo + ", public copy pending",
                )
                return UploadedTo("$forwardTo/$hash")
            }
        }
        return null
    }

    suspend fun resolveBlob(
        url: String,
        verify: Boolean = false,
        options: FetchOptions? = null,
        listener: FetchListener? = null,
    ): String? = withContext(Dispatchers.IO, ResolveBlobTask(url, verify, this, listener, options, null))

    /** Where a blob URL is held: only on the phone, also backed up, or not resolvable. */
    suspend fun blobLocation(url: String): BlobLocation {
        val resolved = resolveBlob(url) ?: return BlobLocation(BlobPlacement.FAILED, null)
        val hash = blobHashOf(url)
        // A URL without a recognisable hash, or no active mirrors, is reported as on the phone
        // with the resolved path.
        if (hash == null || relayEnv.configFlow.value.activeBlossomMirrors.isEmpty()) {
            return BlobLocation(BlobPlacement.ON_PHONE, resolved)
        }
        val check = checkBackup(this, hash)
        // Both a null check result and BackupConfirmed count as backed up.
        val backedUp = check == null || check is BackupConfirmed
        return BlobLocation(if (backedUp) BlobPlacement.BACKED_UP else BlobPlacement.ON_PHONE, resolved)
    }

    suspend fun upload(
        source: UploadSource,
        contentType: String,
        fileName: String,
        returnLocal: Boolean,
        release: Boolean,
    ): String? {
        // Runs without announcing and without an account lock; the home vault busy flag is cleared
        // only when release is set.
        val result = performUpload(this, source, contentType, fileName, false, release, null)
        if (release) {
            homeVaultRef.setBusy(false)
        }
        val outcome = result.outcome
        // A remote URL wins; the local URL is returned only when returnLocal is set, otherwise
        // null.
        if (outcome is UploadedTo) {
            return outcome.url
        }
        if (returnLocal) {
            return result.localUrl
        }
        return null
    }

    suspend fun uploadFile(
        file: File,
        contentType: String,
        fileName: String,
        returnLocal: Boolean = false,
        release: Boolean = true,
    ): String? = upload(FileSource2(file), contentType, fileName, returnLocal, release)

    suspend fun uploadForAccount(
        file: File,
        contentType: String,
        fileName: String,
        announce: Boolean,
        lock: PostingAccount.Lock?,
    ): BlobUploadResult {
        // Unlike upload, always clears the busy flag and returns the full outcome instead of a
        // URL.
        val result = performUpload(this, FileSource2(file), contentType, fileName, announce, true, lock)
        homeVaultRef.setBusy(false)
        return result.outcome
    }

    companion object {

        /**
         * The mirror run's summary: how many blobs it mirrored, and the labels of those the mirror
         * pass copied (the first five, then how many more).
         */
        @JvmStatic
        fun summarize(count: Int, labels: List<String>): String {
            val head = if (count == 1) "Mirrored 1 blob" else "Mirrored $count blobs"
            if (labels.isEmpty()) return head
            val shown = labels.take(5).joinToString(", ")
            return if (labels.size > 5) "$head: $shown and ${labels.size - 5} more" else "$head: $shown"
        }

        /** A blob URL's last path segment: the 64-hex hash (group 1), then an optional extension. */
        private val blobHashRegex = Regex("([0-9a-fA-F]{64})(\\.[A-Za-z0-9]+)?")

        /**
         * The lowercase hash that names the blob at [url], or null: the fragment, query and
         * trailing slashes are dropped, then the last path segment is taken as the hash candidate.
         */
        @JvmStatic
        fun blobHashOf(url: String): String? {
            val path = url.substringBefore('#').substringBefore('?').trimEnd('/').substringAfterLast('/')
            return blobHashRegex.matchEntire(path)?.groupValues?.get(1)?.lowercase(Locale.ROOT)
        }

        /** Lowercase hex SHA-256 of the file's contents. */
        @JvmStatic
        fun sha256Hex(file: File): String {
            val digest = MessageDigest.getInstance("SHA-256")
            // Streams the file in 64 KiB chunks so large blobs are never held in memory whole;
            // read returns -1 at end of file.
            FileInputStream(file).use { stream ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) break
                    digest.update(buffer, 0, read)
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }
        }
    }
}

/*
 * Keeps storage and event-kind statistics in state flows, runs relay queries that can answer AUTH
 * challenges, and classifies cached files by their magic bytes. connectRelay uses a one-off
 * connection when there is no auth key. Otherwise it borrows a pooled one keyed by the active
 * signer key and URL, and passes createAuthEvent as the signing callback. collectStats waits for a
 * scan on the IO dispatcher before it reads the counters. Coroutines run in one supervisor scope
 * on the main dispatcher unless they switch to IO.
 */
package unnamed

import android.util.Log
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import java.io.File
import java.io.FileInputStream
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MediaCacheService(private val config: ConfigStore2, private val signer: NostrService) {
    var active: Boolean = false

    // Pooled relay connections keyed by "<signer key>|<relay url>".
    private val connections = ConcurrentHashMap<String, RelayClient2>()
    val lazyHolder = lazy(DefaultFactory(6))
    private val lazyDefaults = lazy(DefaultFactory(11))
    private val lazyBound = lazy(ServiceCallback(this, 21))

    /** The service's Json (lazyHolder's: unknown keys ignored), which a relay's blob list is read with (RelayCoroutine 1). */
    @JvmField val json: kotlinx.serialization.json.Json = lazyHolder.value as kotlinx.serialization.json.Json

    /** The HTTP client for a relay elsewhere. */
    @JvmField val defaultClient: Lazy<okhttp3.OkHttpClient> = lazy { okhttp3.OkHttpClient() }

    /** The HTTP client for a relay on this device ([usesAlternateClient]): short timeouts, since it answers at once or not at all. */
    @JvmField val alternateClient: Lazy<okhttp3.OkHttpClient> = lazy {
        okhttp3.OkHttpClient.Builder()
            .connectTimeout(5, java.util.concurrent.TimeUnit.SECONDS)
            .readTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
            .build()
    }

    /**
     * The blobs that [relayUrl]'s Blossom side lists for [pubkey] (GET <relay>/list/<pubkey>, RelayCoroutine 1):
     * empty when there is no relay, the request fails or its body doesn't read.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun blobList(relayUrl: String?, pubkey: String): List<com.jaldafen.service.BlobDescriptor> =
        withContext(Dispatchers.IO, RelayCoroutine(relayUrl, this, pubkey, null) as suspend CoroutineScope.() -> List<com.jaldafen.service.BlobDescriptor>)

    /**
     * The counters are exposed read-only through asStateFlow. collectStats adds used bytes to
     * total bytes to get the total-storage figure.
     */
    private val _usedBytes = MutableStateFlow(0L)
    val usedBytesFlow: StateFlow<Long> = _usedBytes.asStateFlow()
    private val _totalBytes = MutableStateFlow(0L)
    val totalBytesFlow: StateFlow<Long> = _totalBytes.asStateFlow()
    private val _pendingBytes = MutableStateFlow(0L)
    private val _deletedBytes = MutableStateFlow(0L)
    private val _fileCount = MutableStateFlow(0)
    val fileCountFlow: StateFlow<Int> = _fileCount.asStateFlow()
    private val _scanning = MutableStateFlow(false)
    private val _kindCounts = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val kindCountsFlow: StateFlow<Map<Int, Int>> = _kindCounts.asStateFlow()
    private val _lastError = MutableStateFlow<String?>(null)
    val lastErrorFlow: StateFlow<String?> = _lastError.asStateFlow()

    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its siblings.
     * Main.immediate starts launched work at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    suspend fun connectRelay(url: String, filters: List<Any?>, request: Pair<*, *>?, background: Boolean): Pair<*, *>? {
        // RelayQueryCoroutine's auth body signs with createAuthEvent(relayUrl, challenge, background)
        // (it passes the inverse of its flag).
        val signAuth = RelayQueryCoroutine(2.toByte(), null, null, this, !background)
        // With no auth key for this URL, a fresh connection is queried with a null key and a false
        // reuse flag, and it is never pooled.
        val authKey = RelayQueryHelper.findLocalRelay(config.configFlow.value, url)
        if (authKey == null) {
            val relay = RelayClient2(url, scope)
            return countQuery(relay, filters, request, null, signAuth, false)
        }
        // Reuse a pooled connection only while it is still connected.
        val key = signer.ownerPubkey() + "|" + url
        // Removing the entry during the query stops concurrent callers with the same key from
        // sharing one relay. A cached relay in any state other than CONNECTED is dropped and
        // replaced with a new connection.
        var cached = connections.remove(key)
        if (cached == null || cached.connectionState.value != RelayStatus2.CONNECTED) {
            cached = null
        }
        val relay: RelayClient2 = cached ?: RelayClient2(url, scope)
        // The last argument tells the query whether the connection was reused.
        val result = countQuery(relay, filters, request, authKey, signAuth, cached != null)
        // Only a non-null result puts the relay back in the pool. If another call stored a
        // different relay under the key in the meantime, that relay is disconnected, so at most
        // one pooled connection remains per key.
        if (result != null) {
            val previous = connections.put(key, relay)
            if (previous != null && previous !== relay) {
                previous.disconnect()
            }
        }
        return result
    }

    /**
     * RelayQueryHelper.startCount's COUNT query on [relay] (the per-kind totals of [filters], the
     * author's counts of [request]), AUTH answered by [signAuth]; [sendFirst] when the connection
     * is already open.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun countQuery(
        relay: RelayClient2, filters: List<Any?>, request: Pair<*, *>?, authKey: String?,
        signAuth: RelayQueryCoroutine, sendFirst: Boolean,
    ): Pair<*, *>? = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        RelayQueryHelper.startCount(null, relay, scope, filters as List<Int>, request, authKey, signAuth, sendFirst, cont, 0)
    } as Pair<*, *>?

    /**
     * The folder that a gallery copy goes to (ViewModelOwner.copyItem): [preferred] when it is an
     * existing directory, else "copies" under [vaultDir], created when missing. Its root is null
     * when neither can be used, so the caller reports that no target directory was found.
     */
    fun ensureCopyDirReady(preferred: File, vaultDir: File): CopyDir {
        if (preferred.path.isNotEmpty() && preferred.isDirectory) return CopyDir(preferred)
        val dir = File(vaultDir, "copies")
        return CopyDir(if (dir.isDirectory || dir.mkdirs()) dir else null)
    }

    /** The copy folder that ensureCopyDirReady settled on; null when none could be made. */
    class CopyDir(@JvmField val root: File?)

    suspend fun collectStats(): StatsSnapshot {
        // This launch is fire-and-forget on IO. beginScan suspends until its IO work returns, and
        // only then are the counters read.
        scope.launch(Dispatchers.IO, block = ServiceCoroutine(this, null, 21))
        beginScan(this)
        val counts = _kindCounts.value
        val total = _fileCount.value
        // Notes add kinds 1 and 30023, DMs add kinds 4 and 1059, and blossom counts kind 1063. For
        // example, counts {1:5, 30023:2, 4:3} give notes 7, DMs 3 and blossom 0.
        val notes = (counts[1] ?: 0) + (counts[30023] ?: 0)
        val dms = (counts[4] ?: 0) + (counts[1059] ?: 0)
        val blossom = counts[1063] ?: 0
        val usedBytes = _usedBytes.value
        // StatsSnapshot is a Java class, so its arguments go in order: total events, notes, DMs,
        // blossom files, total storage, event storage.
        return StatsSnapshot(
            total,
            notes,
            dms,
            blossom,
            formatBytes(_totalBytes.value + usedBytes),
            formatBytes(_totalBytes.value),
        )
    }

    /** Returns true when no local signing key can be used for [config]. */
    fun isSigningKeyMissing(config: HavenConfig): Boolean {
        // The unlock callback: the keychain holds a password for the owner and it opens the
        // stored ncryptsec (NIP-49).
        val unlockCheck = {
            val password = CredentialStore2.getCredential(CredentialStore2.keychainKey(config.ownerNpub))
            !password.isNullOrEmpty() && HavenBridge.decryptNIP49(config.ownerNcryptsec.orEmpty(), password) != null
        }
        // The checks run in order: a remote mode, "amber" or "nip46" matched case-sensitively,
        // then a stored hex key, then an ncryptsec with a successful unlock callback. Any of these
        // means the key is not missing.
        val mode = config.effectiveSigningMode(config.ownerNpub)
        if (mode.equals("amber", ignoreCase = false) || mode.equals("nip46", ignoreCase = false)) return false
        if (!config.ownerHexKey.isNullOrEmpty()) return false
        // Because && short-circuits, the unlock callback runs only when an ncryptsec is stored.
        if (!config.ownerNcryptsec.isNullOrEmpty() && unlockCheck.invoke()) return false
        // This is true (missing) when the active key is empty, when parsing yields no public key,
        // or when anything throws.
        return !try {
            val activeKey = SigningHelper.resolveSigningKey(signer, true).orEmpty()
            activeKey.isNotEmpty() && HavenBridge.getPublicKey(activeKey) != null
        } catch (_: Throwable) {
            false
        }
    }

    /** Signs a relay AUTH event (kind 22242) answering [challenge]. */
    suspend fun createAuthEvent(relayUrl: String, challenge: String, background: Boolean): Serializable? {
        val event = try {
            // Signs kind 22242 with empty content and relay and challenge tags. A failure is
            // logged and returns null, so the query goes on without AUTH.
            signer.sendPostEvent(22242, "",
                listOf(listOf("relay", relayUrl), listOf("challenge", challenge)), true, null, false, 0L)
        } catch (e: Exception) {
            Log.w("StatsService", "Counts AUTH not signed: " + e.message)
            null
        }
        if (event == null) return null
        return Pair(event.id, HashHelper.toJson(event))
    }

    /**
     * The service's bound lambdas: 21 gives the relay's data folder (the config's
     * haveRelayDataPath, else relay_data under the files folder), which the scan measures.
     */
    class ServiceCallback(private val service: MediaCacheService, private val index: Int) : () -> Any? {
        override fun invoke(): Any? = when (index) {
            21 -> {
                val config = service.config.configFlow.value
                if (config.haveRelayDataPath.isNotEmpty()) File(config.haveRelayDataPath)
                else File(service.config.context.filesDir, "relay_data")
            }
            else -> throw IllegalStateException("ServiceCallback: no body for index $index")
        }
    }

    /**
     * The service's fire-and-forget IO work. 21, launched by collectStats: drops the pooled
     * relays that are no longer connected, so the pool holds only live connections.
     */
    class ServiceCoroutine(
        private val service: MediaCacheService, @Suppress("unused") private val completion: Any?, private val index: Int,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            when (index) {
                21 -> for ((key, relay) in service.connections.entries.toList()) {
                    if (relay.connectionState.value != RelayStatus2.CONNECTED && service.connections.remove(key, relay)) {
                        relay.disconnect()
                    }
                }
                else -> throw IllegalStateException("ServiceCoroutine: no body for index $index")
            }
        }
    }

    /**
     * beginScan's IO block: measures the relay's data folder (its Blossom folder is the media
     * share, _usedBytes; the rest is event storage, _totalBytes), then asks [relayUrl] (the
     * device relay when null) for COUNTs of [kinds] (allowedKinds when empty) and puts the
     * per-kind answers in _kindCounts and the total (key -1) in _fileCount. A failure lands in
     * _lastError; the scanning flag is cleared at the end.
     */
    class ScanCoroutine(
        private val service: MediaCacheService, private val relayUrl: String?, private val background: Boolean,
        private val kinds: List<Any?>, @Suppress("unused") private val completion: Any?,
    ) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            try {
                val config = service.config.configFlow.value
                val dataDir = service.lazyBound.value as File
                val mediaBytes = directorySize(File(dataDir, config.blossomPath))
                service._usedBytes.value = mediaBytes
                service._totalBytes.value = (directorySize(dataDir) - mediaBytes).coerceAtLeast(0L)
                val url = relayUrl ?: config.localRelayURL("") ?: return null
                val filters = kinds.ifEmpty { service.lazyDefaults.value as List<*> }.toList()
                val result = service.connectRelay(url, filters, null, background)
                @Suppress("UNCHECKED_CAST")
                val counts = result?.first as? Map<Int, Int>
                if (counts == null) {
                    service._lastError.value = "No counts from $url"
                    return null
                }
                service._kindCounts.value = counts.filterKeys { it >= 0 }
                service._fileCount.value = counts[-1] ?: counts.filterKeys { it >= 0 }.values.sum()
                service._lastError.value = null
                return counts
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                service._lastError.value = e.message
                return null
            } finally {
                service._scanning.value = false
            }
        }
    }

    /** The coarse kind that detectMediaType gives a file from its magic bytes. */
    enum class MediaType { IMAGE, VIDEO, OTHER }

    companion object {
        val allowedKinds = listOf(0, 1, 3, 4, 5, 6, 7, 8, 9, 16, 20, 21,
            22, 1059, 1063, 1068, 1111, 1311, 1808, 9734, 9735, 9802,
            10000, 10001, 10002, 10003, 10005, 10006, 10015, 10030,
            10050, 10063, 30000, 30001, 30002, 30003, 30008, 30009,
            30023, 30024, 30030, 30078)

        /**
         * Sums the lengths of regular files at any depth. A missing path gives 0, and directories
         * add nothing themselves.
         */
        fun directorySize(file: File): Long {
            if (!file.exists()) return 0L
            var size = 0L
            file.walkTopDown().forEach { if (it.isFile) size += it.length() }
            return size
        }

        /** Classifies a file by its leading magic bytes. */
        fun detectMediaType(file: File): MediaType {
            // Files shorter than 4 bytes, or that cannot be opened, are OTHER. A short read leaves
            // the remaining header bytes at zero.
            if (!file.exists() || file.length() < 4) return MediaType.OTHER
            val header = ByteArray(12)
            try {
                FileInputStream(file).use { it.read(header) }
            } catch (_: Exception) {
                return MediaType.OTHER
            }
            if (hasPrefix(header, jpegMagic)) return MediaType.IMAGE
            if (hasPrefix(header, pngMagic)) return MediaType.IMAGE
            if (hasPrefix(header, gifMagic)) return MediaType.IMAGE
            // WebP needs "RIFF" at bytes 0 to 3 and "WEBP" at bytes 8 to 11.
            if (hasPrefix(header, riffMagic)
                && header[8] == 'W'.code.toByte() && header[9] == 'E'.code.toByte()
                && header[10] == 'B'.code.toByte() && header[11] == 'P'.code.toByte()) return MediaType.IMAGE
            // ISO base media "ftyp" box, then the Matroska/WebM EBML header.
            val ftyp = String(header, 4, 4)
            if (ftyp == "ftyp") return MediaType.VIDEO
            if (header[0] == 0x1A.toByte() && header[1] == 0x45.toByte()) return MediaType.VIDEO
            return MediaType.OTHER
        }

        suspend fun beginScan(service: MediaCacheService): Any? {
            service._scanning.value = true
            // The scanning flag is set before the switch to IO, and withContext returns whatever
            // the scan coroutine produces.
            return withContext(Dispatchers.IO, ScanCoroutine(service, null, false, emptyList<Any?>(), null))
        }

        /**
         * Thresholds are powers of 1024, and the decimals follow the default locale. For example,
         * 1023 gives "1023 B" and 1536 gives "1.5 KB".
         */
        fun formatBytes(bytes: Long): String = when {
            bytes < 1024 -> "$bytes B"
            bytes < 1024 * 1024 -> "%.1f KB".format(bytes / 1024.0)
            bytes < 1024 * 1024 * 1024 -> "%.1f MB".format(bytes / (1024.0 * 1024.0))
            else -> "%.2f GB".format(bytes / (1024.0 * 1024.0 * 1024.0))
        }

        /** Whether [relayUrl] is a relay on this device, which the alternate client asks (its host is local). */
        @JvmStatic
        fun usesAlternateClient(relayUrl: String): Boolean = isLocalHost(relayUrl)

        fun isLocalHost(host: String): Boolean {
            val lower = host.lowercase()
            return lower.contains("localhost") || lower.contains("127.0.0.1") || lower.contains("0.0.0.0")
        }

        private val jpegMagic = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())
        private val pngMagic = byteArrayOf(0x89.toByte(), 0x50.toByte(), 0x4E.toByte(), 0x47.toByte())
        private val gifMagic = "GIF8".toByteArray()
        private val riffMagic = "RIFF".toByteArray()

        private fun hasPrefix(data: ByteArray, prefix: ByteArray): Boolean {
            // Compares only the first prefix.size bytes, and a buffer shorter than the prefix
            // never matches.
            if (data.size < prefix.size) return false
            return prefix.indices.all { data[it] == prefix[it] }
        }
    }
}

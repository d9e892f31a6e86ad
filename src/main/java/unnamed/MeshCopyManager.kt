/*
 * Coordinates copying data from mesh peers through HavenBridge. It keeps a persisted record of one
 * pending copy, the last copy time for each peer, and when the pending peer became unreachable.
 * requestCopy stores a fresh pending copy and starts it under the mutex, and startCopy fetches a
 * grant when the copy is fresh, then retries the bridge until it accepts. copyNext either resumes
 * the pending copy or runs a scheduled sync for the first due peer. When the pending peer cannot
 * be reached, setCopyStatus publishes a retrying or gave-up status and launches a job that waits
 * for a token and then calls retryPending.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class MeshCopyManager(
    context: Context,
    configStore: ConfigStore2,
    clientHolder: HttpClientHolder3,
    @JvmField internal val scope: CoroutineScope
) {
    /**
     * A null token means no token is known for the peer; every copy path stops or reports
     * unreachable on null.
     */
    @JvmField val tokenResolver: (String) -> String? = { peer -> clientHolder.tokenFor(peer) }
    /**
     * A null answer from the grant request becomes an auth_refused failure in startCopy.
     */
    private val httpClient: suspend (List<List<String>>) -> String? = { request -> requestCopyGrant(request) }
    private val prefsStore = MeshCopyPrefs(context)
    private val enabledCheck: () -> Boolean = { configStore.meshCopyEnabled() }
    /**
     * Whole seconds; every stored time and every window here (60, 90, WAIT_PENDING) is in seconds.
     */
    private val clock: () -> Long = { System.currentTimeMillis() / 1_000 }
    @JvmField internal val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val fullCopyFlag: () -> Boolean = { configStore.fullCopy(context) }

    /**
     * Reset to null at the start of each requestCopy; nothing else here writes it.
     */
    private val mutableState: MutableStateFlow<Any?> = MutableStateFlow(null)
    val saveText: StateFlow<Any?> = mutableState.asStateFlow()

    private val mutableStatus: MutableStateFlow<Any> = MutableStateFlow(MeshCopyIdle)
    val status: StateFlow<Any> = mutableStatus.asStateFlow()

    private val mutex = Mutex()
    /**
     * Holds the retry watcher launched by setCopyStatus; it is cancelled or replaced on each
     * status change, so at most one runs.
     */
    private var pendingJob: Job? = null

    /**
     * Set once a copy starts and never cleared here, so later copyNext and retryPending calls
     * return early and requestCopy for the same peer reports MeshCopyStarted.
     */
    @Volatile
    private var activePeer: String? = null

    /**
     * Read from prefs once at construction; afterwards the in-memory record is authoritative and
     * saveRecord writes it through.
     */
    @JvmField internal var record: CopyRecord = loadRecord()

    private fun loadRecord(): CopyRecord {
        return try {
            // Malformed JSON or a non-object root throws, and the catch falls back to an empty
            // CopyRecord.
            prefsStore.prefs.getString("record", null)?.let { json ->
                val obj = Json.parseToJsonElement(json) as JsonObject
                val pending = (obj["pending"] as? JsonObject)?.let { po ->
                    val peer = MeshCopyFormat.stringOf(po, "peer").takeIf { it.isNotEmpty() } ?: return@let null
                    // fresh is true only when the stored content is exactly "true", which is what
                    // the boolean primitive written by saveRecord yields.
                    PendingCopy(peer, MeshCopyFormat.stringOf(po, "name"), (po["fresh"] as? JsonPrimitive)?.contentOrNull == "true")
                }
                // Non-numeric entries are skipped, so {"a":5,"b":"x"} loads as {a=5}.
                val copied = ((obj["copied"] as? JsonObject) ?: JsonObject(emptyMap())).mapNotNull { (peer, value) ->
                    (value as? JsonPrimitive)?.longOrNull?.let { peer to it }
                }.toMap()
                val since = (obj["unreachable_since"] as? JsonPrimitive)?.longOrNull
                CopyRecord(pending, copied, since)
            } ?: CopyRecord()
        } catch (e: Throwable) {
            CopyRecord()
        }
    }

    fun saveRecord(updated: CopyRecord) {
        // Records are compared with ==, so an unchanged record causes no prefs write.
        if (updated == record) return
        record = updated
        // The in-memory record is updated first; apply() persists in the background.
        prefsStore.prefs.edit().putString(
            "record",
            JsonObject(
                mapOf(
                    "pending" to (updated.pending?.let {
                        JsonObject(mapOf(
                            "peer" to JsonPrimitive(it.peer),
                            "name" to JsonPrimitive(it.name),
                            "fresh" to JsonPrimitive(it.fresh)
                        ))
                    } ?: JsonNull),
                    "copied" to JsonObject(updated.copied.mapValues { (_, to) -> JsonPrimitive(to) }),
                    "unreachable_since" to (updated.unreachableSince?.let { JsonPrimitive(it) } ?: JsonNull)
                )
            ).toString()
        ).apply()
    }

    /**
     * Asks the peer for a copy grant: signs the NIP-98 HTTP auth event (kind 27235) of [request]'s
     * tags (u, method, p) with this device's mesh key and POSTs it to the u URL; the grant is the
     * answer's body. Null without a mesh key, or when the peer refuses or can't be reached.
     */
    private suspend fun requestCopyGrant(request: List<List<String>>): String? = withContext(dispatcher) {
        val url = request.firstOrNull { it.firstOrNull() == "u" }?.getOrNull(1) ?: return@withContext null
        val key = NsecSource.nsecProvider.invoke()?.let { HavenBridge.decodeNsec(it) } ?: return@withContext null
        val pubkey = HavenBridge.getPublicKey(key) ?: return@withContext null
        val unsigned = JsonObject(
            mapOf(
                "pubkey" to JsonPrimitive(pubkey),
                "created_at" to JsonPrimitive(clock()),
                "kind" to JsonPrimitive(27235),
                "tags" to JsonArray(request.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) }),
                "content" to JsonPrimitive(""),
            )
        )
        val signed = runCatching { HavenBridge.mineAndSignEvent(unsigned.toString(), key, 0, 1) }.getOrNull() ?: return@withContext null
        val auth = "Nostr " + java.util.Base64.getEncoder().encodeToString(signed.toByteArray())
        runCatching {
            NetworkConfig.httpClient.newCall(
                Request.Builder().url(url).header("Authorization", auth).post(ByteArray(0).toRequestBody(null)).build()
            ).execute().use { response -> if (response.isSuccessful) response.body?.string()?.takeIf { it.isNotBlank() } else null }
        }.getOrNull()
    }

    fun cancelPending() {
        pendingJob?.cancel()
        pendingJob = null
        mutableStatus.value = MeshCopyIdle
    }

    // Polls the peer's token for up to a minute, every ten seconds.
    suspend fun awaitToken(peer: String): String? {
        val startedAt = clock()
        while (true) {
            val token = withContext(dispatcher) { tokenResolver(peer) }
            if (token != null) return token
            // Adding 10 stops before a sleep that would cross the minute: at 50 seconds elapsed,
            // 50+10>=60 returns null instead of sleeping again.
            if (clock() - startedAt + 10L >= 60L) return null
            delay(10_000L)
        }
    }

    fun setCopyStatus(peer: String) {
        // unreachableSince is only stamped when unset, so the give-up window counts from the first
        // failure for the current pending peer.
        val next = synchronized(this) {
            val current = record
            val now = clock()
            saveRecord(
                if (current.pending?.peer == peer) {
                    current.copy(unreachableSince = current.unreachableSince ?: now)
                } else {
                    current
                }
            )
            val latest = record
            val checkedAt = clock()
            val since = latest.unreachableSince
            if (latest.pending != null && since != null) {
                // With since=1000, checkedAt=1300 gives 300 >= WAIT_PENDING and gives up, while
                // 1299 still retries.
                if (checkedAt - since >= WAIT_PENDING) MeshCopyGaveUp else MeshCopyRetrying()
            } else {
                MeshCopyIdle
            }
        }
        pendingJob?.cancel()
        mutableStatus.value = next
        val waiting = next as? MeshCopyRetrying
        // Only a retrying status launches a watcher; idle or gave-up leaves pendingJob null.
        pendingJob = waiting?.let {
            scope.launch(dispatcher) {
                // The identity check stops a watcher from retrying once its status has been
                // replaced by cancelPending or a newer setCopyStatus.
                if (awaitToken(peer) != null && mutableStatus.value === waiting) {
                    retryPending(peer)
                }
            }
        }
    }

    suspend fun copyNext() {
        // tryLock makes this return immediately while another copy holds the mutex, instead of
        // queueing.
        if (activePeer != null || !mutex.tryLock()) return
        try {
            val current = record
            val pending = current.pending
            if (pending == null) {
                if (!enabledCheck()) return
                // The first peer peersDue reports for the current time is synced; none means
                // nothing to do.
                val peer = current.peersDue(clock()).firstOrNull() ?: return
                val token = tokenResolver(peer) ?: return
                val (base, secret) = MeshCopyFormat.splitAddress(token) ?: return
                val address = base + secret
                val fullCopy = fullCopyFlag()
                // 3 stays as the result when the bridge is not loaded or the call throws; only 0
                // records a copy time.
                var resultCode = 3
                if (HavenBridge.isLoaded()) {
                    resultCode = runCatching {
                        if (fullCopy) HavenBridge.copySync(peer, address) else HavenBridge.copySyncNotesOnly(peer, address)
                    }.getOrDefault(3)
                }
                if (resultCode == 0) {
                    activePeer = peer
                    synchronized(this) {
                        val latest = record
                        saveRecord(latest.copy(copied = latest.copied + (peer to clock())))
                    }
                }
                return
            }
            // Clearing unreachableSince before resuming restarts the give-up window.
            synchronized(this) {
                saveRecord(record.copy(unreachableSince = null))
            }
            cancelPending()
            val token = tokenResolver(pending.peer) ?: return
            startCopy(pending.peer, token, pending.name, pending.fresh)
        } finally {
            mutex.unlock()
        }
    }

    suspend fun retryPending(peer: String) {
        if (activePeer != null || !mutex.tryLock()) return
        try {
            // Does nothing unless the pending copy still belongs to this peer, such as after
            // requestCopy switched to another peer.
            val pending = record.pending?.takeIf { it.peer == peer } ?: return
            val token = tokenResolver(pending.peer)
            if (token == null) {
                setCopyStatus(peer)
                return
            }
            val result = startCopy(pending.peer, token, pending.name, pending.fresh)
            // Only an unreachable failure reschedules; auth_refused ends without a new status.
            if ((result as? MeshCopyFailed)?.reason == "unreachable") {
                setCopyStatus(peer)
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun startCopy(
        peer: String,
        token: String,
        name: String,
        fresh: Boolean
    ): MeshCopyResult {
        // A token that cannot be split is reported as unreachable.
        val (base, secret) = MeshCopyFormat.splitAddress(token) ?: return failure("unreachable", name)
        val startedAt = clock()
        while (true) {
            // A fresh copy requests a new grant on every loop pass; a resumed copy passes an empty
            // grant.
            val grant = if (fresh) {
                val trimmedPeer = peer.trim()
                // The request is a list of tag pairs for a POST to base with trailing slashes
                // removed plus /copy/v2/start, so base x/ becomes x/copy/v2/start.
                val request = if (trimmedPeer.isEmpty() || base.isBlank()) {
                    null
                } else {
                    listOf(
                        listOf("u", base.trimEnd('/') + "/copy/v2/start"),
                        listOf("method", "POST"),
                        listOf("p", trimmedPeer)
                    )
                }
                if (request == null) return failure("unreachable", name)
                httpClient(request) ?: return failure("auth_refused", name)
            } else {
                ""
            }
            val address = base + secret
            val resultCode = if (!HavenBridge.isLoaded()) {
                3
            } else {
                runCatching { HavenBridge.startCopyFrom(peer, address, grant) }.getOrDefault(3)
            }
            // Code 3 means the bridge is not ready yet; keep trying for up to 90 seconds.
            if (resultCode != 3 || clock() - startedAt >= 90L) {
                // Both 0 and 2 count as started; any other code, including 3 after 90 seconds,
                // fails as unreachable.
                if (resultCode != 0 && resultCode != 2) {
                    Log.w(TAG, "Mesh copy: not started ($resultCode)")
                    return failure("unreachable", name)
                }
                activePeer = peer
                synchronized(this) {
                    // Marking the pending copy not fresh makes a later resume through copyNext or
                    // retryPending skip the grant request.
                    record.pending?.takeIf { it.peer == peer }?.let {
                        saveRecord(record.copy(pending = it.copy(fresh = false)))
                    }
                }
                return MeshCopyStarted
            }
            // With a 3-second wait, a bridge returning 3 is tried about 30 times before the
            // 90-second limit.
            delay(3_000L)
        }
    }

    suspend fun requestCopy(peer: String, token: String, name: String): MeshCopyResult {
        // A repeat request for the peer already copying returns at once without touching the
        // record.
        if (activePeer == peer) return MeshCopyStarted
        mutableState.value = null
        cancelPending()
        synchronized(this) {
            // The pending copy is saved before waiting on the lock, so a restart can resume it
            // through loadRecord.
            saveRecord(record.copy(pending = PendingCopy(peer, name, true), unreachableSince = null))
        }
        // withLock waits instead of using tryLock, so a user request queues behind a running
        // copyNext or retryPending.
        return mutex.withLock {
            startCopy(peer, token, name, true)
        }
    }

    companion object {
        /**
         * Five minutes, in seconds to match clock.
         */
        private const val WAIT_PENDING = 5L * 60L
        private const val TAG = "MeshCopy"

        @JvmStatic
        fun failure(reason: String, name: String): MeshCopyFailed {
            // The message is built from reason and name, with the two remaining arguments empty.
            return MeshCopyFailed(reason, MeshCopyFormat.describe(reason, name, "", ""))
        }
    }
}

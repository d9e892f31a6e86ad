package com.jaldafen.fips

import android.content.Context
import android.util.Log
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.io.File
import java.io.IOException
import java.util.Base64
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import com.jaldafen.service.NostrEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.EventBuilder
import unnamed.HomeVaultQueueStore
import unnamed.HomeVaultRetry
import unnamed.HomeVaultSendStatus
import unnamed.HomeVaultSocketListener
import unnamed.MeshUrls
import unnamed.MirrorResult
import unnamed.NsecSource
import unnamed.RelaySocketClient
import unnamed.SendResult

/**
 * The home vault's mesh client: it keeps the send targets, their queues and the own-files queue,
 * and runs the queue passes. The home vault is the owner's device named by the config's
 * homeVaultNpub; it is reached over the FIPS mesh at fipsmesh://<npub>/, which the mesh's ingress
 * turns into an HTTP address on this device. Files go to its /files endpoint, signed by the
 * event lane's signer (a NIP-98 authorization).
 */
class HomeVault(
    private val context: Context,
    private val configFlow: StateFlow<HavenConfig>,
) {
    /** What the home vault shows: the vault in use, whether the mesh reaches it, and whether a pass is running. */
    data class State(
        val homeVaultNpub: String? = null,
        val reachable: Boolean = false,
        val busy: Boolean = false,
    )

    /** Runs the vault's background work (queue cleanups, passes); one failing child leaves the others running. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Held while a pass or a backoff reset edits the send targets' queues. */
    val queueMutex: Mutex = Mutex()

    /** The same lock as [queueMutex]. */
    val mutex: Mutex get() = queueMutex

    /** Set while an upload or a pass works for the vault; cleared by whoever set it. */
    val busy: AtomicBoolean = AtomicBoolean(false)

    /** The client for the vault's HTTP endpoints (/files, blob checks). */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .build()

    /** Registered by the Blossom service: it finds the local copy of a blob for the vault's passes. */
    @Volatile
    var blobProvider: Any? = null

    /** Set by NostrService: gives the owner's npub, read live from its config. */
    @JvmField
    @Volatile
    var ownerNpubSupplier: Function0<*>? = null

    /** Set by NostrService: tells whether the active account is the owner's. */
    @JvmField
    @Volatile
    var homeVaultEnabled: Function0<*>? = null

    /** Set by NostrService: tells whether the owner's key signs on this device. */
    @JvmField
    @Volatile
    var autoSendEnabled: Function0<*>? = null

    /** Set by NostrService: the signer it hands the vault for the owner's events. */
    @JvmField
    @Volatile
    var signer: Any? = null

    /** A home vault chosen by pairing before the stored config shows it; null once the config does. */
    @Volatile
    private var chosenNpub: String? = null
    @Volatile
    private var chosenSet = false

    /** The event lane: a relay socket to the home vault's relay, open while the vault is reachable. */
    @Volatile
    private var eventLane: RelaySocketClient? = null

    /** The home vault lane's outgoing queue: events, blobs and public copies that wait for the vault. */
    val queue: HomeVaultQueueStore by lazy { HomeVaultQueueStore(File(context.filesDir, "home_vault/queue")) }

    /** The own-files lane's queue: file notes that wait for the own vault's /files. */
    val ownFilesQueue: HomeVaultQueueStore by lazy { HomeVaultQueueStore(File(context.filesDir, "home_vault/own_files")) }

    /** The queues of the other send targets, by npub. */
    private val targetQueues = ConcurrentHashMap<String, HomeVaultQueueStore>()

    private val stateFlow = MutableStateFlow(State())
    val state: StateFlow<State> = stateFlow.asStateFlow()

    private val sendStatusFlow = MutableStateFlow(HomeVaultSendStatus(0, 0))
    /** The send targets' queued items, as the device list's mobile vault card counts them; published with the state. */
    val deviceFlow: StateFlow<HomeVaultSendStatus> = sendStatusFlow.asStateFlow()

    /** The home vault's npub: the one pairing just chose, else the config's. */
    fun homeVaultNpub(): String? =
        if (chosenSet) chosenNpub else configFlow.value.homeVaultNpub?.takeIf { it.isNotBlank() }

    /** Whether a home vault is set and the mesh that reaches it is on. */
    fun homeVaultEnabled(): Boolean = homeVaultNpub() != null && configFlow.value.fipsMeshEnabled

    /**
     * The home vault's HTTP base URL (no trailing slash) as the mesh's ingress routes it; null when
     * no vault is set or the mesh gives no HTTP route to it.
     */
    fun baseUrl(): String? {
        if (!homeVaultEnabled()) return null
        val npub = homeVaultNpub() ?: return null
        val routed = runCatching { FipsBridge.ingress(HomeVaultRetry.normalizeMeshUrl(npub)).value }.getOrNull()
            ?: return null
        if (!routed.startsWith("http://") && !routed.startsWith("https://")) return null
        return routed.trimEnd('/')
    }

    /** This device's own mesh entry when this device is the home vault; null otherwise. */
    fun localVault(): FipsDevice? {
        val me = FipsBridge.status().npub ?: return null
        return configFlow.value.fipsMesh.devices.firstOrNull { it.npub == me && it.role == DeviceRole.HOME_VAULT }
    }

    /**
     * The mesh devices that queued sends go to (every device of the mesh but this one), each with
     * its queue; the home vault's is [queue].
     */
    fun getSendTargets(): List<Pair<FipsDevice, HomeVaultQueueStore>> {
        val me = runCatching { FipsBridge.status().npub }.getOrNull()
        return configFlow.value.fipsMesh.devices.filter { it.npub != me }.map { device ->
            device to if (device.role == DeviceRole.HOME_VAULT) queue
            else targetQueues.getOrPut(device.npub) { HomeVaultQueueStore(File(context.filesDir, "home_vault/targets/" + device.npub)) }
        }
    }

    /** Every queue the vault keeps, named: the home vault lane, the own-files lane and each send target's. */
    fun queues(): List<Pair<String, HomeVaultQueueStore>> {
        val named = linkedMapOf<HomeVaultQueueStore, String>(queue to "home_vault", ownFilesQueue to "own_files")
        for ((target, store) in getSendTargets()) named.putIfAbsent(store, target.npub)
        return named.map { (store, name) -> name to store }
    }

    /**
     * One pass over the send targets' queues (the home vault's and every other mesh device's): each
     * due item goes to its target, an event over the target's relay (HomeVaultSocketListener), a
     * blob by PUT to its /upload, a file note to the home vault's /files (postFileUpdate). A sent or
     * refused item leaves its queue, one to retry gets its backoff and one out of chances is
     * dropped. Public copies are left to the public-copy pass. [reset] clears every backoff first.
     */
    suspend fun runQueuePass(reset: Boolean) {
        setBusy(true)
        try {
            queueMutex.withLock {
                for ((target, store) in getSendTargets()) {
                    if (reset) {
                        for (item in HomeVaultRetry.resetBackoff(store.snapshot())) store.update(item as `HomeVaultQueue$Item`)
                    }
                    val toVault = target.role == DeviceRole.HOME_VAULT
                    val base = (if (toVault) baseUrl() else routedBase(target.npub)) ?: continue
                    val now = System.currentTimeMillis()
                    val selection = HomeVaultRetry.selectDue(store.snapshot(), now, false, true) { false }
                    for (entry in selection.toTry) {
                        val item = entry as `HomeVaultQueue$Item`
                        val result = try {
                            when (item.type) {
                                "event" -> sendEvent(base, item)
                                "blob" -> putBlob(base, item, store.blobFile(item.key))
                                "file-note" -> if (!toVault) continue else when (postFileUpdate(eventHandler(), item, null, httpClient, true)) {
                                    MirrorResult.ACCEPTED -> SendResult.SENT
                                    MirrorResult.BAD_REQUEST -> SendResult.REJECTED
                                    else -> SendResult.RETRY
                                }
                                else -> continue
                            }
                        } catch (e: IOException) {
                            Log.w(TAG, "home vault: " + target.npub.take(12) + " not reachable: " + e.message)
                            SendResult.RETRY
                        }
                        when (result) {
                            SendResult.SENT -> store.remove(item.key)
                            SendResult.REJECTED -> {
                                Log.w(TAG, "home vault: " + target.npub.take(12) + " refused " + item.type + " " + item.key.take(8))
                                store.remove(item.key)
                            }
                            else -> backOff(store, item, now)
                        }
                    }
                }
            }
        } finally {
            setBusy(false)
        }
    }

    /** A send that may work later: [item] backs off in [store], or leaves it once its retries are exhausted. */
    private fun backOff(store: HomeVaultQueueStore, item: `HomeVaultQueue$Item`, now: Long) {
        val bumped = HomeVaultRetry.bumpFailure(item, now, false)
        if (HomeVaultRetry.isExhausted(bumped, now, false)) store.remove(item.key) else store.update(bumped)
    }

    /**
     * Written from its caller, the frame FipsCallContinuation (the socket kept across one
     * suspension); what it checks is a reading: the event lane is opened again (prepare, forced)
     * when [socket] is not the lane's own, a socket left unready is cancelled, and the answer is
     * whether the lane to the relay at [url] is ready.
     */
    suspend fun checkRelay(socket: okhttp3.WebSocket?, url: String?): Boolean {
        val ready = prepare(socket == null || eventLane?.socket !== socket)
        if (!ready) {
            socket?.cancel()
            Log.w(TAG, "home vault: relay " + url.orEmpty() + " not ready")
        }
        return ready
    }

    /**
     * Written from its caller, the frame FipsContinuation, and from runQueuePass, which leaves the
     * "public-copy" items (queued by BlossomService.queuePublicCopy: the key "hash@mirror", the
     * mirror in server) to this pass; the pass itself is a reading: each due item's blob is read
     * from the home vault (GET base/hash) into a file of the cache and put to the mirror's
     * /upload as putBlob puts any blob; sent or refused leaves the queue, else the item backs off.
     * [reset] clears every backoff first.
     */
    suspend fun runPublicCopyPass(reset: Boolean) {
        setBusy(true)
        try {
            queueMutex.withLock {
                val base = baseUrl() ?: return@withLock
                val store = queue
                fun copies() = store.snapshot().filter { (it as `HomeVaultQueue$Item`).type == "public-copy" }
                if (reset) {
                    for (item in HomeVaultRetry.resetBackoff(copies())) store.update(item as `HomeVaultQueue$Item`)
                }
                val now = System.currentTimeMillis()
                for (entry in HomeVaultRetry.selectDue(copies(), now, false, true) { false }.toTry) {
                    val item = entry as `HomeVaultQueue$Item`
                    val mirror = item.server?.trimEnd('/') ?: continue
                    val hash = item.key.substringBefore('@')
                    val file = File.createTempFile("public-copy-", ".blob", context.cacheDir)
                    val result = try {
                        withContext(Dispatchers.IO) {
                            val request = Request.Builder().url("$base/" + hash.lowercase(Locale.ROOT)).get().build()
                            httpClient.newCall(request).execute().use { response ->
                                val body = response.body
                                if (response.isSuccessful && body != null) {
                                    file.outputStream().use { body.byteStream().copyTo(it) }
                                }
                                response.isSuccessful
                            }
                        }.let { fetched -> if (fetched) putBlob(mirror, item, file) else SendResult.RETRY }
                    } catch (e: IOException) {
                        Log.w(TAG, "home vault: public copy of " + hash.take(8) + " failed: " + e.message)
                        SendResult.RETRY
                    } finally {
                        file.delete()
                    }
                    when (result) {
                        SendResult.SENT, SendResult.REJECTED -> store.remove(item.key)
                        else -> backOff(store, item, now)
                    }
                }
            }
        } finally {
            setBusy(false)
        }
    }

    /** The HTTP base URL (no trailing slash) that the mesh's ingress routes to the device [npub]; null when none. */
    private fun routedBase(npub: String): String? {
        val routed = runCatching { FipsBridge.ingress(HomeVaultRetry.normalizeMeshUrl(npub)).value }.getOrNull() ?: return null
        if (!routed.startsWith("http://") && !routed.startsWith("https://")) return null
        return routed.trimEnd('/')
    }

    /** Publishes a queued event on the relay at [base] and waits (15 s at most) for its OK. */
    private suspend fun sendEvent(base: String, item: `HomeVaultQueue$Item`): SendResult {
        val json = item.eventJson ?: return SendResult.REJECTED
        val sink = CompletableDeferred<Any?>()
        val socket = httpClient.newWebSocket(
            Request.Builder().url("ws" + base.removePrefix("http")).build(),
            HomeVaultSocketListener(json, this, item, sink),
        )
        return try {
            withTimeoutOrNull(15_000L) { sink.await() } as? SendResult ?: SendResult.RETRY
        } finally {
            socket.close(1000, null)
        }
    }

    /** Uploads a queued blob's bytes ([file]) to [base]'s /upload, signed like the vault's other requests. */
    private suspend fun putBlob(base: String, item: `HomeVaultQueue$Item`, file: File): SendResult {
        if (!file.isFile) return SendResult.REJECTED
        val url = "$base/upload"
        val auth = suspendCoroutineUninterceptedOrReturn<Any?> { signAuthHeader(it, "PUT", url, item.key) } as String?
            ?: return SendResult.RETRY
        return withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(url)
                .header("Authorization", auth)
                .put(file.asRequestBody(contentTypeFor(item.contentType).toMediaType()))
                .build()
            HomeVaultRetry.classifyHttpStatus(httpClient.newCall(request).execute().use { it.code })
        }
    }

    /** Runs a queue pass, then the public-copy pass, on the vault's scope ([reset] clears every backoff first). */
    fun schedulePass(reset: Boolean) {
        scope.launch {
            runQueuePass(reset)
            runPublicCopyPass(reset)
        }
    }

    /** New work was queued: runs a queue pass now. */
    fun wakeWorker() {
        schedulePass(false)
    }

    /**
     * Queues the blob [hash] ([mimeType], [size] bytes) for the home vault; [open] gives a fresh
     * stream of its bytes, which the queue stores. False when the queue is full or the bytes
     * couldn't be stored.
     */
    fun announceBlob(hash: String, mimeType: String, size: Long, open: () -> java.io.InputStream): Boolean {
        val writer: (File) -> Unit = { file -> open().use { input -> file.outputStream().use { input.copyTo(it) } } }
        val queued = HomeVaultQueueStore.addBlob(queue, hash.lowercase(Locale.ROOT), contentTypeFor(mimeType), size, writer, 0)
        if (queued) wakeWorker()
        return queued
    }

    /** Queues [events] for the home vault's relay (each an "event" item under its id); a pass runs when one was queued. */
    fun storeEvents(events: List<NostrEvent>) {
        val now = System.currentTimeMillis()
        var queued = false
        for (event in events) {
            val json = Json.encodeToString(NostrEvent.serializer(), event)
            if (queue.add(`HomeVaultQueue$Item`(event.id, "event", json, null, now, null, false, null, 0))) queued = true
        }
        if (queued) wakeWorker()
    }

    /**
     * A deletion handled by NostrService (NIP-09): when the home vault's store holds the event [id]
     * (or [computedId]) as a kind-5 deletion by [pubkey], the stored events that its e tags name and
     * that [pubkey] wrote leave the store; another author's events stay.
     */
    fun handleDeletion(id: String, pubkey: String, computedId: String) {
        val items = queue.snapshot().filterIsInstance<`HomeVaultQueue$Item`>().filter { it.type == "event" && it.eventJson != null }
        fun eventOf(item: `HomeVaultQueue$Item`): NostrEvent? =
            runCatching { Json.decodeFromString(NostrEvent.serializer(), item.eventJson!!) }.getOrNull()
        val deletion = items.firstOrNull { it.key == id || it.key == computedId }?.let { eventOf(it) } ?: return
        if (deletion.kind != 5 || deletion.pubkey != pubkey) return
        val referenced = deletion.tags.filter { it.size >= 2 && it[0] == "e" }.map { it[1] }.toSet()
        val deleted = items.filter { it.key in referenced && eventOf(it)?.pubkey == pubkey }.map { it.key }.toSet()
        if (deleted.isNotEmpty()) HomeVaultQueueStore.removeMatching(queue, deleted, null, 2)
    }

    /** Queues a file note for the home vault: the blob [sha256] ([mimeType], [size] bytes) now stands on [mirrors]. */
    fun enqueueFileNote(sha256: String, mimeType: String, mirrors: List<String>, size: Long) {
        val draft = `HomeVaultQueue$FileNoteDraft`(
            "upload", sha256.lowercase(Locale.ROOT), mimeType, size, mirrors, emptyList<String>(), emptyList<String>(),
        )
        if (queue.addFileNotes(listOf(draft), System.currentTimeMillis()).isNotEmpty()) wakeWorker()
    }

    /** Queues [draft] (a file note such as runBlobDelete's "delete") for the home vault; a pass runs when it was queued. */
    fun queueFileNote(draft: `HomeVaultQueue$FileNoteDraft`) {
        if (queue.addFileNotes(listOf(draft), System.currentTimeMillis()).isNotEmpty()) wakeWorker()
    }

    /** Pairing chose another home vault: the old event lane closes and the state shows the new one. */
    fun setHomeVault(npub: String?) {
        chosenNpub = npub?.takeIf { it.isNotBlank() }
        chosenSet = true
        eventLane?.let { runCatching { it.disconnect() } }
        eventLane = null
        publishState()
    }

    /** Sets or clears the busy flag and shows it. */
    fun setBusy(value: Boolean) {
        busy.set(value)
        publishState()
    }

    /** Publishes the vault's current state. */
    fun publishState() {
        val npub = homeVaultNpub()
        val reachable = npub != null && MeshUrls.meshId(HomeVaultRetry.normalizeMeshUrl(npub))?.let { id ->
            id in connectedNpubs() || localVault() != null
        } == true
        stateFlow.value = State(npub, reachable, busy.get())
        // The counts read every queue file, so they are taken on the vault's IO scope, not on the
        // caller's thread. An item that failed at least once waits in its queue for a retry; the
        // others are pending.
        scope.launch {
            val items = getSendTargets().flatMap { it.second.snapshot() }.map { it as `HomeVaultQueue$Item` }
            sendStatusFlow.value = HomeVaultSendStatus(items.count { it.attempts == 0 }, items.count { it.attempts > 0 })
        }
    }

    /** The event lane when it is open; null while the vault's relay isn't reached yet. */
    fun eventHandler(): RelaySocketClient? = eventLane

    /**
     * Opens the event lane to the home vault's relay when it isn't open (or when [force] is set)
     * and answers its AUTH challenge; true when the lane is ready.
     */
    suspend fun prepare(force: Boolean): Boolean = withContext(Dispatchers.IO) {
        val current = eventLane
        if (current != null && !force) return@withContext true
        current?.let { runCatching { it.disconnect() } }
        eventLane = null
        val base = baseUrl() ?: return@withContext false
        val relayUrl = "ws" + base.removePrefix("http")
        val lane = RelaySocketClient(relayUrl, null) { kind, tags -> signWithMeshKey(kind, "", tags) }
        val opened = runCatching {
            lane.socket = httpClient.newWebSocket(Request.Builder().url(relayUrl).build(), lane.listener)
            lane.authenticate(10_000L)
        }.getOrElse { e ->
            Log.w(TAG, "home vault: event lane not opened: ${e.message}")
            false
        }
        if (opened) eventLane = lane else runCatching { lane.disconnect() }
        publishState()
        opened
    }

    /** Checks the vault again ([prepare] with [force]) and publishes the state; for callers that pass the continuation. */
    fun refresh(force: Boolean, continuation: Continuation<Any?>): Any? =
        suspend {
            prepare(force)
            publishState()
        }.startCoroutineUninterceptedOrReturn(continuation)

    /** Whether the home vault already holds the blob [hash] (its HEAD answers 2xx). */
    suspend fun holdsBlob(hash: String): Boolean = withContext(Dispatchers.IO) {
        val base = baseUrl() ?: return@withContext false
        val request = Request.Builder().url("$base/${hash.lowercase(Locale.ROOT)}").head().build()
        runCatching { httpClient.newCall(request).execute().use { it.isSuccessful } }.getOrDefault(false)
    }

    /**
     * Posts the file note of [item] to the vault's /files endpoint (to this owner's own vault when
     * [ownVault] is set), authorized by an event that [lane]'s signer signs. A 2xx is ACCEPTED, a
     * final refusal BAD_REQUEST, anything else RETRY; an unreachable /files throws IOException.
     */
    suspend fun postFileUpdate(
        lane: RelaySocketClient?,
        item: `HomeVaultQueue$Item`?,
        ownerNpub: String?,
        client: OkHttpClient?,
        ownVault: Boolean,
    ): MirrorResult = withContext(Dispatchers.IO) {
        val draft = item?.fileNote ?: return@withContext MirrorResult.BAD_REQUEST
        val base = baseUrl() ?: throw IOException("home vault not reachable")
        val url = if (ownVault || ownerNpub.isNullOrEmpty()) "$base/files" else "$base/files?owner=$ownerNpub"
        // The draft as its serial form writes it (action, sha256, mime, size, servers, emojiCodes, emojiSets).
        val body = JsonObject(
            mapOf(
                "action" to JsonPrimitive(draft.action),
                "sha256" to JsonPrimitive(draft.sha256),
                "mime" to JsonPrimitive(draft.mime),
                "size" to JsonPrimitive(draft.size),
                "servers" to JsonArray(draft.servers.map { JsonPrimitive(it) }),
                "emojiCodes" to JsonArray(draft.emojiCodes.map { JsonPrimitive(it) }),
                "emojiSets" to JsonArray(draft.emojiSets.map { JsonPrimitive(it) }),
            ),
        ).toString()
        val tags = listOf(listOf("u", url), listOf("method", "POST"), listOf("x", draft.sha256))
        val signed = (lane?.signer ?: { kind: Int, t: List<List<String>> -> signWithMeshKey(kind, "", t) }).invoke(27235, tags)
            ?: return@withContext MirrorResult.RETRY
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Nostr " + Base64.getEncoder().encodeToString(signed.toByteArray()))
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        val code = (client ?: httpClient).newCall(request).execute().use { it.code }
        when (HomeVaultRetry.classifyHttpStatus(code)) {
            SendResult.SENT -> MirrorResult.ACCEPTED
            SendResult.REJECTED -> MirrorResult.BAD_REQUEST
            else -> if (code == 400 || code == 422) MirrorResult.BAD_REQUEST else MirrorResult.RETRY
        }
    }

    /**
     * The Authorization header value ("Nostr " and the base64 of a signed kind-27235 event) for a
     * [method] request to [url], carrying [payloadHash] when there is a body; null without a key.
     */
    fun signAuthHeader(continuation: Continuation<Any?>, method: String?, url: String?, payloadHash: String?): Any? =
        suspend {
            withContext(Dispatchers.IO) {
                val tags = buildList {
                    add(listOf("u", url.orEmpty()))
                    add(listOf("method", method ?: "GET"))
                    if (!payloadHash.isNullOrEmpty()) add(listOf("payload", payloadHash))
                }
                signWithMeshKey(27235, "", tags)?.let { "Nostr " + Base64.getEncoder().encodeToString(it.toByteArray()) }
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    /** Signs an event with this device's mesh key (the stored nsec); null without one. */
    private fun signWithMeshKey(kind: Int, content: String, tags: List<List<String>>): String? {
        val nsec = NsecSource.nsecProvider.invoke() ?: return null
        val secret = HavenBridge.decodeNsec(nsec) ?: return null
        val pubkey = HavenBridge.getPublicKey(secret) ?: return null
        val unsigned = EventBuilder.serializeEvent(
            pubkey, content, kind, System.currentTimeMillis() / 1000L, EventBuilder.buildTags(kind, tags),
        )
        return EventBuilder.signEvent(unsigned, secret)
    }

    companion object {
        private const val TAG = "HomeVault"

        /** The npubs that the mesh reaches right now. */
        @JvmStatic
        fun connectedNpubs(): Set<String> = runCatching { FipsBridge.status().connectedNpubs.toSet() }.getOrDefault(emptySet())

        /** The content type a queued item carries: the mime without parameters, lowercased; octet-stream when none. */
        @JvmStatic
        fun contentTypeFor(mime: String?): String =
            mime?.substringBefore(';')?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.contains('/') }
                ?: "application/octet-stream"
    }
}

/*
 * The direct-message service of the active account (ComponentFactory case 39 creates it from the
 * config store, the credential store, NostrService, the event bus and the feed repository, the
 * last taken lazily). It holds the state that the DM helpers work on: the conversations, the
 * decrypted messages by event id, the ids already handled or queued, the inbound events waiting for
 * a key, the generation that a restart moves on (work of an older generation stops), the publish
 * mutex that NIP-46 requests run under, and the service scope that sync jobs run in. The sync,
 * decrypt and send steps themselves stand in DmSyncHelper, VaultSupport, DecryptDmMessage,
 * DirectMessageSender and FeedSyncJob.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.DMConversation
import com.jaldafen.service.DMMessage
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject

class DirectMessageManager(
    @JvmField val configStore: ConfigStore2,
    @JvmField val credentialStore: CredentialStore2,
    @JvmField val nostrService: NostrService,
    @JvmField val eventBus: EventBus,
    @JvmField val feedRepository: dagger.Lazy<FeedRepository>,
) {
    /** The scope that sync, backfill and publish jobs run in; a failed job doesn't end the others. */
    @JvmField val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Reads relay frames and cached events; unknown keys of an event are ignored. */
    @JvmField val json: Json = Json { ignoreUnknownKeys = true }

    /** NIP-46 requests (decrypt, sign) run one at a time under this lock. */
    @JvmField val publishMutex = Mutex()

    /** The conversations shown, one a peer. */
    @JvmField val conversations = MutableStateFlow<List<DMConversation>>(emptyList())

    /** The conversations as they change: the updates that the DM list follows (DmSyncJob kind 0). */
    val updates: StateFlow<List<DMConversation>> get() = conversations

    /** True while the conversations load. */
    @JvmField val isLoading = MutableStateFlow(false)

    /** Inbound events waiting until the account's key can open them. */
    @JvmField val pendingCount = MutableStateFlow(0)

    /** Decrypted messages by event id: the peer's key and the message. */
    @JvmField val messageLookup: MutableMap<String, Pair<String, DMMessage>> = ConcurrentHashMap()

    /** The services as DmSyncJob's queue case reads the signing mode from them: the config store, as the settings. */
    @JvmField val services = DmServices(configStore)

    /** Event ids already opened (or being opened), so a repeated delivery is skipped. */
    @JvmField val handledIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Event ids waiting in [pendingEvents]. */
    @JvmField val queuedIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Inbound events (gift wraps and kind-4 DMs) waiting for the key, oldest first. */
    @JvmField val pendingEvents: MutableList<JsonObject> = CopyOnWriteArrayList()

    /** Ids of the events this device sent lately, so their echo from a relay is known. */
    @JvmField val recentEventIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** Set once the "no DM key" warning has been logged. */
    @JvmField val missingKeyWarned = AtomicBoolean(false)

    /** Set while a catch-up runs, so a second one doesn't start. */
    @JvmField val isStarted = AtomicBoolean(false)

    /** True while the backfill of the account's history runs. */
    @JvmField @Volatile var isRunning = false

    /** Moved on by every restart; work begun under an older value stops. */
    @JvmField @Volatile var generation = 0

    /** The account (hex key) that the conversations and the pending queue belong to. */
    @JvmField @Volatile var lastSignerId: String? = null

    /** The pubkey that last answered a relay's NIP-42 AUTH challenge (AuthEventSuspend); null before any. */
    @JvmField @Volatile var authState: String? = null

    /** Sends that no relay took, by event id: each runs its publish again (ChatUi.publishMessage). */
    @JvmField val pendingRetries: MutableMap<String, suspend () -> Unit> = ConcurrentHashMap()

    /** The relay hub that signs and answers for the active account, as DmSyncHelper names it. */
    val signerRegistry: NostrService get() = nostrService

    /** The Json that DmSyncHelper reads relay frames with ([json]). */
    val sharedFlow: Json get() = json

    /** The relay connections of the live DM subscriptions (DmSyncHelper.openLiveSubscriptions). */
    @JvmField val pendingListeners: MutableList<RelayClient2> = CopyOnWriteArrayList()

    /** The jobs that read those connections; reopening cancels them. */
    @JvmField val liveJobs: MutableList<Job> = CopyOnWriteArrayList()

    /**
     * One live DM subscription (DmSyncHelper.openLiveSubscriptions launches it for each relay):
     * once [relay] is connected, a REQ [subId] for the DMs to [owner] (kinds 4 and 1059, tagged
     * with the owner) since [since] (seconds); the relay's frames then go through
     * DmSyncHelper.onRelayText on the connection, which answers an AUTH and sends the subscription
     * again after it. Ends when the [generation] moves on. Written from its caller; no file held it.
     * Its body is signerRequestCoroutine's: the connection's state collected into a RelayRequest.
     */
    suspend fun runLiveSubscription(relay: RelayClient2, generation: Int, subId: String, owner: String, since: Long) =
        signerRequestCoroutine(relay, this, generation, subId, owner, since)

    /**
     * The catch-up after a (re)start (DmSyncHelper.startBackfill): the inbound events that waited
     * for the account's key are opened now, when it can open them. Written from its caller.
     */
    suspend fun catchUp() {
        VaultUiActions.drainPendingEvents(this)
    }

    /**
     * Closes the live DM subscriptions and opens them again under the current generation
     * (PeriodicRefresh runs it every five minutes while the app is started); sends and the backfill
     * keep running, since the generation stays. Written from its caller; no file held it.
     */
    fun resetSubscriptions() {
        DmSyncHelper.openLiveSubscriptions(this, generation)
    }

    /**
     * Starts the DM side for the active account; DmSyncJob kind 1 (the DM list's refresh) calls it
     * while the manager is not started yet, then asks for [requestSync]. The account whose
     * conversations and queue are kept becomes the active one, the live subscriptions open under
     * the current generation (DmSyncHelper.openLiveSubscriptions), the backfill and the catch-up
     * start (DmSyncHelper.startBackfill), and the five-minute reset runs (PeriodicRefresh kind 0).
     * Written from that caller and the jobs it starts; no file held it (a reading).
     */
    fun initialize() {
        lastSignerId = currentPubkey().ifEmpty { null }
        DmSyncHelper.openLiveSubscriptions(this, generation)
        DmSyncHelper.startBackfill(this)
        refreshJob?.cancel()
        refreshJob = coroutineScope.launch { PeriodicRefresh(0, this@DirectMessageManager)(this) }
    }

    /**
     * Starts the DM side's listening from the relay's start (RelaySubscriptionJob kind 1, which logs "DM listening did
     * not start" when this throws): [initialize]. Where no key of the account opens DMs here, the "no DM key" warning
     * shows once, as the first inbound event arrives ([processQueue]). Written from that caller; no file held it.
     */
    fun maybeShowSigningWarning() {
        initialize()
    }

    /** The five-minute reset loop that [initialize] launched last; null before. */
    @JvmField @Volatile var refreshJob: Job? = null

    /**
     * The DM catch-up over the account's relays (RelaySubscriptionJob kind 0), which DmSyncJob
     * kind 1 asks for after [initialize] or a reconnect. Written from that caller (a reading).
     */
    fun requestSync() {
        @Suppress("UNCHECKED_CAST")
        coroutineScope.launch(block = RelaySubscriptionJob(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * When the last DM catch-up over the relays (RelaySubscriptionJob kind 0) was launched, in
     * milliseconds; 0 before the first, when the catch-up reaches seven days back. Written from
     * that caller; no file held it.
     */
    @JvmField @Volatile var lastDmFetchMillis = 0L

    /** The most DMs a relay is asked for in one catch-up (RelaySubscriptionJob kind 0). */
    @JvmField var dmFetchLimit = 500

    /** The drain that retries [pendingRetries] (startDrain); null before the first. */
    @JvmField @Volatile var drainJob: Job? = null

    /** The open socket to the device relay's inbox, which sent DMs are copied to; null when none. */
    @JvmField @Volatile var inboxSocket: WebSocket? = null

    /** The open socket to the device relay's chat relay, which gift wraps are copied to; null when none. */
    @JvmField @Volatile var chatSocket: WebSocket? = null

    /** The job that restartSync launched last. */
    @JvmField @Volatile var pendingPublishState: Job? = null

    /**
     * The peer whose conversation is open on screen, null when none: a message from that peer
     * doesn't raise its conversation's unread count (AppUtilities' conversation update).
     */
    @JvmField @Volatile var openPeer: String? = null

    /** The signing mode of the active account. */
    val signingMode: SigningMode
        get() = SigningMode.of(configStore.configFlow.value.activeSigningMode())

    /** The hex key of the account that reads and sends now (the active account, or the owner); "" when none. */
    fun currentPubkey(): String {
        val config = configStore.configFlow.value
        return NostrService.decodeNpub(PostingAccount.resolve(config.activeAccountNpub, config.ownerNpub)) ?: ""
    }

    /** The active account's secret key held on this device, or null (Amber, a bunker, no key). */
    fun privateKeyHex(): String? =
        if (signingMode == SigningMode.LOCAL_KEY) SigningHelper.resolveSigningKey(nostrService, false) else null

    /** What holds the active account's key: Amber, a remote signer, this device, or nothing (watch-only). */
    fun keyType(): KeyType = when (signingMode) {
        SigningMode.AMBER -> KeyType.AMBER
        SigningMode.NIP46 -> KeyType.REMOTE
        SigningMode.LOCAL_KEY -> if (privateKeyHex() != null) KeyType.LOCAL else KeyType.NONE
    }

    /**
     * The sent-copy catch-up of [owner] under [generation] (DmCatchUpContinuation): reads the DM
     * relays and writes [doneFile] once a fresh relay list was found; clears [isRunning] at the end.
     */
    suspend fun runBackfill(owner: String, generation: Int, doneFile: File) =
        DmCatchUpContinuation(this, owner, generation, doneFile).catchUpSentCopies()

    /**
     * True when the NIP-46 signer of [pubkey] can take a request: its session is live, or the
     * bunker config saved for the active account connects now.
     */
    suspend fun ensureSignerReady(pubkey: String): Boolean {
        if (SignerSession.isActive.value && SignerSession.signerPubkey == pubkey) return true
        val config = configStore.configFlow.value
        val bunker = config.bunkerConfig(config.activeOrOwnerNpub()) ?: return false
        return SignerSession.connectLocked(bunker, pubkey) != null
    }

    /**
     * The NIP-46 form of NostrSignerHelper.createGiftWrap (DirectMessageSender's remote branch):
     * the rumor of [content] from [senderPubkey], "p"-tagged [peer], is NIP-44 encrypted to
     * [target] and sealed (kind 13) by the account's remote signer, one request at a time under
     * [publishMutex]; the seal is then wrapped (kind 1059) to [target] under a fresh ephemeral key
     * here. Null when the signer can't be reached or a step fails.
     */
    suspend fun remoteGiftWrap(senderPubkey: String, rumor: DmRumor, peer: String, content: String, target: String): String? {
        if (!ensureSignerReady(senderPubkey)) return null
        val session = SignerSession.activeSession ?: return null
        val rumorJson = rumor.encode(senderPubkey, peer, content)
        val request = JSONObject().put("method", "nip44_encrypt").put("params", JSONArray().put(target).put(rumorJson))
        val sealContent = publishMutex.withLock { HavenBridge.nip46Op(session, request.toString()) } ?: return null
        val sealUnsigned = EventSigner.buildUnsigned(senderPubkey, sealContent, 13, 0L, emptyList())
        val seal = publishMutex.withLock { Nip46Signer.sign(senderPubkey, sealUnsigned) } ?: return null
        // The outer wrap never carries the account's key: a fresh pair ("privkey:pubkey") signs it.
        val keyParts = HavenBridge.generateKeyPair()?.split(":")?.takeIf { it.size == 2 } ?: return null
        val sealEncrypted = Nip44.encrypt(seal, target, keyParts[0]) ?: return null
        val wrapUnsigned = EventSigner.buildUnsigned(keyParts[1], sealEncrypted, 1059, 0L, listOf(listOf("p", target)))
        return EventSigner.sign(wrapUnsigned, keyParts[0])
    }

    /**
     * Handles one inbound gift wrap (kind 1059) under [generation], as VaultSupport.handleIncomingDm
     * handles a kind-4 DM: dropped without an id, once the generation moved on or when invalid;
     * recorded if [record]; then queued, dropped with one warning, or opened by the key state. An
     * event that could not be opened is released for a later delivery.
     */
    /**
     * Opens the inbound events that wait in [pendingEvents] now (DmSyncJob's queue case, run when
     * the DM list opens in Amber mode, where Amber may ask): VaultUiActions.drainPendingEvents.
     */
    fun processQueue(@Suppress("UNUSED_PARAMETER") interactive: Boolean) = VaultUiActions.drainPendingEvents(this)

    suspend fun processQueue(event: JsonObject, generation: Int, record: Boolean) {
        val eventId = event["id"]?.jsonPrimitive?.contentOrNull ?: return
        if (this.generation != generation) return
        if (!HavenBridge.verifyEvent(event.toString())) return
        if (record) DmCache.record(this, event, eventId, 1059)
        if (handledIds.contains(eventId)) return
        when (DmKeyStates.keyStateOf(this)) {
            DmKeyState.WAITING -> { VaultSupport.queueDmEvent(this, event, eventId); return }
            DmKeyState.MISSING -> {
                if (missingKeyWarned.compareAndSet(false, true)) {
                    Log.w("DMService", "No DM key for the active account \u2014 inbound private messages cannot be opened here")
                }
                return
            }
            else -> {}
        }
        if (!handledIds.add(eventId)) return
        if (this.generation != generation) return
        val opened = withContext(Dispatchers.IO) { openGiftWrap(event, eventId) }
        if (!opened) handledIds.remove(eventId)
    }

    /**
     * Unwraps [event] (NIP-59: wrap, kind-13 seal, kind-14/15 rumor) with the account's key (this
     * device's key, or Amber) and files the rumor as a message under [eventId]. False only when the
     * signing mode cannot unwrap (a NIP-46 signer has no NIP-44 decrypt here); a wrap that does not
     * open or a bad rumor is skipped with true.
     */
    private suspend fun openGiftWrap(event: JsonObject, eventId: String): Boolean {
        try {
            val wrapPubkey = event["pubkey"]?.jsonPrimitive?.contentOrNull ?: return true
            val content = event["content"]?.jsonPrimitive?.contentOrNull ?: return true
            val rumorText = when (signingMode) {
                SigningMode.LOCAL_KEY -> NostrSignerHelper.unwrapGiftWrap(content, wrapPubkey, privateKeyHex() ?: return false)
                SigningMode.AMBER -> NostrSignerHelper.KIND_0.unwrapAmberGiftWrap(content, wrapPubkey, eventBus, true)
                else -> return false
            } ?: return true
            val rumor = json.parseToJsonElement(rumorText).jsonObject
            val author = rumor["pubkey"]?.jsonPrimitive?.contentOrNull ?: return true
            val text = rumor["content"]?.jsonPrimitive?.contentOrNull ?: return true
            val createdAt = rumor["created_at"]?.jsonPrimitive?.longOrNull ?: return true
            val isFromUs = author == nostrService.ownerPubkey()
            // Our own sent copy names the other party in its first "p" tag.
            val peer = if (isFromUs) {
                rumor["tags"]?.jsonArray
                    ?.map { tag -> tag.jsonArray.map { it.jsonPrimitive.contentOrNull ?: "" } }
                    ?.firstOrNull { it.size >= 2 && it[0] == "p" }?.get(1) ?: return true
            } else author
            val message = DMMessage(eventId, text, createdAt, author, isFromUs, false)
            messageLookup[eventId] = peer to message
            withContext(Dispatchers.Main.immediate) { AppUtilities.appendDmMessage(this@DirectMessageManager, peer, message) }
        } catch (e: Exception) {
            Log.e("DMService", "Gift wrap open failed: ${e.message}")
        }
        return true
    }
}

/** Cancels each job of the list and empties it (DmSyncHelper reopens the live subscriptions so). */
internal fun MutableList<Job>.cancelAll() {
    forEach { it.cancel() }
    clear()
}

/** The DM manager's services as DmSyncJob's queue case reads them: the settings, whose config is the config store's. */
class DmServices(store: ConfigStore2) {
    @JvmField val settings = Settings(store)

    class Settings(store: ConfigStore2) {
        @JvmField val config: StateFlow<HavenConfig> = store.configFlow
    }
}

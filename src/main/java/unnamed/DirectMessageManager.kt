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

import com.jaldafen.data.model.PostingAccount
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
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.WebSocket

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

    /** True while the conversations load. */
    @JvmField val isLoading = MutableStateFlow(false)

    /** Inbound events waiting until the account's key can open them. */
    @JvmField val pendingCount = MutableStateFlow(0)

    /** Decrypted messages by event id: the peer's key and the message. */
    @JvmField val messageLookup: MutableMap<String, Pair<String, DMMessage>> = ConcurrentHashMap()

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

    /** The open socket to the device relay's inbox, which sent DMs are copied to; null when none. */
    @JvmField @Volatile var inboxSocket: WebSocket? = null

    /** The open socket to the device relay's chat relay, which gift wraps are copied to; null when none. */
    @JvmField @Volatile var chatSocket: WebSocket? = null

    /** The job that restartSync launched last. */
    @JvmField @Volatile var pendingPublishState: Job? = null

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
}

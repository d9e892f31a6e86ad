/*
 * Pairs two devices over a relay mesh in two roles. One device shows a QR code holding a random
 * secret and waits; the other scans it, sends a hello that repeats the secret, and shows a reply
 * code that the first device scans back. Progress is published through `state`, while private
 * fields hold the current relay pool, the initiator session, the scanner handshake and the scanned
 * payload. All mesh messages go to onIncoming, and scanned text arrives through handleInput. Each
 * entry point calls reset first, so an older pool, timer or session never outlives the flow that
 * started it.
 */
package unnamed

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.fips.DeviceRole
import com.jaldafen.fips.FipsMeshManager
import com.jaldafen.fips.FipsMeshSettings
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Base64

/**
 * Countdown timers and the relay pool use viewModelScope, so they are cancelled with the model.
 * Config updates and mesh start-up after a link run on the injected scope.
 */
class PairingController(
    internal val fipsNode: FipsMeshManager,
    private val configStore: ConfigStore2,
    private val profileSource: NostrService,
    private val peerRouter: HomeVault,
    private val dispatcher: MeshCopyManager,
    @JvmField internal val scope: CoroutineScope,
) : ViewModel() {

    /**
     * The current relay pool. createMesh replaces it, reset disconnects and clears it, and
     * showError disconnects it.
     */
    internal var mesh: NostrRelayPool? = null
    /**
     * Initiator-side session. It is set only after showCode finds a local address, and its phase
     * decides what onIncoming and handleCodeInput accept.
     */
    @JvmField internal var pairing: PairingSession? = null
    /**
     * Scanner-side state, set by handleScannedCode together with scannedCode and peerEcho.
     * onIncoming uses it only while scannedCode is also set.
     */
    @JvmField internal var handshake: AuthHandshake? = null
    @JvmField internal var localAddress: String? = null
    @JvmField internal var allowSwitch: Boolean = false
    @JvmField internal var lastScanTime: Long = 0L
    /**
     * The single countdown or readiness job. cancelJob runs before every new launch, so at most
     * one ticker writes to state.
     */
    private var activeJob: Job? = null
    @JvmField internal var scannedCode: PairingPayload? = null
    /**
     * The secret from the scanned offer code. It is reused to build the owner-mismatch options.
     */
    private var peerEcho: String? = null

    /** The Nostr pubkey of the logged-in account — the identity shown to other
     *  devices in the QR pairing code. Falls back to the owner npub; null when neither is set. */
    private val localNpub: String?
        get() {
            // Reads a fresh config snapshot on every access, so a change of account is picked up
            // by later codes. An active npub of only spaces trims to empty and falls through to
            // ownerNpub.
            val config: HavenConfig = configStore.configFlow.value
            return config.activeAccountNpub?.trim()?.takeIf { it.isNotEmpty() }
                ?: config.ownerNpub.takeIf { it.isNotEmpty() }
        }

    /**
     * Stays unavailable until showCode in init finds a local address.
     */
    @JvmField internal val _state = MutableStateFlow<PairingState>(PairingUnavailableState())
    val state: StateFlow<PairingState> = _state.asStateFlow()

    // Pending action awaiting user confirmation (for AddPrompt dialog).
    @JvmField internal var pendingAction: PendingLink? = null

    // Emits once when the other device has answered the shown code.
    private val _scanned = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * The one-slot buffer lets the non-suspending handler's tryEmit succeed. With no replay, a
     * collector that subscribes later does not see an earlier signal.
     */
    val scanned: SharedFlow<Unit> = _scanned.asSharedFlow()

    /** The same signal as scanned: the "scan" action (ActionLambda2 kind 27) emits it once the scanning side is open. */
    @JvmField internal val events: MutableSharedFlow<Unit> = _scanned

    init {
        // The initiator role is the default: the model shows a code as soon as it is created.
        showCode()
    }

    /**
     * Clearing the model closes the pool and stops the timer through reset.
     */
    override fun onCleared() = reset()

    // ------------------------------------------------------------------
    // Initiator — display code, wait for peer
    // ------------------------------------------------------------------

    /** Start the initiating peer: create the session, show the code and listen for the other device. */
    fun showCode() {
        // Tears down any earlier session before a new pool and secret are made, so stale hellos
        // cannot reach the new session.
        reset()
        val bus = createMesh()
        val address = NostrRelayPool.getNostrPublicKey()
        // Without a local mesh address there is nothing to put in the code, so the state becomes
        // unavailable.
        if (address == null) {
            _state.value = PairingUnavailableState()
            return
        }
        localAddress = address
        val now = nowSeconds()
        // 16 random bytes encode to a 22-character URL-safe Base64 secret without padding. The
        // scanner must echo this secret in its hello.
        val nonce = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val secret = Base64.getUrlEncoder().withoutPadding().encodeToString(nonce)
        // The session records its creation time. Both the 180-second display countdown and the
        // hello acceptance window are measured from it.
        pairing = PairingSession(now, secret, address, localNpub, configStore.configFlow.value.allAccountNpubs())
        val pairUri = NostrPairing.pairingUri(
            NostrPairing.toNpub(address),
            deviceLabel(),
            localNpub ?: "",
            Secret(secret),
            configStore.configFlow.value.allAccountNpubs(),
        )
        _state.value = ShowingCodeState(180L, pairUri, null)
        // Every message for this pool, whether a hello or anything else, goes to onIncoming.
        bus.subscribe(::onIncoming)

        // Counts the shown code down to its expiry.
        val tick = {
            val showing = _state.value as? ShowingCodeState
            val session = pairing
            if (showing != null && session != null) {
                // Example: created at 1000, now 1175, gives 5 seconds left; at 1200 or later it is
                // clamped to 0. The ticker never changes the phase; expiry is enforced when a
                // hello arrives.
                _state.value = showing.copy(secondsLeft = maxOf(0L, 180L - (nowSeconds() - session.createdAt)))
            }
        }
        cancelJob()
        // Loops until cancelJob or model clearing. A tick only writes while the state is still a
        // showing-code state.
        activeJob = viewModelScope.launch {
            while (true) {
                delay(1_000)
                tick()
            }
        }
    }

    /** Shows a new code ("This code has expired. Show a new one."; ActionLambda2 kinds 21, 24 and 25): the initiator's start again. */
    fun startPairing() = showCode()

    /** Start the scanning peer: open the mesh and wait for the other device's code. */
    fun startListening(): Boolean {
        // The scanning role does the same setup as showCode but without a session or secret. It
        // then waits for a code through handleInput.
        reset()
        createMesh()
        val address = NostrRelayPool.getNostrPublicKey()
        if (address == null) {
            _state.value = PairingUnavailableState()
            return false
        }
        localAddress = address
        _state.value = ScanningState(null)
        // The result tells handleInput whether a showing device could switch into scanning.
        return true
    }

    fun ResetLinkToken(status: String?) {
        // Changes only the status text of a linking state; in any other state the call does
        // nothing.
        val linking = _state.value as? LinkingState
        if (linking != null) {
            _state.value = linking.copy(status = status)
        }
    }

    private fun createMesh(): NostrRelayPool {
        // An empty configured relay list falls back to the defaults, so the pool is never built
        // from an empty list here.
        val configured = configStore.configFlow.value.fipsMesh.finderRelays.takeIf { it.isNotEmpty() } ?: FipsMeshSettings.defaultRelays
        // The pool is stored before it is returned, so reset and showError can always disconnect
        // it.
        return NostrRelayPool(configured, viewModelScope).also { mesh = it }
    }

    /** [onIncoming] under the name that its bound reference (ReceiverFunctionReference cases 19 and 20) calls. */
    fun handleIncoming(from: String, text: String) = onIncoming(from, text)

    /** Handles a message from the mesh, both for the shown code and for a scanned one. */
    @Throws(NoSuchAlgorithmException::class)
    private fun onIncoming(from: String, text: String) {
        // First half: the initiator's session. On a scanning device pairing is null, so only the
        // handshake half below applies.
        val session = pairing
        if (session != null) {
            val now = nowSeconds()
            val owners = session.ownerNpubs
            // Phases run Waiting to Camera on the first valid hello, then Camera to Done once the
            // reply code verifies. Expired and Aborted are final, as is Done for hellos.
            val result: Any = when (session.phase) {
                PairingPhase.Waiting, PairingPhase.Camera -> {
                    val hello = NostrPairing.parseAckJson(text)
                    if (hello == null) {
                        // The order of checks decides the reason reported. For example, a hello
                        // with the right secret but 200 seconds old is reported as stale before
                        // its owner is checked.
                        HelloIgnored("notHello")
                    } else if (from == session.localAddress) {
                        HelloIgnored("ownAddress")
                    } else if (hello.secret != session.secret) {
                        HelloIgnored("wrongSecret")
                    } else if (Math.abs(now - hello.timeSecs) > 180L) {
                        HelloIgnored("stale")
                    } else if (!NostrPairing.containsAnyKey(hello.ownerNpub, ArrayList(owners), hello.addresses)) {
                        HelloOtherOwner("otherOwner")
                    } else if (session.phase == PairingPhase.Waiting) {
                        // Even a valid hello is refused more than 180 seconds after the code was
                        // created. The Expired phase makes every later message report expiry too.
                        if (now - session.createdAt > 180L) {
                            session.phase = PairingPhase.Expired
                            SessionExpired
                        } else {
                            session.phase = PairingPhase.Camera
                            session.peerAddress = from
                            session.hello = hello
                            session.helloAt = now
                            HelloAccepted(hello)
                        }
                    } else if (from == session.peerAddress && hello == session.hello) {
                        HelloRepeated
                    } else {
                        // A different valid hello after one was accepted means a second device
                        // knows the secret, so the session is aborted for good.
                        session.phase = PairingPhase.Aborted
                        SessionAborted
                    }
                }
                PairingPhase.Expired, PairingPhase.Done -> SessionExpired
                PairingPhase.Aborted -> SessionAborted
            }

            // Only accepted hellos, aborts, expiry and other-owner results change the state.
            // Ignored and repeated hellos fall through silently.
            if (result is HelloAccepted) {
                lastScanTime = nowSeconds()
                // Moves the UI to scanning the peer's reply code, named after the device in its
                // hello.
                _state.value = ScanReplyState(NostrPairing.displayName(result.hello.name), null)
                _scanned.tryEmit(Unit)
            } else if (result == SessionAborted) {
                showError("Another device tried to use this code. Start again, and only show your code to your own device.")
            } else if (result == SessionExpired) {
                showError("This code has expired. Show a new one.")
            } else if (result is HelloOtherOwner) {
                // An other-owner hello only adds an error to the still-shown code. The session and
                // pool stay open, unlike showError.
                val showing = _state.value as? ShowingCodeState
                if (showing != null) {
                    val ownerNpub = NostrPairing.parseAckJson(text)?.ownerNpub
                    // A named switch message is built only when the reason is "switchTo". The name
                    // comes from the profile cache by hex key, or else the shortened npub.
                    val bestName = if (ownerNpub != null && result.reason == "switchTo") {
                        val hex = NostrPairing.normalizeNpub(ownerNpub)
                        val profileName = if (hex != null) ((profileSource.profiles.value as Map<*, *>)[hex] as? FeedProfile)?.bestName else null
                        if (profileName != null && !profileName.isBlank()) profileName else NostrPairing.shortenKey(ownerNpub)
                    } else {
                        null
                    }
                    val message = if (result.reason == "switchTo" && bestName != null) {
                        val label = bestName.trim().ifEmpty { "that account" }
                        "This is $label's device. Switch to $label first."
                    } else {
                        "That device belongs to another account. Only your own devices can be linked."
                    }
                    _state.value = showing.copy(error = message)
                }
            }
        }

        // Second half: the scanner handshake. It runs after the session half whether or not that
        // half handled the message.
        val localAuth = handshake
        if (localAuth != null) {
            val code = scannedCode
            if (code != null) {
                // Only Linked, OwnerMismatch and Expired outcomes change the state; every other
                // outcome leaves it as is.
                val outcome = localAuth.handleAck(nowSeconds(), from, text)
                if (outcome == Linked) {
                    beginLink(code)
                    return
                }
                if (outcome == AwaitingWords) {
                    // The options are built from the scanned code's address, the local address and
                    // the peer secret. If they cannot be built, the code is treated as misread.
                    val options = NostrPairing.fingerprintWords(code.deviceHex, localAddress ?: "", peerEcho ?: "")
                    if (options == null) {
                        showError("That code didn't read correctly. Try scanning again.")
                        return
                    }
                    _state.value = OwnerMismatchState(
                        NostrPairing.shortenKey(code.deviceNpub),
                        NostrPairing.displayName(code.name),
                        options,
                        allowSwitch,
                    )
                    return
                }
                if (outcome == Expired) {
                    showError("This code has expired. Show a new one.")
                }
            }
        }
    }

    /** Sends the pairing to the device that answered our code, then waits on the mesh. */
    fun finishPairing(session: PairingSession) {
        val sub = session.peerAddress
        val to = session.localAddress
        val ownerKey = session.secret
        if (sub == null) return
        // A pairing is built only once the session is Done. The echoed reply secret is passed when
        // present, and the boolean given to ackJson differs between the two cases.
        val freshPairing = if (session.phase == PairingPhase.Done) {
            val echo = session.echoSecret
            if (echo != null) {
                NostrPairing.fingerprint(ownerKey, to, sub, echo)?.let { p ->
                    NostrPairing.ackJson(p, false)
                }
            } else {
                NostrPairing.fingerprint(ownerKey, to, sub, null)?.let { p ->
                    NostrPairing.ackJson(p, true)
                }
            }
        } else {
            null
        }
        // Sent only when building succeeded. Either way the countdown is replaced by the readiness
        // job.
        if (freshPairing != null) mesh?.send(sub, freshPairing)

        cancelJob()
        activeJob = viewModelScope.launch { checkReadiness() }
    }

    // ------------------------------------------------------------------
    // Scanner — decode QR, verify, then auto-accept
    // ------------------------------------------------------------------

    /** Feed the raw decoded QR text from the scanner activity. Returns an error message, or null. */
    fun handleInput(text: String): String? {
        val local = localAddress
        // This device's own npub, used to reject a scanned copy of its own address.
        val ownNpub = if (local != null) NostrPairing.toNpub(local) else null
        val trimmed = text.trim()
        // The case-insensitive "nvpair:" prefix selects the pair-code path. Any other text is
        // tried as a bare mesh address.
        val input = if (trimmed.startsWith("nvpair:", ignoreCase = true)) {
            PairCodeInput(trimmed)
        } else {
            // A decoded value must also pass isMeshAddress; otherwise the input is invalid.
            val address = MeshAddressCodec.decode(trimmed)?.takeIf { MeshPeers.isMeshAddress(it) }
            when {
                address == null -> InvalidInput("That isn't a pairing code or a mesh address.")
                address == ownNpub -> InvalidInput("That is this device's own address.")
                else -> MeshAddressInput(address)
            }
        }
        // A message is returned only for invalid input. Problems with pair codes are reported
        // through state instead.
        return when (input) {
            is InvalidInput -> input.message
            is PairCodeInput -> {
                val current = _state.value
                // Pair codes are taken while scanning or awaiting a reply. A showing device first
                // switches to scanning, which drops its session through reset. In any other state
                // the code is ignored.
                if (current is ScanReplyState || current is ScanningState) {
                    handleCodeInput(input.code)
                } else if (current is ShowingCodeState && startListening()) {
                    handleCodeInput(input.code)
                }
                null
            }
            is MeshAddressInput -> {
                // A bare mesh address ends any pairing in progress and is shown on its own.
                reset()
                _state.value = MeshAddressState(input.address)
                null
            }
        }
    }

    /** Handle a scanned pairing code in whichever scanning state is active. */
    fun handleCodeInput(text: String?) {
        // Null or blank input is ignored.
        val code = text?.trim() ?: ""
        if (code.isEmpty()) return
        val current = _state.value
        // Initiator branch: the scanned code must be the reply from the device whose hello was
        // accepted.
        if (current is ScanReplyState) {
            val peerName = current.deviceName
            val session = pairing ?: return
            val now = nowSeconds()
            // Early checks run before parsing. In Camera the reply must come within 180 seconds of
            // the hello: a hello at 1000 allows a scan at 1180, but a scan at 1181 expires the
            // session.
            val early: Any? = when (session.phase) {
                PairingPhase.Waiting -> ReplyMismatch("notReady")
                PairingPhase.Camera -> if (now - session.helloAt <= 180L) {
                    null
                } else {
                    session.phase = PairingPhase.Expired
                    SessionExpired
                }
                PairingPhase.Expired, PairingPhase.Done -> SessionExpired
                PairingPhase.Aborted -> SessionAborted
            }
            // The code is parsed only when no early result was set, and checked against this
            // device's own npub.
            val result: Any = early ?: when (val parsed = NostrPairing.parsePairingUri(code, NostrPairing.toNpub(session.localAddress))) {
                is PairingFailed -> ReplyInvalid(parsed.error)
                is PairingParsed -> {
                    val reply = parsed.payload.secret as? EncryptedSecret
                    if (reply == null) {
                        ReplyMismatch("notTheirCode")
                    } else if (reply.value != session.secret) {
                        ReplyMismatch("echoMismatch")
                    } else {
                        val hello = session.hello
                        // The reply's address and role must match the accepted hello. Only then is
                        // the session marked Done with the peer's own secret stored.
                        if (parsed.payload.deviceHex == session.peerAddress && parsed.payload.role == hello?.role) {
                            session.echoSecret = reply.blindingKey
                            session.phase = PairingPhase.Done
                            val peer = session.peerAddress
                            if (peer == null || hello == null) {
                                ReplyMismatch("notReady")
                            } else {
                                ReplyConfirmed(NostrPairing.toNpub(peer), hello.name, hello.role)
                            }
                        } else {
                            ReplyMismatch("notTheDevice")
                        }
                    }
                }
            }

            if (result is ReplyConfirmed) {
                // The peer is checked against the known peers. A refused peer ends in an error, a
                // trusted one links at once, and an unknown one waits for the user's confirmation
                // in pendingAction.
                when (val verdict = NostrPairing.classifyDevice(result.npub, result.role, buildPeerList())) {
                    is RefuseOtherRole -> showError(NostrPairing.alreadyAddedMessage(verdict.role))
                    SameDevice -> {
                        // finishPairing sends the pairing message first; the state then moves to
                        // linking.
                        finishPairing(session)
                        _state.value = LinkingState(NostrPairing.displayName(result.deviceName), false)
                        scope.launch { checkReadiness() }
                    }
                    else -> {
                        pendingAction = PendingInitiatorLink(result.npub, result.deviceName, result.role)
                        val originGuard = NostrPairing.addPrompt(result.role, result.deviceName, false)
                        val originVerified = NostrPairing.shortenKey(result.npub)
                        _state.value = AddPromptState(originGuard, originVerified)
                    }
                }
                return
            }
            if (result is ReplyInvalid) {
                // Invalid and mismatched replies keep the reply-scanning state with a message. The
                // phase stays Camera, so the user can scan again.
                _state.value = ScanReplyState(peerName, NostrPairing.errorMessage(result.error))
                return
            }
            if (result is ReplyMismatch) {
                _state.value = ScanReplyState(peerName, "That isn't the code on $peerName. Scan the code it's showing now.")
                return
            }
            if (result == SessionExpired) {
                showError("This code has expired. Show a new one.")
                return
            }
            if (result == SessionAborted) {
                showError("Another device tried to use this code. Start again, and only show your code to your own device.")
            }
        } else if (current is ScanningState) {
            // Scanner branch: expects the other device's first, offer code.
            val local = localAddress ?: return
            when (val parsed = NostrPairing.parsePairingUri(code, NostrPairing.toNpub(local))) {
                is PairingFailed -> _state.value = ScanningState(NostrPairing.errorMessage(parsed.error))
                is PairingParsed -> {
                    val link = parsed.payload
                    val role = link.role
                    val auth = link.secret
                    val npub = link.deviceNpub
                    // A reply code here means the user scanned the second code before the first.
                    if (auth !is Secret) {
                        _state.value = ScanningState("That's the second code. Scan the code your other device shows first.")
                        return
                    }
                    // Ownership is checked against this device's accounts before anything is sent
                    // to the peer.
                    if (!NostrPairing.matchesAuth(link.ownerNpub, link.authHashes, auth.value, ArrayList(configStore.configFlow.value.allAccountNpubs()))) {
                        return showError("That device belongs to another account. Only your own devices can be linked.")
                    }
                    val decision = when (val verdict = NostrPairing.classifyDevice(npub, role, buildPeerList())) {
                        is RefuseOtherRole -> ScanRefused(NostrPairing.alreadyAddedMessage(verdict.role))
                        SameDevice -> ScanProceed
                        else -> ScanPrompt
                    }
                    when (decision) {
                        is ScanRefused -> showError(decision.message)
                        // A trusted peer proceeds straight to the handshake, using the scan time
                        // as its start.
                        ScanProceed -> handleScannedCode(link, nowSeconds())
                        ScanPrompt -> {
                            // Keeps the payload and scan time for the add-prompt confirmation.
                            pendingAction = PendingScannerLink(link, nowSeconds())
                            val originGuard = NostrPairing.addPrompt(role, link.name, false)
                            val originVerified = NostrPairing.shortenKey(npub)
                            _state.value = AddPromptState(originGuard, originVerified)
                        }
                    }
                }
            }
        }
    }

    /** Route a decoded pair payload after the user has scanned an active code. */
    fun handleScannedCode(payload: PairingPayload, now: Long) {
        // Returns silently without a local address, an open pool or an offer code.
        val local = localAddress ?: return
        val bus = mesh ?: return
        val remoteAuth = payload.secret as? Secret ?: return
        val peerSecret = remoteAuth.value

        // This device's own 16-byte secret, 22 characters in Base64. It becomes the second part of
        // the reply code's ReplyAuth.
        val nonce = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val ownMac = Base64.getUrlEncoder().withoutPadding().encodeToString(nonce)
        val localAuth = AuthHandshake.Companion.create(now, payload, local, ownMac)
            ?: return showError("That code didn't read correctly. Try scanning again.")

        // Stored before listening starts, so the first incoming message already finds the
        // handshake and payload.
        handshake = localAuth
        scannedCode = payload
        peerEcho = peerSecret

        val displayName = NostrPairing.displayName(payload.name)
        // If the pool cannot subscribe, no reply can be received, so the state becomes
        // unavailable.
        val subscribed = bus.subscribe(::onIncoming)
        if (!subscribed) {
            _state.value = PairingUnavailableState()
            return
        }

        // The hello goes to the offer's address. It carries the peer's secret and a fresh
        // timestamp, which the other side's onIncoming checks against its 180-second window.
        val hello = bus.send(
            payload.deviceHex,
            NostrPairing.INSTANCE.toJson(
                nowSeconds(),
                peerSecret,
                deviceLabel(),
                localNpub ?: "",
                ArrayList(configStore.configFlow.value.allAccountNpubs()),
            ),
        )
        // A failed send tears everything down through showError.
        if (!hello) return showError("Couldn't reach your other device. Check your connection and try again.")

        val pairNpub = NostrPairing.toNpub(local)
        val pairUri = NostrPairing.pairingUri(
            pairNpub,
            deviceLabel(),
            localNpub ?: "",
            EncryptedSecret(peerSecret, ownMac),
            emptyList<String>(),
        )
        // The reply window is 360 seconds from the scan time `now`. For example, a scan at 1000
        // shown at 1002 starts at 358.
        _state.value = ShowingReplyState(
            360L - (nowSeconds() - now),
            pairUri,
            displayName,
        )

        // Counts the reply code down while this handshake is still the active one.
        val watchdogSnapshot = {
            val showing = _state.value as? ShowingReplyState
            if (showing != null && handshake === localAuth && mesh === bus) {
                _state.value = showing.copy(secondsLeft = maxOf(0L, 360L - (nowSeconds() - now)))
            }
        }
        cancelJob()
        activeJob = viewModelScope.launch {
            while (true) {
                delay(1_000)
                watchdogSnapshot()
            }
        }
    }

    /**
     * Reduces the config's known peers to npub and role, which is the form classifyDevice compares
     * against.
     */
    private fun buildPeerList(): ArrayList<Pair<String, DeviceRole>> {
        val config = configStore.configFlow.value
        return MeshPeers.knownPeers(
            config.fipsPeers,
            config.homeVaultNpub,
            config.fipsMesh.devices,
            emptyList(),
            config.ownerNpub,
        ).mapTo(ArrayList()) { peer ->
            Pair(peer.npub, peer.role)
        }
    }

    /**
     * Stops the timer, drops any pending confirmation and disconnects the pool before showing the
     * message. The session and handshake fields are left as they are.
     */
    fun showError(message: String) {
        cancelJob()
        pendingAction = null
        mesh?.disconnectAll()
        _state.value = PairingErrorState(message)
    }

    /** Called once the other device has confirmed the handshake. */
    fun beginLink(payload: PairingPayload) {
        val ownerLabel = payload.deviceNpub
        val deviceRole = payload.role
        val peerDeviceName = payload.name

        val local = localAddress
        val loginNpub = if (local != null) NostrPairing.toNpub(local) else null
        // The config update runs on the injected scope, alongside the readiness check launched
        // below.
        scope.launch {
            resolveAndRoute(ownerLabel, loginNpub, deviceRole, peerDeviceName)
        }

        val deviceDisplayName = NostrPairing.displayName(peerDeviceName)
        _state.value = LinkingState(deviceDisplayName)
        cancelJob()
        scope.launch { checkReadiness() }
    }

    /** Starts mesh serving off the main thread and clears the linking warning once it is up. */
    internal suspend fun checkReadiness() {
        // Mesh serving starts on the IO dispatcher. Only a true result clears the mesh warning,
        // and only if the state is still linking.
        val ready = withContext(Dispatchers.IO) { fipsNode.startMeshServing() }
        if (ready) {
            val linking = _state.value as? LinkingState
            if (linking != null) {
                _state.value = linking.copy(meshWarning = null)
            }
        }
    }

    /** [resolveAndRoute] under the name that its Java frame, ConfigLoaderContinuation, calls on resumption. */
    suspend fun update(peerNpub: String, ownNpub: String?, peerRole: DeviceRole, peerDeviceName: String) =
        resolveAndRoute(peerNpub, ownNpub, peerRole, peerDeviceName)

    /** Adds the linked device to the mesh config and applies any peer or home vault change. */
    internal suspend fun resolveAndRoute(
        peerNpub: String,
        ownNpub: String?,
        peerRole: DeviceRole,
        peerDeviceName: String,
    ) {
        // Snapshot taken before the update; the checks below compare the new values against it.
        val current: HavenConfig = configStore.configFlow.value
        // A null result from withLinkedPeer means nothing is written.
        val proposed = MeshPeers.withLinkedPeer(
            current.fipsPeers,
            current.homeVaultNpub,
            current.fipsMesh.devices,
            peerNpub,
            ownNpub,
            peerRole,
            peerDeviceName,
            localNpub ?: "",
            current.ownerNpub,
        ) ?: return
        // Peers and home vault are written together in one update.
        configStore.applyUpdateSuspending { it.copy(fipsPeers = proposed.peers, homeVaultNpub = proposed.homeVaultNpub) }

        // Relays are updated only when the peer list differs element by element.
        if (!proposed.peers.equals(current.fipsPeers)) {
            fipsNode.updateRelays(proposed.peers)
        }

        // A full pass runs only when the home vault npub changed.
        if (proposed.homeVaultNpub == current.homeVaultNpub) return

        peerRouter.setHomeVault(proposed.homeVaultNpub)
    }

    /**
     * Clears all session and handshake fields but keeps localAddress and the state value; each
     * caller sets the next state itself.
     */
    private fun reset() {
        cancelJob()
        mesh?.disconnectAll()
        mesh = null
        pairing = null
        handshake = null
        scannedCode = null
        peerEcho = null
        pendingAction = null
        allowSwitch = false
    }

    private fun cancelJob() {
        activeJob?.cancel()
        activeJob = null
    }

    companion object {
        /**
         * Whole seconds since the epoch. All windows and timestamps in this class are compared in
         * seconds.
         */
        fun nowSeconds(): Long = System.currentTimeMillis() / 1000

        /**
         * The device model is the label shown to the other device.
         */
        private fun deviceLabel(): String = Build.MODEL
    }
}

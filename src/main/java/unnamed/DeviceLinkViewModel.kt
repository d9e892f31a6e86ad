/*
 * Runs device linking as a state machine whose current state is published through eventsFlow.
 * handleScannedCode parses and vets a scanned invite and moves to LinkConfirming. startLinking
 * then builds a pairing session and sends a hello over the peer channel, and onAck and confirmCode
 * pick between completeLink and fallBackToRelays. completeLink records the peer and starts sync
 * tracking, which awaitSync reports on. Progress lives in mutable fields that must be filled in
 * order: ownerKey before a scan is accepted, then pendingInvite, action and pendingLink before
 * acks count. reset clears them all and returns to LinkIdle.
 */
package unnamed

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.fips.DeviceRole
import com.jaldafen.fips.FipsMeshManager
import com.jaldafen.fips.FipsMeshSettings
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.RelaySetupController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Base64

class DeviceLinkViewModel(
    val client: FipsMeshManager,
    val settingsSource: ConfigStore2,
    val directory: HomeVault,
    handlerHolder: RelaySetupController,
    @JvmField val monitor: MeshCopyManager,
    val peerStore: SettingsSource,
    val shown: DeviceSyncMonitor,
    val actionLauncher: DeviceSyncMonitor,
    val view: ToastManager,
    val events: CoroutineScope
) : ViewModel() {

    companion object {

        /**
         * A single clock instance for all view models, returned by clock().
         */
        private val clock = DeviceLinkClock

        @JvmStatic
        fun clock(): DeviceLinkClock {
            return clock
        }
    }

    /**
     * Channel used to send the hello and receive acks; startLinking returns early while it is
     * null, and reset disconnects and drops it.
     */
    var action: NostrRelayPool? = null

    /**
     * Session made by startLinking; onAck and confirmCode do nothing until it is set.
     */
    var pendingLink: AuthHandshake? = null

    /**
     * Set only after a scanned invite passes the signaling, account and conflict checks in
     * handleScannedCode.
     */
    var pendingInvite: PairingPayload? = null

    /**
     * Source of the derived key used to parse scanned codes and encode the response; scans are
     * ignored while it is null.
     */
    var ownerKey: String? = null

    /**
     * Hello retry job; cancelLinking cancels and clears it, so at most one is tracked.
     */
    var pollJob: Job? = null

    /**
     * Set by confirmCode and carried into LinkVerifying so the view can tell the user already
     * confirmed.
     */
    var linkStarted: Boolean = false

    /** Set when the user cancels the link (ActionLambda2 kind 15). */
    @JvmField var cancelled: Boolean = false

    /**
     * Time of the last accepted scan, passed to AuthHandshake.create when the session is built.
     */
    var lastScanTime: Long = 0L

    @Volatile
    var stopWaiting: Boolean = false

    /**
     * Current link state, starting at LinkIdle; each entry point checks it before acting.
     */
    @JvmField val eventsFlow = MutableStateFlow<Any>(LinkIdle)

    val subscription = eventsFlow.asStateFlow()

    /**
     * The current link state as the steps DeviceLinkScreen draws (LinkState): scanning shows the
     * scan prompt (with the refusal message), confirming the confirm step, connecting this
     * device's code for the peer, verifying the words (waiting once the user confirmed), syncing
     * and waiting the copy, a copy's accounts the account choice, and every other end Done.
     */
    val state: StateFlow<LinkState> = eventsFlow
        .map { value ->
            when (value) {
                is LinkScanning -> LinkState.ScanPrompt(value.message)
                is LinkConfirming -> LinkState.Confirm(value.prompt, value.deviceId)
                is LinkConnecting -> LinkState.ShowCode(value.deviceName, value.code)
                is LinkVerifying -> LinkState.CompareWords(value.deviceName, value.words, value.deviceId, value.confirmed)
                is LinkSyncing -> LinkState.Copying(value.deviceName, value.message)
                is LinkWaiting -> LinkState.Copying(value.deviceName, value.message)
                // The copy brought accounts over: they wait for the user's choice (answerAccounts).
                is LinkCompleted -> LinkState.ChooseAccounts(value.items.map { it.toString() })
                LinkFinished, LinkRelayFallback -> LinkState.Done
                else -> LinkState.Idle
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LinkState.Idle)

    /** The screen's scanner launcher, attached once per view model so a scan can be opened. */
    var scanner: (() -> Unit)? = null

    /**
     * One extra buffer slot lets a single emission go through without a collector ready to take
     * it.
     */
    val flow = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val eventCollector = flow.asSharedFlow()

    /**
     * Stops the retry job and disconnects the channel when the view model is destroyed.
     */
    override fun onCleared() {
        cancelLinking()
        action?.disconnectAll()
    }

    fun startLinking() {
        // Runs only from LinkConfirming and returns silently if the invite, owner key, channel or
        // an identity-based signaling is missing.
        if (eventsFlow.value !is LinkConfirming) return
        val invite = pendingInvite ?: return
        val key = ownerKey ?: return
        val channel = action ?: return
        val identity = invite.secret as? Secret ?: return
        val identityHex = identity.value

        // Fresh random nonce for this link attempt.
        val secret = ByteArray(16)
        SecureRandom().nextBytes(secret)
        // URL-safe Base64 without padding, so the 16 bytes become 22 characters.
        val base64Secret = Base64.getUrlEncoder().withoutPadding().encodeToString(secret)
        val session = AuthHandshake.Companion.create(lastScanTime, invite, key, base64Secret)
        // Without a session there is nothing to link over, so control moves straight to the relay
        // fallback.
        if (session == null) {
            fallBackToRelays()
            return
        }

        pendingLink = session
        // The ack listener is registered before the hello is sent, so an ack that arrives right
        // after the send still reaches onAck.
        if (!channel.subscribe(::onAck)) {
            fallBackToRelays()
            return
        }
        val sessionId = Build.MODEL
        // An owner npub that fails the setting() check is sent as an empty string.
        val ownerNpub = setting() ?: ""
        if (!channel.send(
                invite.deviceHex,
                NostrPairing.INSTANCE.toJson(DeviceLinkClock.now(), identityHex, sessionId, ownerNpub, ArrayList(settingsSource.configFlow.value.allAccountNpubs()))
            )
        ) {
            fallBackToRelays()
            return
        }
        val derivedKey = NostrPairing.toNpub(key)
        // The response code binds the session id, owner npub and the identity plus secret under
        // the derived key; it is shown in LinkConnecting.
        val responseCode = NostrPairing.pairingUri(
            derivedKey,
            sessionId,
            setting() ?: "",
            EncryptedSecret(identityHex, base64Secret),
            emptyList<String>()
        )
        eventsFlow.value = LinkConnecting(responseCode, NostrPairing.displayName(invite.name))
        val resendHello = HelloResender(this, channel, session, 15)
        // Any earlier retry job is cancelled right before the new one is launched, so pollJob
        // always holds the current attempt.
        cancelLinking()
        pollJob = viewModelScope.launch(block = HelloRetryTask(resendHello, null, 0))
    }

    fun fallBackToRelays() {
        // Does nothing once the link is finished, completed or already in relay fallback, so
        // repeated failures show the banner only once.
        if (eventsFlow.value != LinkFinished &&
            eventsFlow.value != LinkRelayFallback &&
            eventsFlow.value !is LinkCompleted
        ) {
            view.showBanner(
                "Your other vault was not reached; getting your notes from your relays instead",
                StatusTone.ACCENT
            )
            resumeLinking()
        }
    }

    suspend fun awaitSync(deviceName: String): Boolean {
        // Each sync event resets lastActivity; if it is 100 and nothing changes, the loop returns
        // false once now() reaches 220.
        var lastActivity = DeviceLinkClock.now()
        stopWaiting = false
        var lastProgress: CopyProgress? = null
        while (true) {
            val syncState = shown.syncState.value
            when (syncState) {
                // An idle sync neither refreshes activity nor ends the wait, so only the timeout
                // or new progress can move on from here.
                SyncIdle -> Unit
                is SyncRunning -> {
                    lastActivity = DeviceLinkClock.now()
                    eventsFlow.value = LinkSyncing(deviceName, SyncMessages.stateText(syncState, deviceName) ?: "")
                }
                SyncWaiting -> {
                    lastActivity = DeviceLinkClock.now()
                    // While waiting, the timeout is held off and progress is skipped; only
                    // stopWaiting ends the wait, with false.
                    if (stopWaiting) return false
                    eventsFlow.value = LinkWaiting(deviceName, SyncMessages.stateText(syncState, deviceName) ?: "")
                    delay(1000L)
                    continue
                }
            }

            val progress = shown.progress.value
            // Only a changed progress value counts as activity, so the same value seen again does
            // not hold off the timeout.
            if (progress != null && progress != lastProgress) {
                lastActivity = DeviceLinkClock.now()
                eventsFlow.value = LinkSyncing(deviceName, CopyMessages.statusText(progress, deviceName))
                val status = progress.status
                // Only a "done" status returns true, after an optional banner carrying the
                // progress message.
                if (status == "done") {
                    if (progress.errorKey.isNotEmpty()) {
                        view.showBanner(CopyMessages.statusText(progress, deviceName), StatusTone.ACCENT)
                    }
                    val items = actionLauncher.linkedItems()
                    // With no linked items the state is LinkFinished, otherwise LinkCompleted
                    // carries them.
                    eventsFlow.value = if (items.isEmpty()) LinkFinished else LinkCompleted(items)
                    return true
                }
                if (status == "failed") {
                    // A failure while the sync is still running is only remembered; only a failure
                    // after the sync returns to SyncIdle ends the wait with false.
                    if (shown.syncState.value == SyncIdle) {
                        val failure = CopyMessages.statusText(progress, deviceName)
                        if (failure.isNotEmpty()) {
                            view.showBanner(failure, StatusTone.WARNING)
                        }
                        return false
                    }
                    lastProgress = progress
                    continue
                }
                lastProgress = progress
            }

            // Stop waiting once the sync has shown no activity for too long.
            if (DeviceLinkClock.now() - lastActivity >= 120L) return false
            delay(1000L)
        }
    }

    fun completeLink(invite: PairingPayload) {
        // The hello retry stops first, since the peer has already answered.
        cancelLinking()
        val key = ownerKey
        // With no owner key the peer record task gets a null key.
        val derivedKey = if (key != null) NostrPairing.toNpub(key) else null
        // The peer record runs on the injected events scope, while the sync tracking below runs on
        // viewModelScope and so stops when the view model is cleared.
        events.launch(block = PeerRecordTask(this, derivedKey, invite, null))
        val label = NostrPairing.displayName(invite.name)
        eventsFlow.value = LinkSyncing(label)
        viewModelScope.launch(block = LinkSyncTask(this, invite, label, null, 13))
    }

    @Throws(NoSuchAlgorithmException::class)
    fun onAck(ownerNpub: String, secret: String) {
        // Acks are ignored unless a session and an invite are both pending.
        val link = pendingLink ?: return
        val invite = pendingInvite ?: return
        val result = link.handleAck(DeviceLinkClock.now(), ownerNpub, secret)
        // handleAck returns Linked, AwaitingWords or Expired; linked completes the link at
        // once.
        if (result == Linked) {
            completeLink(invite)
            return
        }
        if (result == AwaitingWords) {
            // The cast holds because pendingInvite is only set for invites whose signaling passed
            // the SignalingIdentity check.
            val words = NostrPairing.fingerprintWords(
                invite.deviceHex,
                ownerKey ?: "",
                (invite.secret as Secret).value
            )
            // Without verification words the user cannot compare codes, so linking falls back to
            // relays.
            if (words == null) {
                fallBackToRelays()
                return
            }
            eventsFlow.value = LinkVerifying(
                NostrPairing.shortenKey(invite.deviceNpub),
                NostrPairing.displayName(invite.name),
                words,
                linkStarted
            )
            return
        }
        if (result == Expired) {
            fallBackToRelays()
        }
    }

    fun handleScannedCode(code: String?) {
        // A null or blank code is dropped, as is any scan outside LinkScanning.
        val content = code?.trim() ?: ""
        if (content.isEmpty()) return
        if (eventsFlow.value !is LinkScanning) return
        val key = ownerKey ?: return

        // Parsing uses the key derived from ownerKey, the same one startLinking uses for the
        // response.
        when (val parsed = NostrPairing.parsePairingUri(content, NostrPairing.toNpub(key))) {
            is PairingFailed -> {
                // Errors keep the state in LinkScanning with a message, so the user can scan
                // again.
                eventsFlow.value = LinkScanning(NostrPairing.errorMessage(parsed.error))
                return
            }
            is PairingParsed -> {
                val invite = parsed.payload
                val signaling = invite.secret
                val role = invite.role
                val deviceId = invite.deviceNpub
                // Only the first code carries SignalingIdentity; any other signaling means the
                // second code was scanned.
                if (signaling !is Secret) {
                    eventsFlow.value = LinkScanning("That's the second code. Scan the code your other device shows first.")
                    return
                }
                val store = settingsSource
                // The invite's owner proof must match this account's key, so only the user's own
                // devices get through.
                if (!NostrPairing.matchesAuth(invite.ownerNpub, invite.authHashes, signaling.value, ArrayList(store.configFlow.value.allAccountNpubs()))) {
                    eventsFlow.value =
                        LinkScanning("That device belongs to another account. Only your own devices can be linked.")
                    return
                }
                val config: HavenConfig = store.configFlow.value
                val peers = MeshPeers.knownPeers(
                    config.fipsPeers,
                    config.homeVaultNpub,
                    config.fipsMesh.devices,
                    emptyList(),
                    config.ownerNpub
                )
                val knownDevices = peers.mapTo(ArrayList()) { Pair(it.npub, it.role) }
                // The device id and role are checked against every peer already known from the
                // stored config; a conflict stops the scan, while a new or matching peer goes on.
                when (val check = NostrPairing.classifyDevice(deviceId, role, knownDevices)) {
                    is RefuseOtherRole -> {
                        eventsFlow.value = LinkScanning(NostrPairing.alreadyAddedMessage(check.role))
                        return
                    }
                    UnknownDevice, SameDevice -> Unit
                }
                pendingInvite = invite
                eventsFlow.value = LinkConfirming(
                    NostrPairing.addPrompt(role, invite.name, true),
                    NostrPairing.shortenKey(deviceId)
                )
                // The scan time is kept for AuthHandshake.create in startLinking.
                lastScanTime = DeviceLinkClock.now()
            }
        }
    }

    /** The configured owner npub, or null when it is not a valid npub. */
    fun setting(): String? {
        val ownerNpub = settingsSource.configFlow.value.ownerNpub
        // Only the prefix is checked, so any value starting with npub1 passes.
        if (ownerNpub.startsWith("npub1")) {
            return ownerNpub
        }
        return null
    }

    fun resumeLinking() {
        // Moves to LinkRelayFallback unless the link is finished, completed or already there,
        // first stopping the retry and disconnecting the channel.
        if (eventsFlow.value != LinkFinished) {
            val value = eventsFlow.value
            if (value != LinkRelayFallback && eventsFlow.value !is LinkCompleted) {
                cancelLinking()
                action?.disconnectAll()
                eventsFlow.value = LinkRelayFallback
            }
        }
    }

    fun reset() {
        // Clears every pending field so the next attempt starts from LinkIdle with no leftovers;
        // ownerKey and action must be set again before linking.
        cancelLinking()
        action?.disconnectAll()
        action = null
        pendingLink = null
        pendingInvite = null
        ownerKey = null
        linkStarted = false
        eventsFlow.value = LinkIdle
    }

    /**
     * The first step of a link (DeviceLinkScreen, at LinkIdle): opens the finder channel under this
     * device's mesh key and waits for a scanned code. Without a mesh key the devices go on through
     * the relays.
     */
    fun prepareScan() {
        if (eventsFlow.value != LinkIdle) return
        val key = NostrRelayPool.getNostrPublicKey()
        if (key == null) {
            resumeLinking()
            return
        }
        val relays = settingsSource.configFlow.value.fipsMesh.finderRelays.takeIf { it.isNotEmpty() } ?: FipsMeshSettings.defaultRelays
        action = NostrRelayPool(relays, viewModelScope)
        ownerKey = key
        eventsFlow.value = LinkScanning()
    }

    /** "Lost your other device?": drops the pairing in progress, back to its first step, and leaves the link screen. */
    fun startOver(navigator: SetupNavigator) {
        reset()
        navigator.navController.popBackStack()
    }

    /**
     * The accounts chosen of those the copy brought over (none: skipped): sent to the linked device
     * in the pairing hello's account list, then the link is finished.
     */
    fun answerAccounts(accounts: List<String>) {
        val invite = pendingInvite
        val channel = action
        val identity = invite?.secret as? Secret
        if (invite != null && channel != null && identity != null && accounts.isNotEmpty()) {
            channel.send(
                invite.deviceHex,
                NostrPairing.INSTANCE.toJson(DeviceLinkClock.now(), identity.value, Build.MODEL, setting() ?: "", ArrayList(accounts))
            )
        }
        eventsFlow.value = LinkFinished
    }

    /** The screen attaches its scanner launcher here. */
    fun attachScanner(launch: () -> Unit) {
        scanner = launch
    }

    /** Runs the copy from the linked device again, as completeLink did, for the pending invite. */
    fun tryAgainCopy() {
        val invite = pendingInvite ?: return
        completeLink(invite)
    }

    fun cancelLinking() {
        pollJob?.cancel()
        pollJob = null
    }

    suspend fun savePeerSetup(deviceNpub: String, deviceAddress: String, role: DeviceRole, deviceName: String) {
        val store = settingsSource
        val config: HavenConfig = store.configFlow.value
        // A null plan leaves the stored config, the peer list and the home vault untouched.
        val plan = MeshPeers.withLinkedPeer(
            config.fipsPeers,
            config.homeVaultNpub,
            config.fipsMesh.devices,
            deviceNpub,
            deviceAddress,
            role,
            deviceName,
            setting() ?: "",
            config.ownerNpub
        ) ?: return
        // The plan is stored first; the client and the home vault are then told only about values
        // that changed.
        store.applyUpdateSuspending { it.copy(fipsPeers = plan.peers, homeVaultNpub = plan.homeVaultNpub) }
        if (plan.peers != config.fipsPeers) {
            client.updateRelays(plan.peers)
        }
        if (plan.homeVaultNpub == config.homeVaultNpub) return
        directory.setHomeVault(plan.homeVaultNpub)
    }

    fun confirmCode() {
        val link = pendingLink ?: return
        val invite = pendingInvite ?: return
        // The flag is set before confirm, so a LinkVerifying shown later also reports the user's
        // confirmation.
        linkStarted = true
        val result = link.checkState(DeviceLinkClock.now())
        if (result == Linked) {
            completeLink(invite)
            return
        }
        if (result == Expired) {
            fallBackToRelays()
            return
        }
        // For a pending result the verifying state is sent again with the confirmed flag set to
        // true.
        val verifying = eventsFlow.value as? LinkVerifying
        if (verifying != null) {
            eventsFlow.value = LinkVerifying(verifying.deviceId, verifying.deviceName, verifying.words, true)
        }
    }
}

/*
 * The pieces DeviceLinkViewModel runs beside its state machine: the hello resend and its retry
 * loop, the peer record and first-copy tasks that completeLink launches, and the copy monitor
 * whose phase and progress awaitSync follows. No file held them; they are written from
 * DeviceLinkViewModel's calls. The link codes themselves are NostrPairing's (nvpair:v1 URIs, the
 * pairing hello JSON) and the handshake is AuthHandshake, as PairingController uses them.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** Where the first copy from a linked device stands. */
sealed interface SyncPhase

/** No copy runs. */
object SyncIdle : SyncPhase

/** The copy runs. */
class SyncRunning : SyncPhase

/** The copy waits, for example for the other device to come back in reach. */
object SyncWaiting : SyncPhase

/** The texts of the copy phases, named after the device copied from. */
object SyncMessages {
    /** The line for [phase]; null while idle. */
    @JvmStatic
    fun stateText(phase: SyncPhase, deviceName: String): String? = when (phase) {
        SyncIdle -> null
        is SyncRunning -> "Copying from $deviceName…"
        SyncWaiting -> "Waiting for $deviceName"
    }
}

/**
 * The first copy from a linked device as the copy side reports it: its phase, its latest progress
 * record (CopyProgress, status "done" or "failed" at the end) and the items it brought over.
 */
class DeviceSyncMonitor {
    val syncState = MutableStateFlow<SyncPhase>(SyncIdle)
    val progress = MutableStateFlow<CopyProgress?>(null)
    val items = MutableStateFlow<List<String>>(emptyList())

    /** The items the finished copy brought over; empty when it brought none. */
    fun linkedItems(): List<String> = items.value
}

/**
 * Sends the pairing hello for [session] to the scanned device again, at most [attempts] more
 * times. Returns false once the link no longer waits on this hello (another session or channel,
 * or a state past LinkConnecting); when the attempts run out while it still waits, the link falls
 * back to the relays.
 */
class HelloResender(
    private val viewModel: DeviceLinkViewModel,
    private val channel: NostrRelayPool,
    private val session: AuthHandshake,
    private var attempts: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (viewModel.pendingLink !== session || viewModel.action !== channel) return false
        if (viewModel.eventsFlow.value !is LinkConnecting) return false
        if (attempts <= 0) {
            viewModel.fallBackToRelays()
            return false
        }
        attempts--
        val secret = (session.peer.secret as? Secret)?.value ?: return false
        val hello = NostrPairing.INSTANCE.toJson(
            DeviceLinkClock.now(),
            secret,
            Build.MODEL,
            viewModel.setting() ?: "",
            ArrayList(viewModel.settingsSource.configFlow.value.allAccountNpubs()),
        )
        channel.send(session.peer.deviceHex, hello)
        return true
    }
}

/** Runs [resend] every [RETRY_MS] until it reports that the hello is no longer wanted. */
class HelloRetryTask(
    private val resend: () -> Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        do {
            delay(RETRY_MS)
        } while (resend())
    }

    companion object {
        const val RETRY_MS = 4_000L
    }
}

/**
 * Records the linked device of [invite] in the mesh config (DeviceLinkViewModel.savePeerSetup),
 * with [ownNpub], this device's mesh npub, kept out of the peers.
 */
class PeerRecordTask(
    private val viewModel: DeviceLinkViewModel,
    private val ownNpub: String?,
    private val invite: PairingPayload,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.savePeerSetup(invite.deviceNpub, ownNpub ?: "", invite.role, invite.name)
    }
}

/**
 * Follows the first copy from the linked device named [label]; when it fails or stalls, the link
 * moves on to the relays (resumeLinking), since awaitSync has already said why.
 */
class LinkSyncTask(
    private val viewModel: DeviceLinkViewModel,
    private val invite: PairingPayload,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.awaitSync(label)) {
            viewModel.resumeLinking()
        }
    }
}

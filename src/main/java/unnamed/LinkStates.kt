/*
 * The states of device linking that DeviceLinkViewModel publishes through eventsFlow, from LinkIdle
 * through scanning, confirming, connecting and verifying to syncing and its ends (LinkFinished,
 * LinkCompleted, LinkRelayFallback), the ack outcomes and a known peer. No file held them; they
 * are written from the view model's transitions and ActionDispatcher2's check (LinkScanning ->
 * LinkIdle.INSTANCE).
 */
package unnamed

import com.jaldafen.fips.DeviceRole

/** Nothing in progress; reset returns here. */
object LinkIdle

/** Waiting for a scanned code; [message] tells why the last scan was refused, null before any. */
data class LinkScanning(val message: String? = null)

/** A vetted invite waits for the user to confirm adding the device: [prompt] and the short key. */
data class LinkConfirming(val prompt: String, val deviceId: String)

/** The response [code] is shown for the peer to scan while the hello goes out to [deviceName]. */
data class LinkConnecting(val code: String, val deviceName: String)

/** The peer asked for a word check: the fingerprint [words], and whether the user already confirmed. */
data class LinkVerifying(
    val deviceId: String,
    val deviceName: String,
    val words: List<String>,
    val confirmed: Boolean,
)

/** Linked; the first sync with [deviceName] runs, [message] tells its progress. */
data class LinkSyncing @JvmOverloads constructor(@JvmField val deviceName: String, @JvmField val message: String = "")

/** Linked; the sync with [deviceName] waits (e.g. for the peer), [message] tells why. */
data class LinkWaiting(@JvmField val deviceName: String, @JvmField val message: String)

/** The sync ended and nothing was linked beyond the device itself. */
object LinkFinished

/** The sync ended with the linked [items]. */
data class LinkCompleted(val items: List<*>)

/** The direct link failed; the devices go on through the relays. */
object LinkRelayFallback

/** What an ack or the user's confirm does to a link session (NostrPairing2.handleAck and confirm). */
interface AckOutcome

/** The link is confirmed; DeviceLinkViewModel completes it. */
object AckConfirmed : AckOutcome

/** The peer waits for the words check. */
object AckPending : AckOutcome

/** The ack or the confirm failed; the link falls back to the relays. */
object AckFailed : AckOutcome

/** A device already known to this account, as the conflict check of a scanned invite sees it. */
data class KnownPeer(val npub: String, val role: DeviceRole)

/*
 * The steps of PairingController's decisions: what a message from the mesh did to the shown code
 * (hello results), what a scanned reply code did (reply results), what the scanner does with a
 * first code, what the scanned text is, and the link waiting for the user's confirmation. No file
 * held them; they are written from PairingController.
 */
package unnamed

import com.jaldafen.fips.DeviceRole

/** A hello that changes nothing; [reason] says why it was ignored. */
data class HelloIgnored(val reason: String)

/** A hello from a device of another account; [reason] is "otherOwner" or "switchTo". */
data class HelloOtherOwner(val reason: String)

/** A valid hello, accepted: the code's scanner is known. */
data class HelloAccepted(val hello: PairingRequest)

/** The accepted hello again. */
object HelloRepeated

/** The session ran out of time. */
object SessionExpired

/** A second device used the code; the session is over. */
object SessionAborted

/** A reply code that isn't the expected one; [reason] says how. */
data class ReplyMismatch(val reason: String)

/** A reply code that didn't read. */
data class ReplyInvalid(val error: PairingError)

/** The reply code of the device whose hello was accepted: its npub, name and role. */
data class ReplyConfirmed(val npub: String, val deviceName: String, val role: DeviceRole)

/** The scanner refuses the first code with [message]. */
data class ScanRefused(val message: String)

/** The scanner goes on with a known device. */
object ScanProceed

/** The scanner asks the user about an unknown device. */
object ScanPrompt

/** What was scanned or typed. */
sealed interface PairingInput

/** A pairing code ("nvpair:..."). */
data class PairCodeInput(val code: String) : PairingInput

/** A bare mesh address. */
data class MeshAddressInput(val address: String) : PairingInput

/** Neither; [message] says so. */
data class InvalidInput(val message: String) : PairingInput

/** A link waiting for the user's confirmation of an unknown device. */
sealed interface PendingLink

/** On the initiator: the replying device's npub, name and role. */
data class PendingInitiatorLink(@JvmField val npub: String, @JvmField val deviceName: String, @JvmField val role: DeviceRole) : PendingLink

/** On the scanner: the scanned first code and when it was scanned. */
data class PendingScannerLink(@JvmField val payload: PairingPayload, @JvmField val scannedAt: Long) : PendingLink

/*
 * What one step of the device pairing handshake (AuthHandshake.checkState and handleAck) ends in:
 * linked, already linked, expired, waiting for the words check, the words recorded, or a message
 * ignored with its reason (IgnoreReason).
 */
package unnamed

/** A pairing handshake step's outcome. */
interface AuthResult

/** The handshake has just been linked. */
object Linked : AuthResult

/** The handshake was linked before; nothing changes. */
object AlreadyLinked : AuthResult

/** The handshake ran past its 360-second window. */
object Expired : AuthResult

/** The other device asked for the words check, which this device hasn't confirmed yet. */
object AwaitingWords : AuthResult

/** The words check was confirmed here before the other device's ack came in. */
object WordsReceived : AuthResult

/*
 * What RelaySubscriptionManager hands back for its caller to carry out, and the relay's auth state
 * it keeps, a SendOutcome: AuthStates.IDLE, AuthPending, SentMessageId (the AUTH event sent and
 * awaiting its OK), then AuthDone. Each reply of the manager is a list of OutboundFrame:
 * ConnectFrame opens the socket, SendFrame sends a text frame, SignAuth asks for a signed answer
 * to a NIP-42 challenge, ClearFrame drops the socket and CloseMessage ends one request with its
 * CloseReason.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** One action the relay client carries out for RelaySubscriptionManager. */
interface OutboundFrame

/** Opens a connection to the relay. */
object ConnectFrame : OutboundFrame

/** Drops the connection after a failed or repeated authentication or a stalled close. */
object ClearFrame : OutboundFrame

/** A request [id] ended, for [reason]. */
data class CloseMessage(@JvmField val id: String, @JvmField val reason: CloseReason) : OutboundFrame

/** Why a request ended. */
interface CloseReason

/** Closed by the caller, by the relay's CLOSED, or when every request was dropped. */
object UserClose : CloseReason

/** The relay's OK for a published event: [succeeded] when accepted or a duplicate. */
data class RejectedReason(@JvmField val succeeded: Boolean) : CloseReason

/** A REQ reached its EOSE with the stored [events]. */
data class EventsReceived(@JvmField val events: List<JsonObject>) : CloseReason

/** No challenge is being answered. */
enum class AuthStates : SendOutcome { IDLE }

/** A challenge came and its signed answer is awaited from the caller. */
object AuthPending : SendOutcome

/** The relay accepted the AUTH event. */
object AuthDone : SendOutcome

/** Companion of RelaySubscriptionManager: no file calls a member of it. */
class RelaySubscriptionManagerCompanion

object JsonHelpers {
    /** [text] as a JSON string literal, quoted and escaped. */
    @JvmStatic
    fun quote(text: String): String = JsonPrimitive(text).toString()
}

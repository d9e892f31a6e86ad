/*
 * The owners that NostrRelayCollector's variants call and no file holds, written from its calls
 * (each a reading, from the variant's use and comments):
 * - RelayConnectionState: the states the connection variants (12 to 16 and the else branch) test;
 *   CONNECTED is the third, the one the health branch marks UP, the first marks DOWN, the other
 *   two only record that the connection was active. The names of those three are a reading.
 * - RelayHealthMonitor, RelayHealth, LinkDirection, ConnectionLost: the relay's health under the
 *   monitor's mutex (the current connection, direction, reason, failure count, and the events
 *   that a change dispatches).
 * - Outcome with SuccessOutcome, FailureOutcome and CancelledOutcome (variant 17).
 * - ContactListLoader (variant 7's JSON parser), EventValidation.isFromAuthor (an event of the
 *   expected author that the verifier accepts) and ContactListParser.parse (the follows of a
 *   contact list: its "p" tags' keys, once each).
 * - SecureCalls.execute and BoundCall kind 7 (variant 15): the NIP-44 decryption of a message from
 *   its sender with this device's key, null when it fails; as PairingInboxReader decrypts.
 * - RelayMessage.parseHeader (variant 8): a frame's type and subscription id.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

enum class RelayConnectionState { DISCONNECTED, CONNECTING, CONNECTED, AUTHENTICATING }

enum class LinkDirection { UP, DOWN }

/** Why a relay's link went down. */
sealed class HealthReason

/** The connection was lost. */
object ConnectionLost : HealthReason()

/** One relay's health: which way its link is, why, and its failures since it was last up. */
class RelayHealth(@JvmField val relayUrl: String) {
    @JvmField var direction: LinkDirection = LinkDirection.DOWN
    @JvmField var reason: HealthReason? = null
    @JvmField var failureCount: Int = 0

    /** The events of the link going down: the relay's URL with the reason. */
    fun downEvents(): List<Any?> = listOf(relayUrl to reason)

    /** The events of the link coming up: the relay's URL. */
    fun upEvents(): List<Any?> = listOf(relayUrl to LinkDirection.UP)
}

/** The health of the relay on [connection]; [dispatch] hands each change to [listener]. */
class RelayHealthMonitor(
    @JvmField var connection: RelayConnection?,
    @JvmField val health: RelayHealth,
    private val listener: (List<Any?>) -> Unit,
) {
    @JvmField val mutex = Mutex()

    fun dispatch(events: List<Any?>) {
        if (events.isNotEmpty()) listener(events)
    }
}

sealed class Outcome(@JvmField val value: Any?)
class SuccessOutcome(value: Any?) : Outcome(value)
class FailureOutcome(value: Any?) : Outcome(value)
class CancelledOutcome(value: Any?) : Outcome(value)

/** Reads the contact lists that relays send. */
class ContactListLoader {
    @JvmField val json: Json = Json { ignoreUnknownKeys = true }
}

object EventValidation {
    /** True when [event] is by [author] (hex, any case) and [verify] accepts its JSON text. */
    fun isFromAuthor(event: JsonObject, author: String, verify: (String) -> Boolean): Boolean {
        val pubkey = (event["pubkey"] as? JsonPrimitive)?.contentOrNull ?: return false
        return pubkey.equals(author, ignoreCase = true) && verify(event.toString())
    }
}

object ContactListParser {
    class Parsed(@JvmField val follows: List<String>)

    /** The keys of the "p" tags that are 64 hex characters, lowercased, each once, in order. */
    fun parse(tags: List<List<String>>): Parsed = Parsed(
        tags.filter { it.size >= 2 && it[0] == "p" }
            .map { it[1].lowercase() }
            .filter { key -> key.length == 64 && key.all { it in '0'..'9' || it in 'a'..'f' } }
            .distinct()
    )
}

object SecureCalls {
    /** Runs [call]; a failure gives null. */
    fun execute(call: () -> Any?): Any? = runCatching(call).getOrNull()
}

/** Kind 7: [content] NIP-44 decrypted from [sender] with this device's key (null without a key). */
class BoundCall(private val content: String, private val sender: String, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        check(kind.toInt() == 7) { "BoundCall has no kind $kind" }
        val nsec = NsecSource.nsecProvider.invoke() ?: return null
        val key = HavenBridge.decodeNsec(nsec) ?: return null
        return HavenBridge.decryptNIP44(content, sender, key)
    }
}

object RelayMessage {
    /** The type and subscription id of a relay frame (["EOSE","sub"]), null when it is not one. */
    fun parseHeader(message: String): Pair<String, String?>? {
        val array = runCatching { Json.parseToJsonElement(message) as? JsonArray }.getOrNull() ?: return null
        val type = (array.getOrNull(0) as? JsonPrimitive)?.contentOrNull ?: return null
        return type to (array.getOrNull(1) as? JsonPrimitive)?.contentOrNull
    }
}

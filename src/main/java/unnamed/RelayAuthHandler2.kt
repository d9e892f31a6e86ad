/*
 * Reads raw relay messages during one event publish and drives a single NIP-42 authentication
 * retry. An "AUTH" message stores the relay's challenge in challengeHolder. An "OK" for the target
 * event completes log, unless it was rejected as auth-required. In that case the handler signs an
 * auth event, records its id in eventIdHolder and sends it. When the relay accepts that auth
 * event, the EVENT frame is sent again. The two holders carry state across emit calls, so the
 * challenge must arrive before the auth-required rejection, and at most one auth event is ever
 * sent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlin.jvm.internal.Ref

/**
 * eventId is the event being published; eventIdHolder holds the id of the signed auth event once
 * one exists, and stays null before that.
 */
class RelayAuthHandler2(
    scope: CoroutineScope,
    val challengeHolder: Ref.ObjectRef<Any?>,
    val eventIdHolder: Ref.ObjectRef<Any?>,
    val relayChannel: RelayClient2,
    val subscriptionId: String,
    val log: CompletableDeferred<String>,
    val eventId: String,
    val client: DirectMessageManager,
    val accountKey: String,
    val relayUrl: String,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val client = client
        val text = value
        val array = runCatching {
            client.json.parseToJsonElement(text).jsonArray
        }.getOrNull() ?: return
        // A null or missing first element yields no type, so the message matches neither branch
        // and is ignored.
        val type = array.getOrNull(0)
            ?.let { it.jsonPrimitive }
            ?.let { if (it is JsonNull) null else it.content }

        if (type == "AUTH") {
            // A later challenge overwrites an earlier one, and a missing second element stores
            // null.
            challengeHolder.element = array.getOrNull(1)
                ?.let { it.jsonPrimitive }
                ?.let { if (it is JsonNull) null else it.content }
            return
        }
        if (type == "OK") {
            val eventId = array.getOrNull(1)
                ?.let { it.jsonPrimitive }
                ?.let { if (it is JsonNull) null else it.content }
            // A missing or non-boolean flag counts as not accepted.
            val accepted = array.getOrNull(2)
                ?.let { it.jsonPrimitive.booleanOrNull }
                ?: false
            val reason = array.getOrNull(3)
                ?.let { it.jsonPrimitive }
                ?.let { if (it is JsonNull) null else it.content }
                ?: ""
            when {
                // The auth event is checked first. Accepting it sends the EVENT frame again, built
                // around subscriptionId, and rejecting it ends the publish with the relay's
                // reason.
                eventId != null && eventId == eventIdHolder.element -> {
                    if (accepted) {
                        relayChannel.send("[\"EVENT\"," + subscriptionId + "]")
                    } else {
                        log.complete("AUTH rejected: " + reason)
                    }
                }

                // With no auth event yet, eventIdHolder is null, so a null id in a malformed OK
                // falls through to here only when eventId itself compares equal.
                eventId == this@RelayAuthHandler2.eventId -> {
                    val challenge = challengeHolder.element as String?
                    val accepted = accepted || reason.startsWith("duplicate", ignoreCase = false)
                    if (accepted) {
                        log.complete("accepted")
                    } else if (reason.startsWith("auth-required", ignoreCase = false)) {
                        // Only one auth attempt is made: once eventIdHolder is set, or if no
                        // challenge arrived, a second auth-required reply ends as rejected.
                        if (eventIdHolder.element != null || challenge == null) {
                            log.complete("rejected: " + reason)
                        } else if (client.nostrService.resolveActiveNpub() != accountKey) {
                            log.complete("account switched before AUTH")
                        } else {
                            // 22242 is the relay authentication event kind.
                            val authEvent: NostrEvent? = runCatching {
                                // The relay and challenge tags bind the signature to this relay
                                // and this challenge; the content is empty.
                                SigningHelper.signEvent(
                                    client = client.nostrService,
                                    kind = 22242,
                                    content = "",
                                    tags = listOf(
                                        listOf("relay", relayUrl),
                                        listOf("challenge", challenge),
                                    ),
                                    useOwnerKey = false,
                                    createdAt = System.currentTimeMillis() / 1000L,
                                )
                            }.getOrNull()
                            // A signing failure is caught by runCatching and reported as "could
                            // not sign AUTH", not thrown.
                            if (authEvent == null) {
                                log.complete("could not sign AUTH")
                            } else {
                                // The id is stored before sending, so the relay's OK for the auth
                                // event can match it in the first branch.
                                eventIdHolder.element = authEvent.id
                                relayChannel.send("[\"AUTH\"," + HashHelper.toJson(authEvent) + "]")
                            }
                        }
                    } else {
                        log.complete("rejected: " + reason)
                    }
                }
            }
        }
    }
}

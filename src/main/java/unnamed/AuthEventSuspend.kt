/*
 * Signs a kind 22242 event carrying "relay" and "challenge" tags, which is the NIP-42 relay
 * authentication shape, through the manager's NostrService. If signing succeeds, it records the
 * event's pubkey in `authState` and sends an AUTH frame built around `hash(nostrEvent)`.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope

class AuthEventSuspend(
    val relayUrl: String,
    val challenge: String,
    val errorId: DirectMessageManager,
    val services: RelayClient2?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tags = listOf(listOf("relay", relayUrl), listOf("challenge", challenge))

        // Build the auth event for this relay and challenge; failures are ignored
        val nostrEvent: NostrEvent? = try {
            errorId.nostrService.sendPostEvent(
                22242,
                "",
                tags,
                true,
                null,
                false,
                0L
            )
        } catch (e: Exception) {
            // Any exception becomes null, so nothing is recorded or sent for this challenge.
            null
        }

        if (nostrEvent != null) {
            val payload = HashHelper.toJson(nostrEvent)
            errorId.authState = nostrEvent.pubkey
            // The frame is sent only when `services` is non-null, but `authState` is updated
            // either way.
            services?.let { connection ->
                HashUtils.log("""["AUTH",""", payload, "]", connection)
            }
        }
    }
}

/*
 * The send of NostrService.handleEvent (it named it DownloadCoroutine kind 9, an R8-merged name):
 * the signed event goes out to the account's write relays (the config's writeRelays, the hub's
 * default relays while none are set), each usable outside relay at the same time (the relays
 * sendEventToRelays would take: usable, not a loopback address), an EVENT frame answered by the
 * relay's OK (NostrRelayClient.publish, NIP-42 answered with the hub's signer, 6 s each). The
 * result callback, when there is one, gets the PublishStatus its callers wait for: ACCEPTED when at
 * least one relay took the event, REJECTED when none did.
 */
package unnamed

import android.util.Log
import com.jaldafen.service.NostrEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.RelayFetcher.isRelayUsable

class EventPublishJob(
    private val service: NostrService,
    private val event: NostrEvent,
    private val onResult: Function1<Any?, Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val configured = service.appState.configFlow.value.writeRelays
        val relays = configured.ifEmpty { NostrService.defaultRelays }
            .distinct()
            .filter { service.isRelayUsable(it) && !CountParser.isLocalUrl(it) }
        val accepted = coroutineScope {
            relays.map { relay ->
                async {
                    runCatching { NostrRelayClient.publish(relay, event, service.relayAuthSigner(relay)) }.getOrDefault(false)
                }
            }.awaitAll()
        }.count { it }
        if (accepted == 0) Log.w("NostrService", "kind ${event.kind} ${event.id.take(8)} taken by no relay of ${relays.size}")
        onResult?.invoke(if (accepted > 0) PublishStatus.ACCEPTED else PublishStatus.REJECTED)
    }
}

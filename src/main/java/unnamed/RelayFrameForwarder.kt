/*
 * The collector of fetchCoroutine (FetchCoroutine.kt): each frame that the relay connection reads is
 * handed to the NostrService as a message of the relay [target] (NostrService.handleRelayMessage:
 * EVENT and EOSE frames go on to RelaySubscriber). Written plainly from its caller; no file tells
 * the variants apart, so each forwards the same way, and the scope is kept for the caller only.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RelayFrameForwarder(
    @Suppress("unused") private val scope: CoroutineScope,
    private val service: NostrService,
    private val target: String,
    @Suppress("unused") private val variant: Byte,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        service.handleRelayMessage(value, target)
    }
}

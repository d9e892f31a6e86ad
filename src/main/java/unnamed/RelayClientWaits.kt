/*
 * What EventPublisher2 hands a relay client's connection state to: the condition it waits for
 * before a single send, the collector that sends on every connect, and the framing of a message.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The state EventPublisher2 waits for before its single send: the client connected. The arity and
 * continuation are a suspend lambda's; [variant] tells the publishing mode that made it.
 */
class RelayStateCondition(arity: Int, completion: Continuation<*>?, val variant: Int) : suspend (RelayStatus2) -> Boolean {
    override suspend fun invoke(state: RelayStatus2): Boolean = state == RelayStatus2.CONNECTED
}

/** Sends [message] on every CONNECTED state, so the frame goes out again after each reconnect. */
class PendingMessageCollector(val client: RelayClient2, val message: String, val variant: Int) : FlowCollector<RelayStatus2> {
    override suspend fun emit(value: RelayStatus2) {
        if (value == RelayStatus2.CONNECTED) client.send(message)
    }
}

object MessageFraming {
    /** Sends [message] between [prefix] and [suffix], such as ["EVENT", and ]. */
    @JvmStatic
    fun sendFramed(prefix: String, message: String, suffix: String, client: RelayClient2): Boolean =
        client.send(prefix + message + suffix)
}

/*
 * Modes 0–2 and 4 suspend until the first client state that satisfies a RelayStateCondition
 * variant, then send once. Modes 0 and 1 wrap message in an EVENT array, while 2 and 4 send it
 * raw. Other modes pass every state to a PendingMessageCollector variant and return only when the
 * flow completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Waits for the client's state before sending [message], or hands every state to a collector.
 */
class EventPublisher2(
    val client: RelayClient2,
    val message: String,
    val modeId: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (modeId) {
            0.toByte() -> {
                // first throws NoSuchElementException if the state flow ends before a match.
                client.connectionState.first(RelayStateCondition(2, null, 2))
                MessageFraming.sendFramed("[\"EVENT\",", message, "]", client)
            }
            1.toByte() -> {
                client.connectionState.first(RelayStateCondition(2, null, 3))
                MessageFraming.sendFramed("[\"EVENT\",", message, "]", client)
            }
            2.toByte() -> {
                client.connectionState.first(RelayStateCondition(2, null, 6))
                client.send(message)
            }
            // Hands every state to collector variant 0, with no single send here.
            3.toByte() -> client.connectionState.collect(PendingMessageCollector(client, message, 0))
            4.toByte() -> {
                client.connectionState.first(RelayStateCondition(2, null, 8))
                client.send(message)
            }
            5.toByte() -> client.connectionState.collect(PendingMessageCollector(client, message, 1))
            6.toByte() -> client.connectionState.collect(PendingMessageCollector(client, message, 2))
            else -> client.connectionState.collect(PendingMessageCollector(client, message, 3))
        }
    }
}

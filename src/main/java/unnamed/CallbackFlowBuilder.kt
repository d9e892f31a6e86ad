/*
 * Backs a callback-style flow: the producer block runs through ChannelFlowBuilder, and afterwards
 * the channel must already be closed for sending, otherwise collection fails with
 * IllegalStateException telling the caller to end with awaitClose.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowBuilder
import kotlin.coroutines.CoroutineContext

class CallbackFlowBuilder<T>(
    val producer: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlowBuilder<T>(producer, context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // The producer block must close the channel itself before it returns
        if (!scope.isClosedForSend) {
            error("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details.")
        }
    }

    /**
     * Fusion operators such as buffer or flowOn call create with new settings; returning this
     * subclass keeps the closed-channel check on the fused flow.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = CallbackFlowBuilder(producer, context, capacity, onBufferOverflow)
}

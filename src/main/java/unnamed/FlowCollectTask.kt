/*
 * Returns the first value of the Flow built by producer, or null if the flow completes empty.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

internal class FlowCollectTask(private val producer: () -> Any?, private val mode: Byte) {
    suspend fun run(): Any? {
        return (producer.invoke() as Flow<*>).firstOrNull()
    }
}

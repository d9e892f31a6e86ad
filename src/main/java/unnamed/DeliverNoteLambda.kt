/*
 * Routes each value a flow collects by mode. Modes 0 to 2 treat the value as a relay frame of the
 * DM service (RelayPollLoop) and start a background RelayMessages.handleEvent or EventDispatchTask
 * (which runs that same handleEvent) on the manager's scope. Any other mode forwards the value
 * into a channel, tagged with this collector's index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class DeliverNoteLambda(
  private val target: Any?,
  private val index: Int,
  private val mode: Byte,
) : FlowCollector<Any?> {

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    when (mode) {
      0.toByte() -> {
        val query = value as String
        val controller = target as DirectMessageManager
        // Values from a request that has since been replaced are dropped
        if (controller.generation == index) {
          // The task is launched and not awaited, so emit returns before the task runs and later
          // values can start more tasks.
          controller.coroutineScope.launch(Dispatchers.Default) { RelayMessages.handleEvent(controller, query, index) }
        }
      }
      1.toByte() -> {
        val query = value as String
        val controller = target as DirectMessageManager
        if (controller.generation == index) {
          // Modes 1 and 2 differ only in the last EventDispatchTask argument: 0 here and 1 in mode 2.
          controller.coroutineScope.launch(Dispatchers.Default, block = EventDispatchTask(controller, query, index, null, 0) as suspend CoroutineScope.() -> Unit)
        }
      }
      2.toByte() -> {
        val query = value as String
        val controller = target as DirectMessageManager
        if (controller.generation == index) {
          controller.coroutineScope.launch(Dispatchers.Default, block = EventDispatchTask(controller, query, index, null, 1) as suspend CoroutineScope.() -> Unit)
        }
      }
      else -> {
        // Forwards the value tagged with its source index, then gives the other sources a turn
        (target as Channel<IndexedValue<Any?>>).send(IndexedValue(index, value))
        yield()
      }
    }
  }
}

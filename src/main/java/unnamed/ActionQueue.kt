/*
 * Holds queued actions and dispatches each in list order through AppUtilities, passing the given
 * dispatcher.
 */
package unnamed

class ActionQueue {
    val queue = ArrayList<QueuedAction>(16)

    suspend fun runAll(dispatcher: Bounds) {
        // The size is taken once, so actions added while running wait for the next call.
        val count = queue.size
        for (index in 0 until count) {
            AppUtilities.dispatch(queue[index]) { dispatcher }
        }
    }
}

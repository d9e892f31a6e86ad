/*
 * Holds queued actions and dispatches each in list order, passing the given bounds.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

class ActionQueue {
    val queue = ArrayList<QueuedAction>(16)

    suspend fun runAll(dispatcher: Rect) {
        // The size is taken once, so actions added while running wait for the next call.
        val count = queue.size
        for (index in 0 until count) {
            queue[index].dispatch { dispatcher }
        }
    }
}

/*
 * One action in an ActionQueue: runAll hands it the bounds it was run with, read through a getter.
 * No file held it; written from ActionQueue.runAll, its one caller (its being a suspending call on
 * the bounds is a reading of that caller).
 */
package unnamed

import androidx.compose.ui.geometry.Rect

fun interface QueuedAction {
    suspend fun dispatch(bounds: () -> Rect)
}

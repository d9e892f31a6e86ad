/*
 * The profile mood: SuspendTask2 kind 20 restarts the mood refresh on each value it collects,
 * cancelling the previous [moodJob] and keeping the new one, launched in [scope].
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface MoodViewModel {
    var moodJob: Job?
    val scope: CoroutineScope

    /** Loads the mood again. */
    suspend fun refreshMood()
}

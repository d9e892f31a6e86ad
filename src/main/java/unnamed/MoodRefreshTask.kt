/*
 * The mood refresh that SuspendTask2 kind 20 launches in the model's scope (and keeps as its
 * moodJob). [kind] is the lambda group's case; 0 is the only one a file builds. The continuation
 * argument is the one the launchers pass and is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MoodRefreshTask(
    private val model: MoodViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> model.refreshMood()
            else -> throw IllegalStateException("MoodRefreshTask has no case $kind")
        }
    }
}

/*
 * The relay settings' mirror follower that RelayConfigViewModel launches with itself and kind 6: the
 * work is SuspendTask's case 6 for the same subject, which collects the config and keeps the view
 * model's mirror list on the config's blossom mirrors while no edit is pending (SuspendTask2 3).
 * No file held it; it is written from its launch, in the form the Java launchers build.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MirrorSelector(
    private val subject: Any?,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SuspendTask(subject, completion, kind).invoke(scope)
    }
}

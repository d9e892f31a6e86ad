/*
 * The effect of ComposeUtils3.ToggleEffect: launched again each time the flag changes, it runs the
 * action when the flag has turned on.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class uv7(
    private val on: Boolean,
    private val action: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (on) action()
    }
}

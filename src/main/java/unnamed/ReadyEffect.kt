/*
 * The front door's start effect (AppUtils.FrontDoor, kind 5): launched once, it sets [ready], which
 * starts the hero's progress animation toward 1 (under reduced motion ready is already true).
 * [kind] tells the call sites apart.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ReadyEffect(
    @JvmField val ready: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ready.value = true
    }
}

/*
 * ReactionComposables.TapbackRow's start effect (kind 9): once the row has been composed, it marks
 * the row as appeared, which starts its 0-to-1 appear animation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class WaitLambda(
    @JvmField val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = true
    }
}

/*
 * The Blossom picker's main-thread hand-off after a failed media load (VaultCoroutine.loadPickerMedia,
 * kind 0, the only one built): the loading flag drops, so the picker stops its spinner; the error
 * itself is logged by the caller.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PickerTasks(
    private val loading: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (loading as MutableState<Boolean>).value = false
    }
}

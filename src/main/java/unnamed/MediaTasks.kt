/*
 * The Blossom picker's main-thread hand-off after a media load (VaultCoroutine.loadPickerMedia,
 * kind 3): the loaded items replace the picker's media list and the loading flag drops. The load
 * itself ran in the caller's context; only these writes switch to the main thread.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MediaTasks(
    private val items: List<*>,
    private val media: MutableState<*>,
    private val loading: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (media as MutableState<List<*>>).value = items
        (loading as MutableState<Boolean>).value = false
    }
}

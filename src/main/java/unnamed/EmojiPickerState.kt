/*
 * The emoji-set picker's state in EmojiSetHolder (pickerState): idle until a source is picked,
 * loading while its sets are fetched, then the sets found or the failure's message. EmojiSetHolder
 * named the first two OperationState(7, null, null) and OperationState(6, null, null), an R8-merged
 * name that the toast state (OperationState) also stands under. EmojiPickerLoad is the load
 * onEmojiSelected starts (it named it TaskContinuation kind 3): the picked source's fetch
 * (TaskCoroutine 6, EmojiSetFetcher.fetchEmojiSets) runs and its outcome becomes the state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

sealed class EmojiPickerState {
    object Idle : EmojiPickerState()
    object Loading : EmojiPickerState()
    class Loaded(@JvmField val sets: Any?) : EmojiPickerState()
    class Failed(@JvmField val message: String) : EmojiPickerState()
}

class EmojiPickerLoad(
    private val holder: EmojiSetHolder,
    private val load: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = try {
            EmojiPickerState.Loaded(load())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            EmojiPickerState.Failed(e.message ?: "Failed")
        }
        holder.mutablePickerState.value = state
    }
}

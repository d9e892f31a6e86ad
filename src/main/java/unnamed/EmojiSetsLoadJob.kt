/*
 * The load that EmojiSetHolder.ensureLoaded launches: the owner's emoji sets through the holder's
 * EmojiSetPublisher, written into the holder's UI state (the loaded sets, or the error), with the
 * loading flag cleared either way.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class EmojiSetsLoadJob(private val holder: EmojiSetHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val state = holder.mutableUiState as kotlinx.coroutines.flow.MutableStateFlow<ValueUpdater>
        try {
            val loaded = holder.mediaCache.loadEmojiSets()
            state.value = state.value.copy(loaded = loaded, loading = false, error = null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = state.value.copy(loading = false, error = e.message ?: "Couldn't load your emoji sets.")
        }
    }
}

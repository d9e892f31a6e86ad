/*
 * Hands source, a press, to sink, an interaction source: either as its release or as it is.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

class ResultEmitter(
    private val source: PressInteraction.Press,
    private val sink: MutableInteractionSource
) {
    suspend fun emitWrapped() {
        sink.emit(PressInteraction.Release(source))
    }

    suspend fun emitDirect() {
        sink.emit(source)
    }
}

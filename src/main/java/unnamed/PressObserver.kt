/*
 * The press watcher of JaldaFenHelpers2.renderPressableCard (kind 2), the block its LaunchedEffect
 * runs on the card's interaction source: [pressed] is true while a press is down and false once
 * every press is released or cancelled, as foundation's collectIsPressedAsState keeps it. The card
 * shrinks while it is true.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PressObserver(
    private val interactions: InteractionSource,
    private val pressed: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val presses = mutableListOf<PressInteraction.Press>()
        interactions.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            pressed.value = presses.isNotEmpty()
        }
    }
}

/*
 * The effect AppIcons.ActionPanel launches whenever its enabled flag changes: once zooming is
 * turned off, the panel goes back to its unzoomed, centred state (scale 1, no offset), which the
 * gesture handlers then start from.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

class EnabledChangeEffect(
    private val enabled: Boolean,
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) {
            scale.floatValue = 1f
            offsetX.floatValue = 0f
            offsetY.floatValue = 0f
        }
    }
}

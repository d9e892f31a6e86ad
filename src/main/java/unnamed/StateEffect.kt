/*
 * Effects launched by AppIcons.ActionPanel, the zoomable panel. Kind 22 is keyed on the current
 * scale: each new scale is reported to the panel's zoom callback (onPrimary, the same callback the
 * pinch handler GestureZoomPan reports to), so the caller also sees scale changes that come from
 * the settle animations.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

class StateEffect(
    private val onZoom: ((Float) -> Unit)?,
    private val scale: MutableFloatState,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onZoom?.invoke(scale.floatValue)
    }
}

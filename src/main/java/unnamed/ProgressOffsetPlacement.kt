/*
 * The placement step of ComposeActionRenderer's moving transition layouts, drawn with the alpha
 * the measure step worked out. Kind 1 (layout kind 8) is handed a distance in pixels: the child
 * slides that far up as it fades (none at full alpha, the whole distance at none). Kind 0 (layout
 * kind 9) is handed the raw progress: the child shrinks with it, to 90% at the end.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class ProgressOffsetPlacement(
    private val alpha: Float,
    private val placeable: Placeable,
    private val amount: Float,
    private val kind: Byte,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val factor = alpha
        with(scope) {
            placeable.placeRelativeWithLayer(0, 0) {
                this.alpha = factor
                if (kind.toInt() == 1) {
                    translationY = -amount * (1f - factor)
                } else {
                    val s = 1f - 0.1f * amount.coerceIn(0f, 1f)
                    scaleX = s
                    scaleY = s
                }
            }
        }
    }
}

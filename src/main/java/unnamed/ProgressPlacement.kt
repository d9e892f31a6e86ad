/*
 * The placement step of ComposeActionRenderer's transition layouts (kinds 7 and 10): the child is
 * placed where it stands, drawn with the alpha that the measure step worked out from the
 * transition's progress (kind 0 fades out, kind 1 fades in; both hand the factor ready-clamped).
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class ProgressPlacement(
    private val alpha: Float,
    private val placeable: Placeable,
    private val kind: Byte,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeRelativeWithLayer(0, 0) { this.alpha = this@ProgressPlacement.alpha }
        }
    }
}

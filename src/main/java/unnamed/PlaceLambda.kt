/*
 * The placement step of the layout modifiers that report a size smaller than their child's
 * (StyleBuilderB, LayoutMeasureAction, ComposeActionRenderer kind 6): the child is placed shifted
 * back by the pixels that the measure step took off, so it overhangs its reported bounds. Kind 1
 * shifts it left (the width was cut); every other kind shifts it up (the height was cut).
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceLambda(
    private val placeable: Placeable,
    private val offset: Int,
    private val kind: Byte,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            if (kind.toInt() == 1) placeable.placeRelative(-offset, 0) else placeable.placeRelative(0, -offset)
        }
    }
}

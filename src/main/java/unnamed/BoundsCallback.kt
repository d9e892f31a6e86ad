/*
 * onPlaced callbacks that keep where a node was placed, in root coordinates. Kind 0
 * (ComposeSections.drawSendPanel) stores the node's position (a boxed Offset); kind 1
 * (drawLabeledField) stores its left edge, the shift that the bubble's tail is measured from.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

class BoundsCallback(private val state: MutableState<Any?>, private val kind: Byte) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val position = coordinates.positionInRoot()
        state.value = if (kind == 0.toByte()) position else position.x
    }
}

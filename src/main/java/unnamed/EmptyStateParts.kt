/*
 * The pieces of the messages' empty state (RelayLambda 8: a halo with the empty-state icon, "No
 * Messages Yet" and its hint), written from that caller plainly:
 * - spacedBy: a column's children spaced by a number of dp;
 * - maxHeight: the box's largest height in dp (the column is at least that tall);
 * - ModifierLambda 17: the column's semantics, its children merged and nothing added;
 *   18: the icon's layer, drawn at 90% opacity;
 * - ColorsLambda 0: behind the icon, a disc in the accent at 12%.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

object EmptyStateParts {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}

class ModifierLambda(private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        if (kind.toInt() == 18) (receiver as GraphicsLayerScope).alpha = 0.9f
    }
}

class ColorsLambda(private val colors: AppColors, private val kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(Color(colors.accent.toULong()).copy(alpha = 0.12f))
    }
}

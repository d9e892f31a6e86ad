/*
 * yk.k, the stats card's measure policy (FeedUiUtilsKt.renderStatsCard remembers it for the card's
 * one layout node): written plainly (no file shows its layout): the card's children one under the
 * other, as wide as the widest, each measured with the card's width bounds.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

@Suppress("ClassName")
object yk {
    @JvmField
    val k: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = placeables.sumOf { it.height }.coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            var y = 0
            for (placeable in placeables) {
                placeable.placeRelative(0, y)
                y += placeable.height
            }
        }
    }
}

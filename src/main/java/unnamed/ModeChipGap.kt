/*
 * The layout block of a vault page's chip (ClickHandler(6.0F), VaultModeContent kind 1): the chip's
 * name and chevron placed after a gap from its icon. No file held it; written from that caller, a
 * reading of the gap it is given.
 */
@file:JvmName("ModeChipGap")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/** Measures [measurable] within [constraints] less [gap] dp of width, and places it after that gap. */
fun placeAfterGap(scope: MeasureScope, measurable: Measurable, constraints: Any, gap: Float): MeasureResult = with(scope) {
    val gapPx = gap.dp.roundToPx()
    val placeable = measurable.measure((constraints as Constraints).offset(-gapPx, 0))
    layout(placeable.width + gapPx, placeable.height) { placeable.place(gapPx, 0) }
}

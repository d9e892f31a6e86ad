/*
 * Written from its caller, FeedScreen2 (no file held it): the offset of the popup's animated
 * content, remembered on [limit] alone and reading [selected] each time it is placed, as
 * OverlayRenderer's OffsetFunction places its menu. A reading: [limit] is the sideways offset in
 * pixels and the selected state's number the downward one (nothing else is read from either).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class LimitSelectLambda(
    private val limit: Int,
    private val selected: MutableState<*>,
    @JvmField val kind: Byte,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset =
        IntOffset(limit, ((selected.value as? Number)?.toFloat() ?: 0f).roundToInt())
}

/*
 * The pending-post bar's offset (ComposeUtils3.PendingPostBar, kind 1): the bar follows its drag,
 * [offset] in pixels, up or down. No file held it; it is written from that caller (the drag moves
 * the Animatable that BannerSwipe drives).
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@Suppress("ClassName")
class fe6(private val offset: Animatable<Float, AnimationVector1D>, private val kind: Byte) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(0, offset.value.roundToInt())
}

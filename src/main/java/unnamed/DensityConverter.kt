/*
 * compose-ui's Density.toDp and toPx for the Java callers (FloatingRowLift's lift,
 * ScrollOffsetUpdater, DensityConverter2): Java can't call them (they take or return the value
 * class Dp, which mangles their JVM names). The Dp comes
 * back as its Float; the density itself is the library's Density.
 */
@file:JvmName("DensityConverter")

package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** A length in whole pixels as dp at the given density: 300 px at density 2 gives 150f. */
fun intPxToDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

/** A length in dp as pixels at the given density: 56 dp at density 2 gives 112f. */
fun dpToPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

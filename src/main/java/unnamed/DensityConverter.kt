/*
 * compose-ui's Density.toDp for the Java callers (FloatingRowLift's lift, ScrollOffsetUpdater):
 * Java can't call it (it returns the value class Dp, which mangles its JVM name). The Dp comes
 * back as its Float; the density itself is the library's Density.
 */
@file:JvmName("DensityConverter")

package unnamed

import androidx.compose.ui.unit.Density

/** A length in whole pixels as dp at the given density: 300 px at density 2 gives 150f. */
fun intPxToDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

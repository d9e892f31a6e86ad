/*
 * Forwarder for Java callers of foundation-layout's Arrangement.spacedBy(Dp), whose JVM name is
 * mangled (it takes a Dp): Java passes the space as its Float. Other names of the same member
 * (new hx(space, true, ks0), new SpacedArrangement(space, true, AlignmentLambda), ...) are pointed here.
 */
@file:JvmName("Arrangements")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy([space].dp). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/**
 * Arrangement.spacedBy([space].dp, [alignment]): the vertical form, which places the spaced
 * children by [alignment] in the column's height (new RoundedCornerSpec(space, false,
 * CoroutineErrors 15), a spaced arrangement without RTL mirroring and a fixed alignment lambda).
 */
fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment)

/*
 * Forwarder for Java callers of foundation's RoundedCornerShape(Dp), whose JVM name is mangled:
 * Java passes the radius as its Float. Other names of the same member (oh8.b, CornerShapes.rounded,
 * ...) are pointed here.
 */
@file:JvmName("Shapes")

package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape([radius].dp). */
fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

/** A corner of [radius] dp (CornerSize(Dp), whose JVM name is mangled). */
fun cornerSize(radius: Float): CornerSize = CornerSize(radius.dp)

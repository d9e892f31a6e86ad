/*
 * Forwarder for Java callers of compose-ui's Modifier.shadow, whose JVM name is mangled (it takes
 * a Dp and Colors): Java passes the elevation as its Float; clip and the shadow colours keep the
 * library's defaults (clip while the elevation is above zero, the default shadow colour). The
 * tapback pill's RoundedShapeKt.roundedShapeBorder (its defaults mask marking those three as
 * defaulted) is pointed here.
 */
@file:JvmName("Shadows")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** [modifier].shadow([elevation].dp, [shape]). */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)

/** The same with the shadow colours given as packed Longs; clip keeps its default (elevation above zero). */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long): Modifier =
    modifier.shadow(elevation.dp, shape, elevation > 0f, Color(ambientColor.toULong()), Color(spotColor.toULong()))

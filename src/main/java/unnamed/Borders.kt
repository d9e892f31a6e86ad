/*
 * Forwarder for Java callers of foundation's border modifier, whose JVM name is mangled (a Dp and
 * a Color): Java passes the width as its Float and the colour as its packed Long. Other names of
 * the same member (ry8.r, BorderModifiers.border, ...) are pointed here.
 */
@file:JvmName("Borders")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** [modifier].border([width].dp, [color], [shape]). */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

/** [modifier].border([width].dp, [brush], [shape]) (GlowEffects' gradient rim). */
fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
    modifier.border(width.dp, brush, shape)

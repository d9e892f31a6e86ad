/*
 * Forwarder for Java callers of foundation's background modifier, whose JVM name is mangled (the
 * colour is a Color): Java passes the colour as its packed Long. Other names of the same member
 * (sy8.f, BackgroundModifiers.background, ...) are pointed here.
 */
@file:JvmName("Backgrounds")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** [modifier].background([color], [shape]). */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

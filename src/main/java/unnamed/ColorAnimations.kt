/*
 * Forwarder for Java callers of compose-animation's animateColorAsState, whose JVM name is mangled
 * (a Color value): Java passes the target Color as its packed Long, with the library's parameters
 * in its order and its defaults.
 */
@file:JvmName("ColorAnimations")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Composable
fun animateColorAsState(
    targetValue: Long,
    animationSpec: AnimationSpec<Color> = spring(),
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): State<Color> = androidx.compose.animation.animateColorAsState(
    Color(targetValue.toULong()), animationSpec, label, finishedListener,
)

/*
 * Forwarder for Java callers of animation-core's animateDpAsState (FloatingRowLift's row lift),
 * whose JVM name is mangled for the Dp value class. The parameters stand in the library's order
 * with its defaults, so the $changed and $default masks that the callers pass keep their meaning;
 * the target comes in as the Dp's Float, and the state holds boxed Dps as the library's does.
 */
@file:JvmName("ValueAnimations")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** animateDpAsState([targetValue].dp, [animationSpec], [label], [finishedListener]). */
@Composable
fun animate(
    targetValue: Float,
    animationSpec: AnimationSpec<Dp> = spring(visibilityThreshold = Dp.VisibilityThreshold),
    label: String = "DpAnimation",
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = animateDpAsState(targetValue.dp, animationSpec, label, finishedListener)

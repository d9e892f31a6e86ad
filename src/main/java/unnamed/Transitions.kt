/*
 * compose-animation's scaleOut for the Java callers (MotionSpecs): its JVM name is mangled, as it
 * takes a TransformOrigin. The origin is the library's default, the centre.
 */
@file:JvmName("Transitions")

package unnamed

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.scaleOut

fun scaleOut(animationSpec: FiniteAnimationSpec<Float>, targetScale: Float): ExitTransition =
    scaleOut(animationSpec, targetScale)

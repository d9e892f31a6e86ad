/*
 * Holds the animatable that moves an offset (AnimationCoroutine.animateOffset animates it to its
 * target with the spec it is given).
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class AnimatedValueHolder(@JvmField val animatable: Animatable<Float, AnimationVector1D>)

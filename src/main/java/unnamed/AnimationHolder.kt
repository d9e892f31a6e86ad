/*
 * Holds the Float animatable that RelayActionCoroutine kind 16 animates back to 0 with the spec it
 * is given. No file held it; it is written from that body, which reads only [animatable].
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class AnimationHolder(@JvmField val animatable: Animatable<Float, AnimationVector1D>)

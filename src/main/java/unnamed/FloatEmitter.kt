/*
 * Passes the source's current value to the receiver's snapTo, once per call.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend inline fun Animatable<Float, AnimationVector1D>.emitFloatValue(anim: FloatSource) {
    snapTo(anim.currentValue())
}

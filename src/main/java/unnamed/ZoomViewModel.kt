/*
 * The zoom that ZoomAnimationJob animates: the gesture's zoom and the reset zoom, each an
 * Animatable while one is running (null otherwise), whether the enabled spec applies, and the
 * spec used when it does not. Nothing else is read of it.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable

class ZoomViewModel(
    val gestureZoom: Animatable<Float, AnimationVector1D>?,
    val resetZoom: Animatable<Float, AnimationVector1D>?,
    val isEnabled: Boolean,
    val defaultSpec: AnimationSpec<Float>,
)

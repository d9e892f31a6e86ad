/*
 * The zoom animation's spec when ZoomViewModel.isEnabled holds. No file gives it, so it is
 * compose's own default for Animatable.animateTo, a spring with the default damping and stiffness.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

object ZoomDefaults {
    val enabledSpec: AnimationSpec<Float> = spring()
}

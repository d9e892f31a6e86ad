/*
 * The animation of one pager step: the spring that compose's PagerState.animateScrollToPage uses
 * by default.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

object StepAnimation {
    @JvmField
    val spec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)
}

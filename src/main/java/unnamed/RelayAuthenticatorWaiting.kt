/*
 * RelayAuthenticator.refreshStatus, which no file calls, moved out unchanged so that
 * RelayAuthenticator compiles: it waits for AnchorLayout, SpotlightRect, RootPostRemovedDetection,
 * isRemoved, findSpotlight, HighlightRegistry and HighlightTarget. This file is in no build list
 * until they are written.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope

suspend fun RelayAuthenticator.refreshStatus(
    allowRetry: Boolean,
    animator: Animatable<Float, AnimationVector1D>,
    layout: AnchorLayout,
    id: Long?,
    removedState: MutableStateFlow<*>,
    candidates: List<*>,
    primaryState: MutableStateFlow<*>,
    secondaryState: MutableStateFlow<*>,
    spotlightState: MutableStateFlow<SpotlightRect?>,
    detectionState: MutableStateFlow<RootPostRemovedDetection?>,
) {
    if (!allowRetry) return
    val removedNow = isRemoved(removedState)
    // Any progress above zero stops the pass, so the spotlight search and animation start only
    // from zero.
    if (removedNow || animator.value > 0f) return
    val match = findSpotlight(id, candidates, primaryState, secondaryState, layout.bounds())
    spotlightState.value = match?.first
    detectionState.value = match?.second
    // A highlight is published only when there is both a match and an id.
    if (match != null && id != null) {
        HighlightRegistry.current.publish(HighlightTarget(id, layout.bounds()))
    }
    val target = 1f
    // A match animates with the long spec; no match uses the medium tween, both toward 1f.
    val spec = if (match != null) {
        MotionSpecs.longSpec<Float>()
    } else {
        MotionSpecs.mediumTween() as AnimationSpec<Float>
    }
    animator.animateTo(target, spec)
    // The highlight is only published while the animation runs
    HighlightRegistry.current.publish(null)
}


/*
 * Moves the pull-to-refresh indicator toward a target chosen by kind: kind 0 follows the refresh
 * flag (shown at the threshold while refreshing, hidden otherwise); any other kind settles the
 * indicator at the fraction already pulled. This is material3's PullToRefreshModifierNode
 * animation step (its owner), pointed at the library's node and its PullToRefreshState.
 */
// material3's PullToRefreshModifierNode is internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshModifierNode
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class ScaleAnimationSuspend(
    private val owner: PullToRefreshModifierNode,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                if (owner.isRefreshing) owner.state.animateToThreshold() else owner.state.animateToHidden()
            }
            else -> {
                // Kind values other than 0 do nothing while an animation is already running, so a
                // running animation is never restarted from here.
                if (!owner.state.isAnimating) {
                    owner.state.snapTo(owner.state.distanceFraction)
                }
            }
        }
    }
}

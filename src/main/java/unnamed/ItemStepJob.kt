/*
 * Steps a feed pager one page back for kind 0 or one page forward for kind 1, within bounds, and
 * otherwise stops its scroll (compose's stopScroll: an empty scroll at the default priority).
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.pager.PagerState

class ItemStepJob(
    private val kind: Byte,
    private val target: PagerState
) {
    suspend fun run() {
        when (kind.toInt()) {
            // At index 0 nothing happens, and the same holds for kind 1 at the last item.
            0 -> { val spec = StepAnimation.spec; if (target.currentPage - 1 >= 0) target.animateScrollToPage(target.currentPage - 1, animationSpec = spec) }
            1 -> { val spec = StepAnimation.spec; if (target.currentPage + 1 < target.pageCount) target.animateScrollToPage(target.currentPage + 1, animationSpec = spec) }
            else -> { target.stopScroll(MutatePriority.Default) }
        }
    }
}

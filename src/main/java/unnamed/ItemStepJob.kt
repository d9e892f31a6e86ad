/*
 * Steps a FeedTarget one item back for kind 0 or one item forward for kind 1, within bounds, and
 * otherwise scrolls it with a ScrollBlock.
 */
package unnamed

class ItemStepJob(
    private val kind: Byte,
    private val target: FeedTarget
) {
    suspend fun run() {
        when (kind.toInt()) {
            // At index 0 nothing happens, and the same holds for kind 1 at the last item.
            0 -> { val spec = StepAnimation.spec; if (target.currentIndex() - 1 >= 0) target.animateToIndex(target.currentIndex() - 1) }
            1 -> { val spec = StepAnimation.spec; if (target.currentIndex() + 1 < target.itemCount()) target.animateToIndex(target.currentIndex() + 1) }
            else -> { val dX = ScrollBlock(2, null, 11); target.scroll(RelayClient.Default, dX) }
        }
    }
}

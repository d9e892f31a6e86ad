/*
 * The feed's actions that a launched task runs: select moves the feed's remembered position to an
 * index (SuspendedTask kind 2, runFeedRefresh); the feed snapshot keeps that position.
 */
package unnamed

class FeedActions {
    companion object {
        /** The feed's scroll position becomes [index]. */
        @JvmStatic
        fun select(repository: FeedRepository, index: Int) {
            repository.scrollIndex = index
        }
    }
}

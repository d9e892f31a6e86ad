/*
 * StateRefresh.refresh: the hashtag feed menu's "refresh" (DispatchingLambda2 19, which then hides
 * the menu) reloads the account's feed as FeedSubscriptions.refreshFeed does. No file held it;
 * written from that call in its plainest form.
 */
package unnamed

object StateRefresh {
    /** Reloads [repo]'s feed; [force] is the caller's flag, and every call here reloads. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun refresh(repo: FeedRepository, force: Boolean) {
        FeedSubscriptions.refreshFeed(repo)
    }
}

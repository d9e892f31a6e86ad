/*
 * The sort orders the follow-list screen starts with, one pair per tab; they seed the per-tab
 * sort map. Every tab starts on TRUSTED, the order a tab without an entry falls back to.
 */
package unnamed

object FollowSortDefaults {
    @JvmField
    val INITIAL: Array<Pair<FollowTab, FollowSort>> = arrayOf(
        FollowTab.FOLLOWING to FollowSort.TRUSTED,
        FollowTab.FOLLOWERS to FollowSort.TRUSTED,
    )
}

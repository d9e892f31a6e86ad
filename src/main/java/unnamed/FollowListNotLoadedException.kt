/*
 * A follow or unfollow was asked for before the account's follow list was loaded
 * (FeedRepository's follow and unfollow); the caller keeps the change for later.
 */
package unnamed

object FollowListNotLoadedException : Exception("Your follow list hasn't loaded yet") {
    private fun readResolve(): Any = FollowListNotLoadedException
}

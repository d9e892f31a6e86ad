/*
 * A follow or unfollow of the account's own key (FeedRepository's follow changes); TaskRunner
 * shows "That's you." for it.
 */
package unnamed

object SelfFollowException : Exception("You can't follow yourself") {
    private fun readResolve(): Any = SelfFollowException
}

/*
 * A follow failed because the author is already in the follow list (FeedRepository's follow);
 * TaskRunner counts it as done, and the follow toast leaves it out.
 */
package unnamed

object AlreadyFollowingException : Exception("Already following this author") {
    private fun readResolve(): Any = AlreadyFollowingException
}

/*
 * A follow change found the feed no longer ready for it when it came to apply it (the follow list
 * fetched and no other change under way, re-read in FeedRepository's follow and unfollow).
 */
package unnamed

object NotReadyException : Exception("Not ready yet, try again in a moment") {
    private fun readResolve(): Any = NotReadyException
}

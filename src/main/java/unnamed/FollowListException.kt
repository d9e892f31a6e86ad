/*
 * A follow change was refused because the follow list may not be changed now (canMutate is off);
 * FeedRepository resets the followed flag without an error toast.
 */
package unnamed

object FollowListException : Exception("Your follow list can't be changed right now") {
    private fun readResolve(): Any = FollowListException
}

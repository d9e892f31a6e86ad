/*
 * A follow failed because the follow list is still loading; TaskRunner treats the follow as
 * pending until the list loads.
 */
package unnamed

object FollowListLoadingException : Exception("The follow list is still loading") {
    private fun readResolve(): Any = FollowListLoadingException
}

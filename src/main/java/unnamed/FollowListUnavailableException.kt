/*
 * A follow failed because no follow list is available for the account yet; TaskRunner treats the
 * follow as pending until the list loads.
 */
package unnamed

object FollowListUnavailableException : Exception("The follow list is not available yet") {
    private fun readResolve(): Any = FollowListUnavailableException
}

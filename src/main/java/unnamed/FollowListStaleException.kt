/*
 * A follow failed because the loaded follow list is older than the one on the relays; TaskRunner
 * treats the follow as pending until the list loads.
 */
package unnamed

object FollowListStaleException : Exception("The follow list is out of date") {
    private fun readResolve(): Any = FollowListStaleException
}

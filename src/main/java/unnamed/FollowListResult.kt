/*
 * A fetched follow list (FollowCheckModel.Client.fetchFollowList): the pubkeys it follows, and
 * whether the list came back complete.
 */
package unnamed

interface FollowListResult {
    val follows: List<Any?>
    val complete: Boolean
}

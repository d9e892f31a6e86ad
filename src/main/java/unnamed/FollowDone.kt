/*
 * Outcome of a follow from a note (TaskRunner kind 0): the author is followed, or already was.
 * The caller then runs its onFollowed callback.
 */
package unnamed

object FollowDone

/*
 * Outcome of a follow from a note (TaskRunner kind 0) while the follow list is missing, stale or
 * still loading: the follow waits for the list, the user is told "Will follow once your follow
 * list loads", and the caller runs its onFollowed callback as for a success.
 */
package unnamed

object PendingFollow

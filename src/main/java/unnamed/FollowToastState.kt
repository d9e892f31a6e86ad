/*
 * Where a follow or unfollow that a FollowNotification toast reports stands: still pending, waiting
 * for the relays, failed with a message, or done. No file held it (the files name its cases
 * Pending, Waiting, Errored and Resolved); it is written from FollowNotification, its one reader.
 */
package unnamed

sealed class FollowToastState {
    /** The follow is being made. */
    data object Pending : FollowToastState()

    /** The follow is made and waits for the relays. */
    data object Waiting : FollowToastState()

    /** The follow failed; [message] says why. */
    data class Errored(@JvmField val message: String) : FollowToastState()

    /** The follow went through. */
    data object Resolved : FollowToastState()
}

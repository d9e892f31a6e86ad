/*
 * Outcome of a follow from a note (TaskRunner kind 0) that failed with a message for the user,
 * such as "That's you." or "Couldn't follow, try again"; the caller puts text into its notice state.
 */
package unnamed

class FollowMessage(@JvmField val text: String)

/*
 * What SuspendTask3's kind 19 publishes for a profile: the checked [pubkey], the people the user
 * follows who follow it ([mutual], in order, and as [mutualSet]), whether the follow list was
 * [complete], and a [message] to show when no relay answered.
 */
package unnamed

data class FollowCheckState(
    @JvmField val pubkey: String,
    @JvmField val mutual: List<Any?>,
    @JvmField val mutualSet: Set<Any?>,
    @JvmField val complete: Boolean,
    @JvmField val message: String?,
)

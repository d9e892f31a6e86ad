/*
 * The follow button's state on a follow-list row (FeedItemContent, VaultUiKt.ProfileCard): an
 * explicit choice made on this screen (ExplicitFollowState), else followed already
 * (FollowingState.followingAction) or not (AutoFollowState.autoFollowAction). No file held them;
 * written from their caller with only what it uses.
 */
package unnamed

sealed interface FollowState {
    /** True when the row's author is (or is about to be) followed. */
    val following: Boolean
}

class ExplicitFollowState(override val following: Boolean) : FollowState

class FollowingState private constructor() : FollowState {
    override val following: Boolean get() = true

    companion object {
        @JvmField
        val followingAction = FollowingState()
    }
}

class AutoFollowState private constructor() : FollowState {
    override val following: Boolean get() = false

    companion object {
        @JvmField
        val autoFollowAction = AutoFollowState()
    }
}

/*
 * Follow toggles not yet confirmed by the follow list, by pubkey (true: follow, false: unfollow):
 * SuspendTask2's kind 14 drops each toggle that the emitted follow list already agrees with.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface FollowEditor {
    val pendingToggles: MutableStateFlow<Map<String, Boolean>>
}

/*
 * When mode is 0, keeps collecting the relay service's state into an observer tied to the owner;
 * any other mode refreshes the owner once.
 */
package unnamed

import com.jaldafen.relay.RelayForegroundService

suspend fun foregroundStartCoroutine(mode: Int, owner: DraftService) {
    val fastPath = mode == 0
    if (fastPath) {
        // Follows the relay service's state for as long as the coroutine runs.
        StateCollector(RelayForegroundService.state, 14.toByte()).collect(RelayStateObserver(owner, 10.toByte()))
    } else {
        owner.refresh()
    }
}

/*
 * Takes the pending actions that NostrActionJob's kind 5 sends; they queue in order in actions until read.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class PreloadCoordinator {
    val actions = Channel<PendingAction>(Channel.UNLIMITED)

    suspend fun send(action: PendingAction) {
        actions.send(action)
    }
}

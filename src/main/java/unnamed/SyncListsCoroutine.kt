/*
 * Wraps the relay list and mute list syncs on NostrService so that a failure is logged through
 * ErrorLogger instead of being thrown to the caller.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

suspend fun NostrService.syncMediaServers() {
    try { RelayListPublisher.syncMediaServerList(this@syncMediaServers) }
    catch (e: Throwable) { ErrorLogger.logFailure("Media server list sync failed: ", e.message, "NostrService") }
}
suspend fun NostrService.syncDmInboxRelays() {
    try { RelayListPublisher.syncDmInbox(this@syncDmInboxRelays) }
    catch (e: Throwable) { ErrorLogger.logFailure("DM inbox sync failed: ", e.message, "NostrService") }
}
/**
 * The mute argument is passed to fetchMuteList and is then removed from muteListState. A
 * CancellationException is rethrown so that cancellation still ends the coroutine.
 */
suspend fun NostrService.syncMuteList(mute: String) {
    try { MuteListManager.fetchMuteList(this@syncMuteList, mute) }
    catch (e: CancellationException) { throw e }
    catch (e: Exception) { ErrorLogger.logFailure("Mute list sync failed: ", e.message, "NostrService") }
    // Only reached when the sync finished or failed; a cancellation skips this.
    MuteListManager.muteListState.update { current -> current - mute }
}

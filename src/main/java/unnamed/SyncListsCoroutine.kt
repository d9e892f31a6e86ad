/*
 * Wraps the relay list and mute list syncs on NostrService so that a failure is logged through
 * ErrorLogger instead of being thrown to the caller.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

suspend fun NostrService.syncMediaServers() {
    try { RelayListPublisher.syncMediaServers(this@syncMediaServers) }
    catch (e: Throwable) { Log.w("NostrService", "Media server list sync failed: " + e.message) }
}
suspend fun NostrService.syncDmInboxRelays() {
    try { RelayListPublisher.syncDmInboxRelays(this@syncDmInboxRelays) }
    catch (e: Throwable) { Log.w("NostrService", "DM inbox sync failed: " + e.message) }
}
/**
 * The mute argument is passed to fetchMuteList and is then removed from muteListState. A
 * CancellationException is rethrown so that cancellation still ends the coroutine.
 */
suspend fun NostrService.syncMuteList(mute: String) {
    try { MuteListManager.fetchMuteList(this@syncMuteList, mute) }
    catch (e: CancellationException) { throw e }
    catch (e: Exception) { Log.w("NostrService", "Mute list sync failed: " + e.message) }
    // Only reached when the sync finished or failed; a cancellation skips this.
    MuteListManager._muteListState.update { current -> current - mute }
}

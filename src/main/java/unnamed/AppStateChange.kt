/*
 * A change of the app's state that a job announces on the config store (ConfigStore2), by a number
 * that says what changed. Its one use: RelayInboxMove kind 0 emits AppStateChange(4) when it is about
 * to republish the account's DM inbox list (kind 10050) with the moved inbox (SettingsViewModel, when
 * the own Haven DM inbox URL changes). No file held it; it is written from that use. My reading: the
 * store hands each change to whoever collects [changes] (it keeps no state of its own), and 4 stands
 * for "the DM inbox relays changed".
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** One announced change; [code] says what changed (4: the DM inbox relays). */
data class AppStateChange(@JvmField val code: Int)

/** Buffered so that an emit from a job never waits for a slow collector. */
private val appStateChanges = MutableSharedFlow<AppStateChange>(extraBufferCapacity = 16)

/** The changes emitted on the store from now on, one item per emitChange. */
val ConfigStore2.changes: SharedFlow<AppStateChange>
    get() = appStateChanges.asSharedFlow()

/** Announces [change] to the collectors of [changes]; with none, it is dropped. */
fun ConfigStore2.emitChange(change: AppStateChange) {
    appStateChanges.tryEmit(change)
}

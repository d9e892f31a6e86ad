/*
 * A settings holder whose state flow DebouncedObserver watches (SuspendTask's case 9 combines it
 * with PrefsModel's state).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface SettingsModel {
    val state: Flow<Any?>
}

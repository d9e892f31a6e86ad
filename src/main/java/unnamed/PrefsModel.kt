/*
 * A prefs holder, reached through a Lazy, whose state flow DebouncedObserver watches (SuspendTask's
 * case 9 combines it with SettingsModel's state).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface PrefsModel {
    val state: Flow<Any?>
}

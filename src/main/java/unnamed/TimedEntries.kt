/*
 * The one shared TimedEntry slot (null when none is showing); the expiry step clears it.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object TimedEntries {
    val current: MutableStateFlow<TimedEntry?> = MutableStateFlow(null)
}

/*
 * The app's configuration as the view models see it. No file held it; it is written from its
 * callers, with the members that they call so far: the vault view model reads its configuration
 * flow (the current HavenConfig); the backup settings read its status line.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class AppConfig(val configFlow: StateFlow<HavenConfig>) {
    /**
     * The configuration's status line while a change to it is being applied, null when none is
     * (the backup settings show the config fields instead of the list-history opt-in while it is set).
     */
    @JvmField val statusText = MutableStateFlow<String?>(null)

    /** When the configuration was last marked as current, in wall-clock milliseconds (0 until then). */
    @JvmField val timestamp = MutableStateFlow(0L)

    /** Marks the configuration as current at [millis] (the vault view model's CommandRunner 23 passes now). */
    fun updateTimestamp(millis: Long) {
        timestamp.value = millis
    }
}

/*
 * The mode chooses the body. Zero collects the mapped repository state into a StatusCollector; any
 * other value waits, then reloads settings and refreshes status.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

class DelayedRefreshJob(
    private val owner: NwcSettingsViewModel,
    private val mode: Byte
) {
    suspend fun run() {
        if (mode.toInt() == 0) {
            StateMapFlow(owner.repository.state, 3).distinctUntilChanged()
                .collect(StatusCollector(owner, 1))
        } else {
            // Settings are reloaded before the status refresh.
            delay(5000)
            owner.reloadSettings()
            owner.refreshStatus(true)
        }
    }
}

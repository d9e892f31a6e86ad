/*
 * The part of RelayServiceStarter that waits, moved out unchanged so that RelayServiceStarter compiles. This file is in
 * no build list until the names it reads are written.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// RelayServiceStarter, any mode other than 0 and 1: restarts the relay service when the config's server count changes.
// Waits for the config's servers list and the app's startRelayService(count), which no file holds (the first commit
// typed app as JaldaFenApp). No file builds RelayServiceStarter.
internal suspend fun modeOther(app: com.jaldafen.relay.RelayForegroundService) {
                // A null config counts as zero servers. Because of distinctUntilChanged, config
                // edits that leave the count unchanged do not restart the service.
                app.configStore.configFlow
                    .map { cfg -> cfg?.servers?.size ?: 0 }
                    .distinctUntilChanged()
                    .collect { count ->
                        app.startRelayService(count)
                    }
}

/*
 * The parts of RelayServiceStarter that wait, moved out unchanged so that RelayServiceStarter compiles. This file is in
 * no build list until the names they read are written.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// RelayServiceStarter mode 0: mirrors the relay status into the notification. Waits for JaldaFenApp.updateRelayNotification
// (status): the relay notification is built only by the running service (AppUtils' buildRelayNotification and
// updateRelayNotification on RelayForegroundService), and no file tells how the app would reach it.
internal suspend fun mode0(app: JaldaFenApp) {
                RelayForegroundService.relayStatus.collect { status ->
                    app.updateRelayNotification(status)
                }
}

// RelayServiceStarter, any mode other than 0 and 1: restarts the relay service when the config's server count changes.
// Waits for the config's servers list and the app's startRelayService(count), which no file holds.
internal suspend fun modeOther(app: JaldaFenApp) {
                // A null config counts as zero servers. Because of distinctUntilChanged, config
                // edits that leave the count unchanged do not restart the service.
                app.configStore.configFlow
                    .map { cfg -> cfg?.servers?.size ?: 0 }
                    .distinctUntilChanged()
                    .collect { count ->
                        app.startRelayService(count)
                    }
}

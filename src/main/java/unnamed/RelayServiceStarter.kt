/*
 * Runs one long-lived collection chosen by mode: 0 mirrors relay status into the notification, 1
 * keeps the config flow collected, and any other value restarts the relay service on server-count
 * changes. run suspends while that flow stays active.
 */
package unnamed

import com.jaldafen.JaldaFenApp

/**
 * Follows the relay service status or the stored config on behalf of [app]; [mode] picks which
 * flow is collected.
 */
internal class RelayServiceStarter(
    private val app: JaldaFenApp,
    private val mode: Byte,
) {
    suspend fun run() {
        when (mode.toInt()) {
            // Mode 0 (the status into the notification) waits in RelayServiceStarterWaiting.mode0 for JaldaFenApp.updateRelayNotification.

            1 -> {
                // Collected only to keep the config subscribed.
                app.configStore.configFlow.collect { }
            }

            // Any other mode (server-count restarts) waits in RelayServiceStarterWaiting.modeOther for HavenConfig.servers
            // and startRelayService.
        }
    }
}

/*
 * Runs one long-lived collection chosen by mode: 0 mirrors relay status into the notification, 1
 * keeps the config flow collected, and any other value restarts the relay service on server-count
 * changes. run suspends while that flow stays active.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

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
            0 -> {
                RelayForegroundService.relayStatus.collect { status ->
                    app.updateRelayNotification(status)
                }
            }

            1 -> {
                // Collected only to keep the config subscribed.
                app.configStore.configFlow.collect { }
            }

            else -> {
                // A null config counts as zero servers. Because of distinctUntilChanged, config
                // edits that leave the count unchanged do not restart the service.
                app.configStore.configFlow
                    .map { cfg -> cfg?.servers?.size ?: 0 }
                    .distinctUntilChanged()
                    .collect { count ->
                        app.startRelayService(count)
                    }
            }
        }
    }
}

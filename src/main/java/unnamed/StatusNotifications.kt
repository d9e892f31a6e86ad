/*
 * The relay service's status notification: posts the notification of the service's channel with a
 * line for the given relay state (the health watchdog shows OFFLINE through it, the stop body the
 * IDLE state). No file held it; it is written from its callers.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import com.jaldafen.relay.RelayForegroundService

object StatusNotifications {

    @JvmStatic
    fun show(service: RelayForegroundService, state: RelayState) {
        val text = when (state) {
            RelayState.IDLE -> "The relay is stopped"
            RelayState.BOOTING -> "The relay is starting"
            RelayState.RUNNING -> "The relay is running"
            RelayState.OFFLINE -> "The relay is offline"
        }
        val notification = Notification.Builder(service, RelayForegroundService.CHANNEL_ID)
            .setContentTitle("Relay")
            .setContentText(text)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setOngoing(state == RelayState.RUNNING || state == RelayState.BOOTING)
            .build()
        service.getSystemService(NotificationManager::class.java)
            ?.notify(RelayForegroundService.NOTIFICATION_ID, notification)
    }
}

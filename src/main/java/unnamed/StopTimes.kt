/*
 * Records when the relay service stopped, in the "relay_lifecycle" preferences beside the
 * last_start_time that the restart damping reads, and gives the recorded time back. No file held
 * it; it is written from its callers.
 */
package unnamed

import android.content.Context
import com.jaldafen.relay.RelayForegroundService

object StopTimes {

    @JvmStatic
    fun record(service: RelayForegroundService, time: Long): Long {
        service.getSharedPreferences("relay_lifecycle", Context.MODE_PRIVATE)
            .edit().putLong("last_stop_time", time).apply()
        return time
    }
}

/*
 * Waits until a return window's end, then clears the tracker's refreshing flag under the tracker
 * lock, but only if that window is still current.
 */
package unnamed

import com.jaldafen.data.model.ReturnWindow
import kotlinx.coroutines.delay

class ReturnWindowExpiry(
    private val endTime: Long,
    private val startTime: Long,
    private val window: ReturnWindow,
) {
    suspend fun run() {
        // An end before the start gives 0, so there is no wait; 5000 and 2000 wait 3000 ms.
        val delayMs = maxOf(0L, endTime - startTime)
        delay(delayMs)
        synchronized(ReturnWindowTracker.lock) {
            // Only clear the flag if this window is still the current one.
            if (ReturnWindowTracker.returnWindow === window) ReturnWindowTracker.refreshing.value = false
        }
    }
}

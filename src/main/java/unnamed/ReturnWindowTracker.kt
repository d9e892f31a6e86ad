/*
 * The feed's current return window and whether its refresh is still running, guarded by lock:
 * ReturnWindowExpiry clears refreshing when the window it waited for is still the current one.
 */
package unnamed

import com.jaldafen.data.model.ReturnWindow
import kotlinx.coroutines.flow.MutableStateFlow

object ReturnWindowTracker {
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var returnWindow: ReturnWindow? = null

    @JvmField
    val refreshing = MutableStateFlow(false)
}

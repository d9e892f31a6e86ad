/*
 * The relay dashboard's model (RelayActionCoroutine kinds 26 and 28; the dashboard screen of
 * ComposeScreenLambda2 holds it). No file held it; it is written from those bodies: kind 26 sends
 * one refresh request after a frame while the refresh counter is non-zero, and kind 28 collects
 * the dashboard's messages into the screen's event handler for as long as the screen is shown.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class RelayDashboardModel : ViewModel() {
    /** Refresh requests; one pending request is enough, so further ones merge into it. */
    @JvmField
    val refreshRequests: Channel<Unit> = Channel(Channel.CONFLATED)

    private val messageFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    /** The messages for the dashboard's event handler. */
    @JvmField
    val messages: SharedFlow<Any?> = messageFlow
}

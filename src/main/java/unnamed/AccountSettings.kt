/*
 * The live stream's chat: the stream address being followed, the chat messages (kind 1311 events)
 * received for it, and the relay clients and job of the running subscription. ActionDispatchLambda
 * 6 starts a subscription in scope when the address changes or no client is open (reset first, the
 * address set, the messages cleared) and keeps its job; its kind 4 closes that subscription's
 * clients and takes them out of activeClients. The service graph builds it from the config store
 * and the relay hub (ComponentFactory 78). No file held it; it is written from its callers.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

class AccountSettings(
    @JvmField val config: ConfigStore2,
    @JvmField val service: NostrService,
) {
    /** Where the subscriptions run; outlives any one screen. */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The address of the stream whose chat is followed, or null. */
    @JvmField var currentAddress: String? = null

    /** The chat messages received for currentAddress. */
    @JvmField val messages: MutableStateFlow<List<NostrEvent>> = MutableStateFlow(emptyList())

    /** The relay clients the running subscription holds open. */
    @JvmField val activeClients: CopyOnWriteArrayList<RelayClient2> = CopyOnWriteArrayList()

    /** The running subscription's job. */
    @JvmField var job: Job? = null

    /** Stops the running subscription (its completion handler closes its clients). */
    fun reset() {
        job?.cancel()
        job = null
    }
}

/*
 * Builds arc requests under an "arcs-" prefixed id and collects the subscription ids they carry.
 * On construction, it launches a coroutine on Main.immediate that starts all requests through
 * store.clock and keeps the returned jobs. `stop` cancels those jobs. If a connection is held, it
 * disconnects an owned connection, or sends close messages for these requests on a shared one that
 * is connected. It then forgets the connection.
 * The requests are built from the REQ filter objects (GlobeStorm.filters makes them; the code's
 * relay URL list, a reading), and store.clock.startAll is ConnectionPool.startAll.
 */
package unnamed

import com.jaldafen.data.model.GlobeArcs
import com.jaldafen.data.model.GlobeStorm
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

internal class GlobeArcSubscription(
    val label: String,
    filters: List<JsonObject>,
    private val store: FeedRepository,
    private val scope: CoroutineScope,
    private val relayClient: RelayClient?,
) {
    val requests: List<String> = GlobeArcs.requests(
        filters,
        randomId(8, "arcs-"),
    )

    // Subscription ids carried by the encoded requests.
    private val subscriptionIds = HashSet<String>().apply {
        requests.forEach { encoded ->
            GlobeStorm.subscriptionOf(encoded)?.let(::add)
        }
    }

    private var connection: RelayClient2? = null
    private var ownsConnection = false
    var active = false
        private set
    private var jobs: List<Job> = emptyList()
    val job: Job = scope.launch(Dispatchers.Main.immediate) {
        // `jobs` is assigned only once this coroutine runs, so `stop` finds an empty list before
        // then.
        jobs = store.clock.startAll(requests, this)
    }

    fun stop() {
        jobs.forEach { it.cancel(null) }
        jobs = emptyList()
        val client = connection ?: return
        if (ownsConnection) {
            client.disconnect()
        } else if (client.connectionState.value == RelayStatus2.CONNECTED) {
            GlobeStorm.closes(requests).forEach(client::send)
        }
        connection = null
        ownsConnection = false
    }

    companion object {
        private val json by lazy { Json { ignoreUnknownKeys = true } }
    }
}

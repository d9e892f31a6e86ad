/*
 * The relay check (VaultCoroutine.resolveIdentifier): the host's address is looked up, then a
 * connection to it is tried; the outcome is shown as a status line with the relay's label. A host
 * without an address shows "unreachable"; a refused connection shows the failure's status; a
 * connection that succeeds launches the follow-up (RelayTasks) in viewModelScope, which shows it
 * as reachable. No file held these names; they are written from that caller.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/** One status line of the check: its state word, the relay's label and two detail fields. */
data class RelayCheckStatus(
    @JvmField val state: String,
    @JvmField val label: String,
    @JvmField val address: String,
    @JvmField val detail: String,
)

object RelayStatuses {
    @JvmStatic
    fun of(state: String, label: String, address: String, detail: String): RelayCheckStatus =
        RelayCheckStatus(state, label, address, detail)
}

/** The connection attempt's outcome: [ConnectSucceeded] or [ConnectFailed] with its status. */
sealed class ConnectOutcome

object ConnectSucceeded : ConnectOutcome()

class ConnectFailed(@JvmField val status: RelayCheckStatus) : ConnectOutcome()

class RelayCheckClient(@JvmField val port: Int = 443, @JvmField val timeoutMillis: Int = 5000) {

    /** The host's first address as text, or null when it does not resolve. */
    suspend fun resolveAddress(host: String): String? = withContext(Dispatchers.IO) {
        try {
            InetAddress.getByName(host).hostAddress
        } catch (e: Exception) {
            null
        }
    }

    /** Opens (and closes) a TCP connection to the resolved address on the relay's port. */
    suspend fun probe(host: String, address: String, label: String): ConnectOutcome = withContext(Dispatchers.IO) {
        try {
            Socket().use { it.connect(InetSocketAddress(address, port), timeoutMillis) }
            ConnectSucceeded
        } catch (e: Exception) {
            ConnectFailed(RelayStatuses.of("refused", label, address, e.message ?: host))
        }
    }
}

class RelayCheckViewModel(@JvmField val client: RelayCheckClient) : ViewModel() {
    private val statusState = MutableStateFlow<RelayCheckStatus?>(null)
    val status: StateFlow<RelayCheckStatus?> = statusState.asStateFlow()

    fun showStatus(status: RelayCheckStatus) {
        statusState.value = status
    }
}

/** The check's follow-up after a connection succeeded (kind 22): the relay is shown reachable. */
class RelayTasks(
    private val vm: RelayCheckViewModel,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.showStatus(RelayStatuses.of("reachable", label, "", ""))
    }
}

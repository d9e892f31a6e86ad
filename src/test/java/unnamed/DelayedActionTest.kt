package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test

/** A relay client's wait that runs out: once the delay has passed the client's socket is closed. */
class DelayedActionTest {
    @Test
    fun theTimeoutClosesTheClientsSocketAfterTheDelay() {
        val client = RelayClient("wss://relay.example", OkHttpClient())
        assertEquals(RelayStatus2.INITIAL, client.state.value)
        runBlocking { DelayedAction(20L, client, 0).invoke(CoroutineScope(Dispatchers.Unconfined)) }
        assertEquals(RelayStatus2.DISCONNECTED, client.state.value)
    }
}

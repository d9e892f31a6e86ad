/*
 * Calls RelayCoroutine directly with a selector argument, casts the returned object to a suspend
 * block and runs it. With 7, it takes the app and the feed repository, and its result tells
 * whether the configured nostrURL accepts a connection. With 9, it takes a callback and two
 * Compose states, and the test counts how often the callback runs.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.JaldaFenApp
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Relay readiness (RelayCoroutine 7): the library starts no rebuild here, so it is whether the Haven relay answers. */
@RunWith(RobolectricTestRunner::class)
class RelayCoroutineTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    @Suppress("UNCHECKED_CAST")
    private fun ready(): Any? = runBlocking {
        val repository = app.serviceRegistry.feedRepository()
        // The readiness block runs on the IO dispatcher, off the test thread.
        withContext(Dispatchers.IO, RelayCoroutine(app, repository, null, 7) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Writes nostrURL into the app's config so that the next ready() reads it.
     */
    private fun useRelay(url: String?) = runBlocking { app.configStore.applyUpdateSuspending { it.copy(nostrURL = url) } }

    @Test
    fun readyOnlyWhileTheConfiguredRelayAnswers() {
        // ServerSocket(0) listens on a free port, and the operating system completes connections
        // to it even though accept is never called.
        ServerSocket(0).use { server ->
            useRelay("ws://127.0.0.1:${server.localPort}")
            assertEquals(true, ready())
        }
        // use closes the socket before the port is configured, so nothing listens there.
        val closed = ServerSocket(0).use { it.localPort }
        useRelay("ws://127.0.0.1:$closed")
        assertEquals(false, ready())
        useRelay(null)
        assertEquals(false, ready())
        // An unparseable URL gives false rather than an exception.
        useRelay("not a url")
        assertEquals(false, ready())
    }

    /** The tab callback (RelayCoroutine 9) runs only on the pocket relay tab while the second state is false. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun theTabCallbackRunsOnlyOnThePocketRelayTabWhileNotDone() {
        var calls = 0
        val callback = { calls++; Unit }
        // Builds the block with fresh states and invokes it with the runBlocking scope as its
        // receiver.
        fun run(tab: TabId, done: Boolean) = runBlocking {
            (RelayCoroutine(callback, mutableStateOf(tab), mutableStateOf(done), null, 9) as suspend CoroutineScope.() -> Any?)(this)
        }
        run(TabId.POCKET_RELAY, false)
        assertEquals(1, calls)
        // Neither a done state nor another tab calls the callback, so the count stays at 1.
        run(TabId.POCKET_RELAY, true)
        run(TabId.VAULT, false)
        assertEquals(1, calls)
    }
}

/*
 * Drives the DM catch-up jobs against a MockWebServer acting as a loopback relay, invoking each
 * job directly as a suspend function inside runBlocking. The first test records the REQ filter a
 * single relay fetch sends. The second gives the account only relays on this machine and checks
 * that none is contacted and the fetch window stays where it was.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import com.jaldafen.widget.startLoopbackRelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Receiving DMs: the catch-up over the account's relays (RelaySubscriptionJob kind 0) and one relay's part of it (DmRelayFetchJob). */
@RunWith(RobolectricTestRunner::class)
class RelaySubscriptionJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(app)
    private val store = services.first
    private val service = services.second
    private val dm = walletTestDm(store, service)
    private val server = MockWebServer()

    @After
    fun stop() {
        service.scopeHolder.cancel()
        server.shutdown()
    }

    @Test
    fun oneRelaysPartAsksForTheWindowsDirectMessages() = runBlocking {
        val filters = mutableListOf<JsonObject>()
        server.startLoopbackRelay(filters)
        // MockWebServer hands out an http URL, and swapping the scheme gives the ws URL the job
        // connects to.
        val relay = server.url("/").toString().replace("http:", "ws:")
        val owner = "a".repeat(64)

        (DmRelayFetchJob(relay, dm, owner, 1_000L, 500, null) as suspend (CoroutineScope) -> Unit).invoke(this)

        // single() also asserts that exactly one filter arrived. The constructor's 1_000L and 500
        // come back as since and limit, the owner as #p, and kinds 4 and 1059.
        val filter = filters.single()
        assertEquals("[4,1059]", filter["kinds"].toString())
        assertEquals("[\"$owner\"]", filter["#p"].toString())
        assertEquals("1000", filter["since"].toString())
        assertEquals("500", filter["limit"].toString())
    }

    @Test
    fun localRelaysAreNotAskedAndTheWindowStays() = runBlocking {
        server.startLoopbackRelay(mutableListOf())
        val relay = server.url("/").toString().replace("http:", "ws:")
        // Both feed relays are local ones: the mock server's address and localhost:7777.
        store.publishConfig(HavenConfig(feedRelays = listOf(relay, "ws://localhost:7777")))

        (RelaySubscriptionJob(dm, null, 0) as suspend (CoroutineScope) -> Any?).invoke(this)

        // lastDmFetchMillis stays 0, so the window was not moved on.
        assertEquals(0L, dm.lastDmFetchMillis)
        // No upgrade request ever reached the server.
        assertTrue(server.requestCount == 0)
    }
}

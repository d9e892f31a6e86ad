/*
 * Starts two loopback relays and puts both on the feed relay list. One of them is also added to
 * the blocked list, next to NostrService.defaultRelays. The test then starts the feed repository's
 * sync and waits up to 15 s for isRefreshing to turn false. Each relay gets its own synchronized
 * list of filters, and the assertions read those lists and the servers' request counts.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.widget.startLoopbackRelay
import java.util.Collections
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The feed's contact sync (FeedRepository.startSync over the config's read relays) asks the read relays that
 * the config does not block, as the profile lookups do: a blocked loopback relay gets no connection.
 */
@RunWith(RobolectricTestRunner::class)
class FeedRepositorySyncTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val blocked = MockWebServer()
    private val allowed = MockWebServer()

    @After
    fun stop() {
        closeAllRelayRequests()
        blocked.shutdown()
        allowed.shutdown()
    }

    @Test
    fun theContactSyncLeavesABlockedReadRelayAlone() {
        // The lists are synchronized because MockWebServer runs on its own threads while the test
        // thread reads them.
        val blockedFilters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
        val allowedFilters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
        blocked.startLoopbackRelay(blockedFilters)
        allowed.startLoopbackRelay(allowedFilters)
        val blockedUrl = "ws://127.0.0.1:${blocked.port}/"
        val allowedUrl = "ws://127.0.0.1:${allowed.port}/"
        // The owner is the npub of a fresh key pair's public half, which gives the contact sync an
        // account to ask about.
        val owner = HavenBridge.hexToNpub(HavenBridge.generateKeyPair()!!.split(":")[1])!!
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(
            ownerNpub = owner, feedRelays = listOf(blockedUrl, allowedUrl), blockedRelays = NostrService.defaultRelays + blockedUrl,
        ))
        val feed = registry.feedRepository()

        feed.startSync()

        // The test polls every 20 ms for up to 15 s. The assertFalse below fails if the sync is
        // still refreshing when the time runs out.
        val end = System.currentTimeMillis() + 15_000
        while (feed.isRefreshing.value && System.currentTimeMillis() < end) Thread.sleep(20)
        assertFalse(feed.isRefreshing.value)
        // A filter whose kinds are exactly ["3"] reached the allowed relay. Each kind is compared
        // as the string content of its JSON value.
        assertTrue(allowedFilters.any { it["kinds"]!!.jsonArray.map { k -> k.jsonPrimitive.content } == listOf("3") })
        // requestCount of 0 means the blocked server never took even the WebSocket upgrade.
        assertEquals(0, blocked.requestCount)
    }
}

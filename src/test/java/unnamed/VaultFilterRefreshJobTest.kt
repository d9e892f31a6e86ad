package unnamed

import android.os.Looper
import com.jaldafen.data.model.VaultContentFilter
import com.jaldafen.data.model.VaultLikesFilter
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.VaultViewMode
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** Browsing the vault pages: a debounced refresh runs only while its request is the latest, and on the own-likes page fetches them again. */
@RunWith(RobolectricTestRunner::class)
class VaultFilterRefreshJobTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second
    private val feed = walletTestFeed(context, config, nostr)
    private val model = vaultTestModel(context, config, nostr, feed)
    private val server = MockWebServer()

    @After
    fun stop() {
        nostr.scopeHolder.cancel()
        closeAllRelayRequests()
        server.shutdown()
    }

    @Test
    fun aStaleRequestDoesNothingAndTheLatestReloads() = runBlocking {
        model.requestIndex = 2
        // The publish that a reload restarts (pendingTask) is left as it is by a stale request.
        val before = model.pendingTask
        VaultFilterRefreshJob(0L, 1, model).invoke(this)
        assertSame(before, model.pendingTask)
        VaultFilterRefreshJob(0L, 2, model).invoke(this)
        assertNotNull(model.pendingTask)
        assertNotSame(before, model.pendingTask)
    }

    @Test
    fun filterChangesWaitForTheLastOneBeforeTheVaultReloads() {
        // The vault's own filter setters start the debounced refresh (reloadNotes): two changes in
        // a row take a request each (the view model's own collectors may add theirs), and nothing
        // reloads before the delay has passed.
        shadowOf(Looper.getMainLooper()).idle()
        val before = model.requestIndex
        setContentFilter(model, VaultContentFilter.MINE)
        setNoteScope(model, VaultNoteScope.ARTICLES)
        assertTrue(model.requestIndex >= before + 2)
        assertNull(model.pendingTask)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FILTER_REFRESH_DELAY_MS - 50))
        assertNull(model.pendingTask)
        // Then request 1 finds itself stale and request 2 reloads: the publish is restarted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertNotNull(model.pendingTask)
    }

    @Test
    fun theOwnLikesPageAsksTheReadRelaysForTheAccountsLikes() = runBlocking {
        val requests = CopyOnWriteArrayList<String>()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                requests.add(text)
                if (text.startsWith("[\"REQ\"")) {
                    val sub = text.substringAfter("[\"REQ\",\"").substringBefore("\"")
                    webSocket.send("""["EOSE","$sub"]""")
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
        }))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
        config.publishConfig(HavenConfig(ownerNpub = owner.second, ownerHexKey = owner.first, feedRelays = listOf("ws://127.0.0.1:${server.port}")))
        model.viewMode.value = VaultViewMode.LIKES
        model.likesFilter.value = VaultLikesFilter.MY_LIKES
        VaultFilterRefreshJob(0L, model.requestIndex, model).invoke(this)
        idleMainUntil { requests.any { "\"kinds\":[7]" in it } }
        assertTrue(requests.toString(), requests.any { "\"kinds\":[7]" in it && owner.second in it })
    }
}

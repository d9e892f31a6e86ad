/*
 * Checks that ListWipeWatcher raises a single alarm when a list kept by the device relay has been
 * stripped. A mock WebSocket server acts as the device relay and answers every REQ with two signed
 * versions of the user's mutes, twelve keys an hour ago and one key a minute ago. After one check
 * there must be a single notification on a high-importance channel, and a second check must post
 * nothing more.
 */
package unnamed

import android.Manifest
import android.app.NotificationManager
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

/** The wipe alarm: a list the device relay keeps turns up stripped, and the user is told once. */
@RunWith(RobolectricTestRunner::class)
class ListWipeWatcherTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val user = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    /**
     * Assigned inside the test; the teardown cancels its scope.
     */
    private lateinit var service: NostrService

    @After
    fun stop() {
        service.scopeHolder.cancel()
        RelayForegroundService.running.value = false
        closeAllRelayRequests()
        server.shutdown()
    }

    /**
     * Builds an unsigned kind-10000 event with one "p" tag per muted key and empty content, then
     * signs it with the user's first key part.
     */
    private fun muteList(createdAt: Long, vararg muted: String): String {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(10000),
            "tags" to JsonArray(muted.map { JsonArray(listOf(JsonPrimitive("p"), JsonPrimitive(it))) }),
            "content" to JsonPrimitive(""),
        ))
        return HavenBridge.mineAndSignEvent(unsigned.toString(), user.first, 0, 1)!!
    }

    @Test
    fun aStrippedListRaisesOneAlarmAndASecondCheckNone() {
        val now = System.currentTimeMillis() / 1000
        // The device relay keeps two versions of the user's mutes: twelve keys, then one (a stripped list).
        val keys = (1..12).map { it.toString(16).repeat(64).take(64) }
        // The newer version holds only the first key; the older one holds all twelve.
        val versions = listOf(muteList(now - 60, keys[0]), muteList(now - 3600, *keys.toTypedArray()))
        // Queues three WebSocket upgrades. On each one, every REQ gets both versions under its
        // subscription id and then EOSE, and other frames are ignored.
        repeat(3) {
            server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    if (frame[0].jsonPrimitive.content != "REQ") return
                    val sub = frame[1].jsonPrimitive.content
                    versions.forEach { webSocket.send("""["EVENT","$sub",$it]""") }
                    webSocket.send("""["EOSE","$sub"]""")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    // Answers the client's close with a normal close code.
                    webSocket.close(1000, null)
                }
            }))
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        // Marks the device relay as running and grants notification permission so the watcher can
        // post.
        RelayForegroundService.running.value = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (config, hub) = walletTestServices(app)
        service = hub
        // Points the device relay port at the mock server.
        config.publishConfig(HavenConfig(ownerNpub = "c".repeat(64), hasCompletedSetup = true, relayPort = server.port))
        val scope = CoroutineScope(Dispatchers.Default)
        val lists = ListBackupRepository(app, config, hub, walletTestFeed(app, config, hub))
        val watcher = ListWipeWatcher(app, config, lists, scope)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        runBlocking { watcher.checkWipes(user.second) }

        val posted = notifications.allNotifications.single()
        // Twelve keys down to one gives 11 lost entries.
        assertEquals("Your mutes lost 11 entries", posted.extras.getCharSequence("android.title").toString())
        assertEquals(NotificationManager.IMPORTANCE_HIGH, app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("nv_list_safety").importance)

        // The same wipe is not announced again.
        runBlocking { watcher.checkWipes(user.second) }
        assertEquals(1, notifications.allNotifications.size)
        scope.cancel()
    }
}

package com.jaldafen.widget

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenConfig
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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
import com.jaldafen.relay.HavenBridge
import unnamed.closeAllRelayRequests
import unnamed.NoteUtils
import unnamed.RelayClient2
import unnamed.walletTestFeed
import unnamed.walletTestServices

/**
 * The widgets' refresher against a loopback relay: the live-now path (follows from the owner's kind-3 list, live
 * streams of kind 30311, host names from the hub's profile cache) and the on-this-day path (the owner's kind-1 notes
 * of this calendar day in past years), each written into the stored widget snapshot, and the throttle.
 */
@RunWith(RobolectricTestRunner::class)
class HomeWidgetRefresherTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /** Secret and public key of the owner and of the stream's host: the relay's events are signed, as the client checks. */
    private val ownerKeys = HavenBridge.generateKeyPair()!!.split(":")
    private val hostKeys = HavenBridge.generateKeyPair()!!.split(":")
    private val owner = ownerKeys[1]
    private val host = hostKeys[1]

    /** The filters of every REQ the relay got. */
    private val filters = CopyOnWriteArrayList<JsonObject>()

    /** Notes the relay holds for kind-1 queries. */
    private var notes = listOf<String>()

    @After
    fun stop() {
        closeAllRelayRequests()
        server.shutdown()
        RelayClient2.clients.clear()
    }

    /** A signed event of [keys]' owner. */
    private fun event(keys: List<String>, kind: Int, createdAt: Long, tags: String, content: String = ""): String =
        HavenBridge.mineAndSignEvent(
            """{"created_at":$createdAt,"kind":$kind,"tags":$tags,"content":${JsonPrimitive(content)}}""", keys[0], 0, 1,
        )!!

    private fun idOf(event: String) = (Json.parseToJsonElement(event) as JsonObject)["id"]!!.jsonPrimitive.content

    private fun startRelay() {
        val now = System.currentTimeMillis() / 1000
        server.startLoopbackRelay(filters) { filter ->
            val kinds = (filter["kinds"] as? JsonArray)?.map { it.jsonPrimitive.content.toInt() }.orEmpty()
            when {
                3 in kinds -> listOf(event(ownerKeys, 3, now - 100, """[["p","$host"]]"""))
                30311 in kinds -> listOf(
                    event(hostKeys, 30311, now - 60,
                        """[["d","show"],["title","Evening set"],["status","live"],["streaming","https://example.invalid/live.m3u8"]]"""),
                )
                1 in kinds -> notes
                else -> emptyList()
            }
        }
    }

    private fun refresher(withOwner: Boolean = true): HomeWidgetRefresher {
        val (config, service) = walletTestServices(app)
        val relay = "ws://127.0.0.1:${server.port}/"
        config.publishConfig(HavenConfig(ownerNpub = if (withOwner) owner else "", feedRelays = listOf(relay), nostrURL = relay))
        // The host's profile is in the hub's cache, so no profile relay is asked.
        service.profilesFlow.value = mapOf(host to FeedProfile(host, name = "Host", picture = "https://example.invalid/h.png"))
        return HomeWidgetRefresher(app, config, service, walletTestFeed(app, config, service))
    }

    @Test
    fun liveStreamsOfFollowedHostsAreStoredForTheLiveNowWidget() = runBlocking {
        startRelay()
        val refresher = refresher()

        assertTrue(refresher.refreshLiveNow())

        val live = SnapshotStore.read(app).live
        assertEquals(owner, live.account)
        assertTrue(live.followsSomeone)
        assertEquals(1, live.streams.size)
        val item = live.streams[0]
        assertEquals("30311:$host:show", item.address)
        assertEquals("Host", item.hostName)
        assertEquals("https://example.invalid/h.png", item.hostPicture)
        assertEquals("Evening set", item.title)
        // The follow list came from the owner's kind-3 list, asked for before the streams.
        assertTrue(filters.any { it["kinds"].toString() == "[3]" })
    }

    @Test
    fun withoutAnOwnerNothingIsAskedNorStored() = runBlocking {
        startRelay()
        val before = SnapshotStore.read(app)

        assertFalse(refresher(withOwner = false).refreshLiveNow())
        assertFalse(refresher(withOwner = false).refreshOnThisDay())

        assertEquals(before, SnapshotStore.read(app))
        assertEquals(0, filters.size)
    }

    @Test
    fun theOwnersNotesOfThisDayInPastYearsAreStoredWithTodaysStart() = runBlocking {
        val nowMs = System.currentTimeMillis()
        val window = NoteUtils.onThisDay(nowMs).first()
        notes = listOf(
            event(ownerKeys, 1, window.startEpoch + 3600, "[]", "a year ago " + "x".repeat(300)),
            // Another author's note in the same window is not the owner's.
            event(hostKeys, 1, window.startEpoch + 3600, "[]", "not mine"),
        )
        startRelay()

        assertTrue(refresher().refreshOnThisDay())

        val day = SnapshotStore.read(app).onThisDay
        val zone = ZoneId.systemDefault()
        assertEquals(Instant.ofEpochMilli(nowMs).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond(), day.dayStart)
        assertEquals(owner, day.account)
        assertEquals(listOf(idOf(notes[0])), day.notes.map { it.id })
        assertEquals(window.yearsAgo, day.notes[0].yearsAgo)
        assertEquals(200, day.notes[0].text.length)
        // One kind-1 filter for each window, half-open at its end.
        val kind1 = filters.filter { it["kinds"].toString() == "[1]" }
        assertEquals(NoteUtils.onThisDay(nowMs).size, kind1.size)
        assertEquals((window.endEpoch - 1).toString(), kind1.first { it["since"].toString() == window.startEpoch.toString() }["until"].toString())
    }

    @Test
    fun eachPathRunsAtMostOnceInTenMinutes() = runBlocking {
        startRelay()
        val refresher = refresher()

        assertTrue(refresher.refreshIfDue(false))
        val asked = filters.size
        assertTrue(asked > 0)
        // Not due again: nothing is asked, and the skip is no failure.
        assertTrue(refresher.refreshIfDue(false))
        assertEquals(asked, filters.size)
        // The live path has its own stamp.
        assertTrue(refresher.refreshIfDue(true))
        assertTrue(filters.size > asked)
    }
}

package com.jaldafen.widget

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import androidx.glance.GlanceId
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.HomeWidgetEntryPoint
import unnamed.closeAllRelayRequests
import unnamed.NoteUtils
import unnamed.walletTestFeed
import unnamed.walletTestServices

/** The app whose component hands out a widgets' refresher over the test's loopback relay, as the start's service graph hands out its own. */
class WidgetRefresherApp : JaldaFenApp(), GeneratedComponentManager<Any> {
    lateinit var refresher: HomeWidgetRefresher

    override fun generatedComponent(): Any = object : HomeWidgetEntryPoint, GeneratedComponent {
        override fun homeWidgetRefresher(): HomeWidgetRefresher = refresher
    }
}

/**
 * The on-this-day widget: a stored entry of another day makes it refresh the owner's notes of this day (through the
 * app's refresher, from a loopback relay) before it draws; an entry stamped today is drawn as it is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetRefresherApp::class)
class WidgetRefresherTest {
    private val app = RuntimeEnvironment.getApplication() as WidgetRefresherApp
    private val server = MockWebServer()
    private val ownerKeys = HavenBridge.generateKeyPair()!!.split(":")
    private val owner = ownerKeys[1]
    private val filters = CopyOnWriteArrayList<JsonObject>()
    private val nowMs = System.currentTimeMillis()
    private val window = NoteUtils.onThisDay(nowMs).first()
    private val note = HavenBridge.mineAndSignEvent(
        """{"created_at":${window.startEpoch + 3600},"kind":1,"tags":[],"content":${JsonPrimitive("a year ago today")}}""", ownerKeys[0], 0, 1,
    )!!

    @After
    fun stop() {
        closeAllRelayRequests()
        server.shutdown()
    }

    private fun start() {
        server.startLoopbackRelay(filters) { filter -> if (filter["kinds"].toString() == "[1]") listOf(note) else emptyList() }
        val (config, service) = walletTestServices(app)
        val relay = "ws://127.0.0.1:${server.port}/"
        config.publishConfig(HavenConfig(ownerNpub = owner, feedRelays = listOf(relay), nostrURL = relay))
        app.refresher = HomeWidgetRefresher(app, config, service, walletTestFeed(app, config, service))
    }

    /** Runs the widget's provideGlance up to its drawing, which needs a Glance session that a test has not. */
    private fun provide() = runBlocking {
        withTimeoutOrNull(20_000L) { runCatching { WidgetRefresher().provideGlance(app, object : GlanceId {}) } }
        Unit
    }

    private fun today(): Long {
        val zone = ZoneId.systemDefault()
        return Instant.ofEpochMilli(nowMs).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond()
    }

    @Test
    fun anEntryOfAnotherDayIsRefreshedBeforeItIsDrawn() {
        start()

        provide()

        val day = SnapshotStore.read(app).onThisDay
        assertEquals(today(), day.dayStart)
        assertEquals(listOf("a year ago today"), day.notes.map { it.text })
    }

    @Test
    fun anEntryStampedTodayIsDrawnWithoutAskingTheRelays() {
        start()
        runBlocking {
            WidgetDataStore.update(app) {
                VaultSnapshot.copy(it, 0L, null, null, null, null, null, null, VaultSnapshot.OnThisDay(owner, today(), emptyList<VaultSnapshot.DayNote>()), 0x1CF)
            }
        }

        provide()

        // Only the notes of this day (kind 1) are the widget's; the test's feed repository asks for
        // the owner's follow list as the config is published.
        assertEquals(0, filters.count { it["kinds"].toString() == "[1]" })
    }
}

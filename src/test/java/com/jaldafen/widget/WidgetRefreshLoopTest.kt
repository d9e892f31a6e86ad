package com.jaldafen.widget

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.walletTestFeed
import unnamed.walletTestServices

/** The widgets' refresh loop: it refreshes only for placed widgets, and an empty account stops it at once. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class WidgetRefreshLoopTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    /** The filters of every REQ the loopback relay got; it answers each with EOSE. */
    private val filters = CopyOnWriteArrayList<JsonObject>()

    @After
    fun stop() = server.shutdown()

    private fun startRelay() {
        server.startLoopbackRelay(filters, closeBack = false)
    }

    /** A filter of the refresher's: the follow list, the live streams or the notes of this day. */
    private fun refresherFilters() = filters.filter { f ->
        val kinds = f["kinds"].toString()
        kinds == "[3]" || kinds.contains("30311") || (kinds == "[1]" && f.containsKey("until"))
    }

    /** Waits for the feed repository's own follow-list request, so that a slow start doesn't count as the loop's. */
    private fun awaitFollowListAsked() {
        val until = System.currentTimeMillis() + 10_000
        while (filters.none { it["kinds"].toString() == "[3]" } && System.currentTimeMillis() < until) Thread.sleep(20)
        Thread.sleep(500)
    }

    private fun refresher(): HomeWidgetRefresher {
        val (config, service) = walletTestServices(app)
        val relay = "ws://127.0.0.1:${server.port}/"
        config.publishConfig(HavenConfig(ownerNpub = "a".repeat(64), feedRelays = listOf(relay), nostrURL = relay))
        return HomeWidgetRefresher(app, config, service, walletTestFeed(app, config, service))
    }

    @Test
    fun anEmptyAccountEndsTheLoopAtOnce() = runTest {
        startRelay()
        val refresher = refresher()
        awaitFollowListAsked()
        filters.clear()
        WidgetRefreshLoop(refresher)("")
        assertEquals(emptyList<JsonObject>(), refresherFilters())
    }

    @Test
    fun withNoWidgetPlacedTheLoopPollsWithoutAskingAnyRelay() = runTest {
        startRelay()
        val refresher = refresher()
        // The feed repository asks for the owner's follow list as the config is published; only
        // what the loop asks counts.
        awaitFollowListAsked()
        filters.clear()
        val loop = launch { WidgetRefreshLoop(refresher)("a".repeat(64)) }

        // Five polls of 120 s each in virtual time.
        advanceTimeBy(600_000L)

        assertTrue(loop.isActive)
        assertEquals(emptyList<JsonObject>(), refresherFilters())
        loop.cancel()
    }
}

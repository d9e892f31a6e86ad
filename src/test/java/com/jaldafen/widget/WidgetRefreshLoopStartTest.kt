/*
 * Runs the app's widget refresh loop against a loopback relay. An on-this-day widget is placed
 * through the host's update broadcast. Two freshly generated accounts each get one signed note
 * dated inside today's on-this-day window. Publishing each account's config in turn must leave the
 * stored snapshot holding only the later account's single note.
 */
package com.jaldafen.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.Shadows.shadowOf
import unnamed.NoteUtils
import unnamed.RelayClient2
import unnamed.closeAllRelayRequests

/** The app's widget refresh loop: with an on-this-day widget placed, a newly loaded account's notes of this day reach the widget. */
@RunWith(RobolectricTestRunner::class)
class WidgetRefreshLoopStartTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp
    private val server = MockWebServer()
    private val filters = CopyOnWriteArrayList<JsonObject>()
    /**
     * generateKeyPair returns a colon-joined pair: index 1 serves as the account and author key,
     * and index 0 as the signing key.
     */
    private val first = HavenBridge.generateKeyPair()!!.split(":")
    private val second = HavenBridge.generateKeyPair()!!.split(":")

    @After
    fun stop() {
        // Relay requests, the server, cached relay clients and WorkManager's process-wide
        // instances are all torn down, so the next test starts fresh.
        closeAllRelayRequests()
        server.shutdown()
        RelayClient2.clients.clear()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        // The main looper is idled on each pass so that broadcasts and posted callbacks run while
        // waiting.
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    @Test
    fun theOnThisDayWidgetGetsTheLoadedAccountsNotes() {
        // Only the first window is used, and each note is dated one hour after its start so it
        // falls inside it.
        val window = NoteUtils.onThisDay(System.currentTimeMillis()).first()
        // Each account's public key maps to a note signed with its own key, and JsonPrimitive
        // quotes and escapes the content as JSON.
        val notes = listOf(first, second).associate { keys ->
            keys[1] to HavenBridge.mineAndSignEvent(
                """{"created_at":${window.startEpoch + 3600},"kind":1,"tags":[],"content":${JsonPrimitive("a year ago")}}""", keys[0], 0, 1,
            )!!
        }
        // Answers a filter with the note of each listed author that has one; a filter without an
        // authors array gets nothing.
        server.startLoopbackRelay(filters) { filter ->
            (filter["authors"] as? JsonArray)?.mapNotNull { notes[it.jsonPrimitive.content] }.orEmpty()
        }
        // Glance redraws through WorkManager, which Robolectric does not start, so it is
        // initialised here.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(app, OnThisDayReceiver::class.java) }
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(31, info)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(31)))
        // Idling delivers the update broadcast to the receiver before any config is published.
        shadowOf(Looper.getMainLooper()).idle()
        val relay = "ws://127.0.0.1:${server.port}/"

        app.configStore.publishConfig(HavenConfig(ownerNpub = first[1], feedRelays = listOf(relay), nostrURL = relay))
        // Waiting until the first account is stored makes the switch below a replacement rather
        // than a race between the two.
        waitFor { SnapshotStore.read(app).onThisDay.account == first[1] }
        // Another account loaded the same day: its notes replace the first one's.
        app.configStore.publishConfig(HavenConfig(ownerNpub = second[1], feedRelays = listOf(relay), nostrURL = relay))
        waitFor { SnapshotStore.read(app).onThisDay.account == second[1] }

        val day = SnapshotStore.read(app).onThisDay
        assertEquals(second[1], day.account)
        // A single note shows that the first account's note did not remain next to the second's.
        assertEquals(1, day.notes.size)
    }
}

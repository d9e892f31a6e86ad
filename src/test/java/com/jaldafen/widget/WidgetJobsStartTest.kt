package com.jaldafen.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.compose
import androidx.work.Configuration
import androidx.work.WorkManager
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FeedRepository

/** A widget placed: its receiver's update sets the widget jobs going, which fill its rows from the app's own data. */
@RunWith(RobolectricTestRunner::class)
class WidgetJobsStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        RelayForegroundService.running.value = false
        RelayForegroundService.clientCount.value = 0
        // WorkManager keeps its instance for the process, over this test's app: the next test starts its own.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Places [receiver]'s widget as id [id] and sends it the host's update. */
    private fun place(receiver: Class<*>, id: Int) {
        // Glance's redraw runs through WorkManager, which the app's start-up provider starts (Robolectric runs no
        // start-up initializers).
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(app, receiver) }
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(id, info)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < until) Thread.sleep(100)
    }

    @OptIn(ExperimentalGlanceApi::class)
    private fun texts(widget: androidx.glance.appwidget.GlanceAppWidget): List<String> = runBlocking {
        val root = widget.compose(app, size = DpSize(320.dp, 320.dp)).apply(app, FrameLayout(app))
        fun walk(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        walk(root).filterIsInstance<TextView>().map { it.text.toString() }
    }

    @Test
    fun aPlacedNotesWidgetShowsTheFeedsNote() {
        place(FeedReceiver::class.java, 11)
        val nowSec = System.currentTimeMillis() / 1000
        val feed = (app as JaldaFenApp).serviceRegistry.feedRepository.get() as FeedRepository
        feed.feedNotes.value = listOf(FeedNote.fromEvent("n1", "pk", "hello widgets", emptyList(), nowSec, 1))

        // Written 2 s after the last change.
        waitFor { SnapshotStore.read(app).feed.isNotEmpty() }
        val texts = texts(FeedReceiver().provider)
        assertTrue(texts.toString(), texts.contains("hello widgets"))
    }

    @Test
    fun aPlacedVaultPulseWidgetGetsTheRelaysStateAndClientCount() {
        place(VaultPulseReceiver::class.java, 12)
        RelayForegroundService.clientCount.value = 3
        RelayForegroundService.running.value = true

        // Each loop writes 3 s after the last change.
        waitFor { SnapshotStore.read(app).relay == VaultSnapshot.RelayStats(0, 3, true) }
        assertEquals(VaultSnapshot.RelayStats(0, 3, true), SnapshotStore.read(app).relay)
    }
}

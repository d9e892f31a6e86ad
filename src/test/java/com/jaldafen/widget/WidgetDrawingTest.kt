/*
 * Renders each widget kind the way a host would. A snapshot is written through WidgetDataStore,
 * and the receiver's GlanceAppWidget is composed to RemoteViews at 320 by 320 dp. The views are
 * applied into a FrameLayout, and the tests read the TextViews and ImageViews of the resulting
 * tree. Timestamps come from the current clock and the start of today in the system zone, so the
 * ages, zap counts and on-this-day notes match the widgets' notion of today.
 */
package com.jaldafen.widget

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.compose
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MediaType

/**
 * Each home-screen widget as the host draws it: the receiver's GlanceAppWidget composes to RemoteViews over a
 * made-up stored snapshot, and the RemoteViews, applied, show the snapshot's content.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetDrawingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Taken once per test instance, so every note age is measured from the same instant.
     */
    private val now = System.currentTimeMillis()
    /**
     * Start of the current local day in epoch seconds, passed as the day of ZapCount and OnThisDay
     * so the stored data counts as today's.
     */
    private val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()

    /**
     * The update lambda ignores the previously stored value and replaces it whole, and it runs
     * before any draw.
     */
    private fun store(snapshot: VaultSnapshot) = runBlocking { WidgetDataStore.update(app) { snapshot } }

    /**
     * Every argument defaults to empty, so each test fills only the part its widget shows; relay
     * stats and the account "me" stay fixed.
     */
    private fun snapshot(
        feed: List<VaultSnapshot.SnapshotNote> = emptyList(), mentions: List<VaultSnapshot.SnapshotNote> = emptyList(),
        media: List<VaultSnapshot.MediaTile> = emptyList(), zaps: VaultSnapshot.ZapCount = VaultSnapshot.ZapCount(),
        live: VaultSnapshot.LiveNow = VaultSnapshot.LiveNow(null, 15, 0L), day: VaultSnapshot.OnThisDay = VaultSnapshot.OnThisDay(),
    ) = VaultSnapshot(now, VaultSnapshot.RelayStats(1234, 2, true), feed, "me", mentions, 0, media, zaps, live, day)

    /** The views that [receiver]'s widget draws, applied as a host applies them. */
    @OptIn(ExperimentalGlanceApi::class)
    private fun draw(receiver: GlanceAppWidgetReceiver): List<View> = runBlocking {
        val root = receiver.glanceAppWidget.compose(app, size = DpSize(320.dp, 320.dp)).apply(app, FrameLayout(app))
        // Depth-first with each parent before its children, so the list follows the order of the
        // view tree.
        fun walk(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        walk(root)
    }

    private fun texts(receiver: GlanceAppWidgetReceiver) = draw(receiver).filterIsInstance<TextView>().map { it.text.toString() }

    /** A note of Ann's, written two hours ago (epoch milliseconds, as the widget sync stores it). */
    private fun note(id: String, text: String) = VaultSnapshot.SnapshotNote(id, "pk-$id", "Ann", text, now - 7_200_000, null)

    @Test
    fun theFeedWidgetShowsTheStoredNotesWithAuthorAndAge() {
        store(snapshot(feed = listOf(note("n1", "Morning on the relay"))))

        val texts = texts(FeedReceiver())
        // "2h" follows from the note being written 7,200,000 ms, two hours, before now.
        assertTrue(texts.toString(), texts.containsAll(listOf("Feed", "Ann", "2h", "Morning on the relay")))
    }

    @Test
    fun theMosaicWidgetShowsATileForEachStoredMediaItem() {
        // The URLs point at port 1 on loopback, where the test expects no picture to load.
        val tiles = (1..4).map { VaultSnapshot.MediaTile("m$it", "http://127.0.0.1:1/m$it.png", null, MediaType.IMAGE) }
        store(snapshot(media = tiles))

        val views = draw(MosaicReceiver())

        // Each tile draws its bitmap: here the placeholder of a picture that could not be loaded.
        assertEquals(4, views.count { (it as? ImageView)?.drawable is BitmapDrawable })
        // The ALL label is the only text the mosaic draws; the tiles carry none.
        assertEquals(listOf("ALL"), views.filterIsInstance<TextView>().map { it.text.toString() })
    }

    @Test
    fun theQuickActionsWidgetShowsItsActionsWithTheMentionCount() {
        store(snapshot(mentions = listOf(note("n1", "a"), note("n2", "b"))))

        // The exact list fixes the order of the action labels. It also shows that the mention
        // count, joined by a middle dot, is the size of the stored mentions list.
        assertEquals(listOf("Feed", "Mentions \u00b7 2", "Relay", "Paste"), texts(QuickActionsReceiver()))
    }

    @Test
    fun theGlanceWidgetShowsTodaysZapCount() {
        store(snapshot(zaps = VaultSnapshot.ZapCount("me", 1234, today)))

        val texts = texts(VaultGlanceReceiver())
        // 1234 zaps are shown abbreviated to one decimal place as 1.2k.
        assertTrue(texts.toString(), "1.2k" in texts && "zaps today" in texts)
    }

    @Test
    fun theLiveNowWidgetShowsTheStreamOnAir() {
        val tags = listOf(listOf("d", "show"), listOf("title", "Evening set"), listOf("status", "live"), listOf("streaming", "https://example.invalid/live.m3u8"))
        // Started a minute ago: now is in milliseconds while this time is in seconds, hence the
        // division by 1000.
        val item = VaultSnapshot.LiveItem("30311:host:show", "host", "Host", null, "Evening set", "host", now / 1000 - 60, tags)
        // Checked a minute ago, so the widget asks no relay.
        store(snapshot(live = VaultSnapshot.LiveNow("me", now - 60_000, true, listOf(item))))

        assertTrue(texts(LiveNowReceiver()).any { "Evening set" in it })
    }

    @Test
    fun theOnThisDayWidgetShowsTodaysNoteFromAPastYear() {
        // The note is dated exactly 31,536,000 seconds, 365 days, before the start of today.
        store(snapshot(day = VaultSnapshot.OnThisDay("me", today, listOf(VaultSnapshot.DayNote(1, today - 31_536_000, "n1", "A year ago today")))))

        assertTrue(texts(OnThisDayReceiver()).any { "A year ago today" in it })
    }
}

package com.jaldafen.widget

import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.RelayForegroundService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FeedRepository

/** The widgets' jobs on the graph's renderer, as the start sets them going: the relay's state and the feed reach the snapshot. */
@RunWith(RobolectricTestRunner::class)
class WidgetStatusLoopsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        RelayForegroundService.running.value = false
        RelayForegroundService.clientCount.value = 0
    }

    @Test
    fun theRelayStartingIsWrittenWithItsClientCountAfterTheQuietTime() {
        RelayForegroundService.clientCount.value = 3
        RelayForegroundService.running.value = true

        // Each loop writes 3 s after the last change.
        val until = System.currentTimeMillis() + 15_000
        while (SnapshotStore.read(app).relay != VaultSnapshot.RelayStats(0, 3, true) && System.currentTimeMillis() < until) Thread.sleep(100)
        assertEquals(VaultSnapshot.RelayStats(0, 3, true), SnapshotStore.read(app).relay)
    }

    @Test
    fun theFeedsNotesAreWrittenForTheNotesWidget() {
        val nowSec = System.currentTimeMillis() / 1000
        val feed = (app as JaldaFenApp).serviceRegistry.feedRepository.get() as FeedRepository
        feed.feedNotes.value = listOf(FeedNote.fromEvent("n1", "pk", "hello widgets", emptyList(), nowSec, 1))

        // Written 2 s after the last change, the time in milliseconds as the widget's note row reads it.
        val until = System.currentTimeMillis() + 15_000
        while (SnapshotStore.read(app).feed.isEmpty() && System.currentTimeMillis() < until) Thread.sleep(100)
        val note = SnapshotStore.read(app).feed.single()
        assertEquals(listOf("n1", "hello widgets", nowSec * 1000), listOf(note.id, note.text, note.createdAt))
    }
}

/*
 * Creates the relay foreground service under Robolectric and checks that both its start and its
 * destruction reach the relay stats in the widget snapshot, by polling SnapshotStore until the
 * expected stats appear. The running and clientCount flows are read from the service class rather
 * than from an instance, so each test resets them afterwards to keep its values from carrying into
 * later tests.
 */
package com.jaldafen.widget

import com.jaldafen.relay.RelayForegroundService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The widgets' relay status and counts loops (WidgetRefreshTask), as the relay service's start sets them going. */
@RunWith(RobolectricTestRunner::class)
class WidgetStatusLoopsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        RelayForegroundService.running.value = false
        RelayForegroundService.clientCount.value = 0
    }

    /**
     * Polls every 100 ms for up to 15 s and then asserts, so a timeout fails with the last stats
     * read instead of hanging.
     */
    private fun waitFor(stats: VaultSnapshot.RelayStats) {
        val until = System.currentTimeMillis() + 15_000
        while (SnapshotStore.read(app).relay != stats && System.currentTimeMillis() < until) Thread.sleep(100)
        assertEquals(stats, SnapshotStore.read(app).relay)
    }

    @Test
    fun theRelaysStartAndStopReachTheWidgetSnapshotAfterTheQuietTime() {
        RelayForegroundService.clientCount.value = 3
        val service = Robolectric.buildService(RelayForegroundService::class.java).create()
        // Each loop writes 3 s after the last change.
        waitFor(VaultSnapshot.RelayStats(0, 3, true))

        service.destroy()
        waitFor(VaultSnapshot.RelayStats(0, 0, false))
    }
}

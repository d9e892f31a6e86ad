package com.jaldafen.widget

import com.jaldafen.relay.RelayForegroundService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The widgets' relay status and counts loops, as the start sets them going: the local relay's state reaches the snapshot. */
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
}

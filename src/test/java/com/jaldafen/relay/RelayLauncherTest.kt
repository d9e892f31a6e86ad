/*
 * Tests RelayLauncher.start and the settings restart against static state held on
 * RelayForegroundService and SettingsSource. start must be blocked before setup unless forced, and
 * by a running import or external mode even when forced. The restart sends a request on
 * eventChannel and waits, in virtual time, for lastStartState to change, up to a limit. Because
 * the state is static and outlives each test, it is reset after every test.
 */
package com.jaldafen.relay

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SettingsSource

@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryApp::class)
class RelayLauncherTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // Leaving any of these set would block or skew starts in the next test, because they live
        // beyond the test instance.
        SettingsSource.importRunning = false
        RelayForegroundService.externalMode = false
        RelayForegroundService.running.value = false
        RelayForegroundService.lastStartState.value = 0L
    }

    /**
     * Takes the next recorded start off the queue, or null when none was made.
     */
    private fun started() = shadowOf(app).nextStartedService?.component?.className

    @Test
    fun startWaitsForSetupAndImportsUnlessForcedAndNeverInExternalMode() {
        // Setup not finished (no saved config).
        RelayLauncher.start(app, false)
        // With no saved config and no forcing, nothing starts.
        assertNull(started())
        // Forcing starts the service even before setup.
        RelayLauncher.start(app, true)
        assertEquals(RelayForegroundService::class.java.name, started())

        SettingsSource.importRunning = true
        // A running import blocks even a forced start.
        RelayLauncher.start(app, true)
        assertNull(started())

        SettingsSource.importRunning = false
        RelayForegroundService.externalMode = true
        // External mode blocks even a forced start.
        RelayLauncher.start(app, true)
        assertNull(started())
    }

    @Test
    fun aSettingsRestartWaitsForTheEngineToStartAgainAtMostTwoMinutes() = runTest {
        val launcher = RelayForegroundService.Companion
        RelayForegroundService.running.value = true
        // Nobody listens for restarts: nothing to wait for.
        launcher.restartAfterSettingsChange()
        // With no collector on the channel, the call returns without advancing virtual time.
        assertEquals(0L, currentTime)

        // The engine restarts 5 s after the request.
        var requests = 0
        // Because the collector is unconfined on the test scheduler, it runs as soon as a request
        // is sent, and its delay counts against the same virtual clock.
        val engine = backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) {
            RelayForegroundService.eventChannel.collect {
                requests++
                launch { delay(5_000); RelayForegroundService.lastStartState.value = currentTime }
            }
        }
        launcher.restartAfterSettingsChange()
        assertEquals(1, requests)
        // The clock stands at exactly 5 000 ms, so the wait ended as soon as lastStartState
        // changed.
        assertEquals(5_000L, currentTime)

        // An engine that never comes back: given up after 120 s.
        engine.cancel()
        // This collector counts requests but never updates lastStartState.
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { RelayForegroundService.eventChannel.collect { requests++ } }
        launcher.restartAfterSettingsChange()
        assertEquals(2, requests)
        // Example: 5 000 ms from the first restart plus a 120 000 ms limit gives 125 000 ms.
        assertEquals(125_000L, currentTime)
    }
}

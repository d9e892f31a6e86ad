/*
 * Runs the avatar prefetch and the relay service's widget loop under runTest's virtual clock, so
 * waits of seconds or hours pass at once and are stepped with advanceTimeBy. The prefetch tests
 * treat the "last_run_timestamp" preference as their sign that a run happened. The widget test
 * drives the static relayStatus flow, which @After resets to IDLE so it does not carry into later
 * tests. A plain Robolectric test also checks when the app's widgets count as placed.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.widget.WidgetAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The avatar prefetch's start (kind 8) and the relay service's widget redraw loop (kind 10). */
@RunWith(RobolectricTestRunner::class)
class BackgroundTaskContinuation2Test {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun idle() {
        RelayForegroundService.relayStatus.value = RelayState.IDLE
    }

    /**
     * The kind byte picks which body the continuation runs. The cast turns it into a suspend block
     * that launch can start in the test scope.
     */
    @Suppress("UNCHECKED_CAST")
    private fun task(target: Any, kind: Int) =
        BackgroundTaskContinuation2(target, null, kind.toByte()) as suspend CoroutineScope.() -> Unit

    // A feed author whose profile is cached and has no picture: the run queues nothing and fetches no image
    private fun worker(lastRun: Long): AvatarPrefetchWorker {
        val (config, nostr) = walletTestServices(context)
        val feed = walletTestFeed(context, config, nostr)
        val alice = "a".repeat(64)
        nostr.putProfile(alice, FeedProfile(alice))
        feed.feedAuthors.value = listOf(alice)
        // commit() writes synchronously, so the seeded timestamp is in place before the worker
        // reads it.
        prefs().edit().putLong("last_run_timestamp", lastRun).commit()
        // The worker must be enabled for a run; the second prefetch test turns this off to show
        // the opposite case.
        return AvatarPrefetchWorker(context, feed, nostr, config, coil.ImageLoader(context)).also { it.enabled = true }
    }

    private fun prefs() = context.getSharedPreferences("avatar_prefetch", Context.MODE_PRIVATE)

    @Test
    fun thePrefetchRunsTenSecondsAfterItsStartWhenTheLastRunIsTwelveHoursOld() = runTest {
        // 13 hours ago, which is past the 12-hour gap that a run needs.
        val old = System.currentTimeMillis() - 13 * 3_600_000L
        val job = launch(block = task(worker(old), 8))
        // After 9 s the start delay has not yet passed, so the timestamp is still the seeded one.
        advanceTimeBy(9_000)
        runCurrent()
        assertEquals(old, prefs().getLong("last_run_timestamp", 0L))
        // Letting every pending delay finish completes the run, which stamps a newer time.
        advanceUntilIdle()
        assertTrue(job.isCompleted)
        assertTrue(prefs().getLong("last_run_timestamp", 0L) > old)
    }

    @Test
    fun thePrefetchWaitsTwelveHoursBetweenRunsAndNeedsTheWorkerEnabled() = runTest {
        // 11 hours ago, under the gap, so the run skips and leaves the timestamp alone.
        val recent = System.currentTimeMillis() - 11 * 3_600_000L
        launch(block = task(worker(recent), 8))
        advanceUntilIdle()
        assertEquals(recent, prefs().getLong("last_run_timestamp", 0L))

        val old = System.currentTimeMillis() - 13 * 3_600_000L
        // worker(old) reseeds the preference with old. The worker is old enough to run but
        // disabled, so nothing newer is stamped.
        val disabled = worker(old).also { it.enabled = false }
        launch(block = task(disabled, 8))
        advanceUntilIdle()
        assertEquals(old, prefs().getLong("last_run_timestamp", 0L))
    }

    @Test
    fun theWidgetLoopRunsWhileTheRelayBootsOrRunsAndEndsWhenItStops() = runTest {
        val service = Robolectric.buildService(RelayForegroundService::class.java).get()
        RelayForegroundService.relayStatus.value = RelayState.IDLE
        // With the relay IDLE the loop returns at once and is complete after the first runCurrent.
        assertTrue(launch(block = task(service, 10)).also { runCurrent() }.isCompleted)

        RelayForegroundService.relayStatus.value = RelayState.BOOTING
        val loop = launch(block = task(service, 10))
        // The loop keeps going through 61 s of BOOTING and then 61 s of RUNNING.
        advanceTimeBy(61_000)
        RelayForegroundService.relayStatus.value = RelayState.RUNNING
        advanceTimeBy(61_000)
        assertFalse(loop.isCompleted)
        RelayForegroundService.relayStatus.value = RelayState.OFFLINE
        // After OFFLINE, the loop ends within 31 s of virtual time.
        advanceTimeBy(31_000)
        runCurrent()
        assertTrue(loop.isCompleted)
    }

    @Test
    fun widgetsCountAsActiveOnlyWhenOneOfTheAppsProvidersHasAPlacedWidget() {
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // With no provider installed, there are no active widgets.
        assertFalse(WidgetAvailability.hasActiveWidgets(context, WidgetPredicate(24)))
        val info = AppWidgetProviderInfo().apply {
            provider = ComponentName(context, "com.jaldafen.widget.LiveNowReceiver")
        }
        manager.addInstalledProvider(info)
        // An installed provider alone is not enough; only a bound widget id (7) for that provider
        // makes it active.
        assertFalse(WidgetAvailability.hasActiveWidgets(context, WidgetPredicate(24)))
        manager.addBoundWidget(7, info)
        assertTrue(WidgetAvailability.hasActiveWidgets(context, WidgetPredicate(24)))
    }
}

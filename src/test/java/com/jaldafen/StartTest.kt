package com.jaldafen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.jaldafen.app.R
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.relay.RelayLauncher
import com.jaldafen.widget.HomeWidgetRefresher
import dagger.hilt.EntryPoints
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppComponent
import unnamed.BlossomService
import unnamed.ConfigStore2
import unnamed.FeedRepository
import unnamed.HomeWidgetEntryPoint
import unnamed.NostrService
import unnamed.NostrServiceEntryPoint
import unnamed.RelayState
import unnamed.withActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsTheApplicationAndLaunchesMainActivity() {
        assertTrue(RuntimeEnvironment.getApplication() is JaldaFenApp)
        withActivity(MainActivity::class.java) { controller ->
            assertTrue(controller.get().lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
        }
    }

    /** The program as it starts on a device whose stored config (jaldafen_config.json) was made up here. */
    class MadeUpConfigApp : JaldaFenApp() {
        override fun onCreate() {
            File(filesDir, "jaldafen_config.json").writeText(
                """{"themeColor": "#123456", "hasCompletedSetup": false}""",
            )
            super.onCreate()
        }
    }

    @Test
    @Config(application = MadeUpConfigApp::class)
    fun startReadsTheStoredConfigAndLeavesTheRelayOffBeforeSetup() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val config = app.configStore.configFlow.value
        assertEquals("#123456", config.themeColor)
        assertFalse(config.hasCompletedSetup)

        // Neither the start nor a plain request starts the relay while setup isn't done.
        RelayLauncher.start(app, false)
        assertNull(shadowOf(app).nextStartedService)

        // The start also began the settings copy (the graph's kind 24), which holds the stored config.
        val copy = File(app.filesDir, "copy-settings.json")
        val end = System.currentTimeMillis() + 20_000
        while (!(copy.isFile && copy.readText().contains("#123456")) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(copy.readText().contains("#123456"))
    }

    @Test
    fun theServiceGraphGivesOneInstanceOfEachServiceThroughItsEntryPoints() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val registry = app.serviceRegistry
        // The feed takes the registry's own coil image loader (ComponentFactory kind 0).

        val configStore = registry.configStore.get()
        assertTrue(configStore is ConfigStore2)
        assertSame(app.configStore, configStore)
        assertSame(configStore, registry.configRepoProvider.get())

        val nostrService = registry.nostrService()
        assertTrue(nostrService is NostrService)
        assertSame(nostrService, registry.nostrService())
        val feedRepository = registry.feedRepository()
        assertTrue(feedRepository is FeedRepository)
        assertSame(feedRepository, registry.feedRepository())
        val imageLoader = registry.imageLoader.get()
        assertTrue(imageLoader is coil.ImageLoader)
        assertSame(imageLoader, registry.imageLoader.get())

        // EntryPoints.get finds each entry point through the app's component.
        assertSame(registry, EntryPoints.get(app, AppComponent::class.java))
        assertSame(nostrService, EntryPoints.get(app, NostrServiceEntryPoint::class.java).nostrService())
        val refresher = EntryPoints.get(app, HomeWidgetEntryPoint::class.java).homeWidgetRefresher()
        assertTrue(refresher is HomeWidgetRefresher)
        assertSame(refresher, registry.homeWidgetRefresher())
    }

    /** The program as it starts once setup is done, with automatic mirroring of media on. */
    class SetUpApp : JaldaFenApp() {
        override fun onCreate() {
            File(filesDir, "jaldafen_config.json").writeText("""{"hasCompletedSetup": true, "autoMirrorMedia": true}""")
            super.onCreate()
        }
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(check())
    }

    @Test
    @Config(application = SetUpApp::class)
    fun theStartStartsTheRelayAndItsNotificationFollowsItsState() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        // Setup done and auto start on (the default): the start starts the relay service.
        var started: android.content.Intent? = null
        waitFor { started = started ?: shadowOf(app).nextStartedService; started != null }
        assertEquals(RelayForegroundService::class.java.name, started!!.component!!.className)

        // While the service runs, its notification follows the relay's state.
        val service = Robolectric.buildService(RelayForegroundService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        RelayForegroundService.relayStatus.value = RelayState.RUNNING
        waitFor { notifications.getNotification(RelayForegroundService.NOTIFICATION_ID) != null }
        assertEquals(app.getString(R.string.relay_status_running),
            shadowOf(notifications.getNotification(RelayForegroundService.NOTIFICATION_ID)).contentText)
        service.onDestroy()
        RelayForegroundService.relayStatus.value = RelayState.IDLE
    }

    @Test
    @Config(application = SetUpApp::class)
    fun openingTheAppStartsTheAutomaticMirrorRun() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val blossom = app.serviceRegistry.blossomService.get() as BlossomService
        assertNull(blossom.autoMirrorStateRef.savedAt)
        // The process comes to the foreground: the lifecycle hook (MultiActionLambda 13) runs its steps.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        // A run was started (its start time kept, so another comes no sooner than three hours on).
        assertNotNull(blossom.autoMirrorStateRef.savedAt)
        assertTrue(app.autoMirrorOnOpen.trigger.appOpened)
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        assertFalse(app.autoMirrorOnOpen.trigger.appOpened)
    }
}

package com.jaldafen

import com.jaldafen.relay.RelayLauncher
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsTheApplicationAndLaunchesMainActivity() {
        assertTrue(RuntimeEnvironment.getApplication() is JaldaFenApp)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            controller.setup()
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
    }
}

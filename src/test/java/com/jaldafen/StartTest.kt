package com.jaldafen

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}

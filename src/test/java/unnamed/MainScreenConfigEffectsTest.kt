/*
 * Publishes a config with zapsOnlyMode on, opens MainActivity under the owner app, and checks that
 * the static started flag on RelayForegroundService was set. The flag is reset before and after
 * the test, as it lives in a companion shared by every test in the process.
 */
package unnamed

import android.os.Looper
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import com.jaldafen.relay.RelayForegroundService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen's config effect keeps the config's zaps-only flag in the relay service's companion. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.OwnerApp::class)
class MainScreenConfigEffectsTest {
    @Test
    fun theMainScreenHandsTheZapsOnlyFlagToTheRelayService() {
        val config = (RuntimeEnvironment.getApplication() as JaldaFenApp).configStore
        RelayForegroundService.started = false
        config.publishConfig(config.configFlow.value.copy(zapsOnlyMode = true))
        withActivity(MainActivity::class.java) {
            // Idling the main looper lets the screen's config effect run before the flag is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(RelayForegroundService.started)
        }
        RelayForegroundService.started = false
    }
}

package unnamed

import com.jaldafen.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The vault tab of the main screen's tab bar is the zap trails' target (VaultTabTarget in NavTabsKt.TabRow):
 * once the feed shows, TrailAnimator's target bounds are the vault tab's, the last tab at the bar's right end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RelayStatusBarTest.ZapsOnlyApp::class)
class VaultTabTargetTest {
    @Test
    fun theZapTrailsFlyToTheVaultTab() {
        withActivity(MainActivity::class.java) { controller ->
            frames()
            val width = controller.get().window.decorView.width
            val target = TrailAnimator.getTargetBounds()
            assertTrue(target.toString(), target.width > 0f && target.center.x > width * 0.7f)
        }
    }
}

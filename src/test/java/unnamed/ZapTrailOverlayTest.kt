package unnamed

import androidx.compose.ui.geometry.Rect
import com.jaldafen.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main screen draws the zap trails' overlay (AppContent's radar, RadarPulse.PulseOverlay): once laid out, its
 * bounds are where a trail ends (LayoutLambda 13, TrailAnimator.defaultBounds), so a trail has a target to go to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.OwnerApp::class)
class ZapTrailOverlayTest {
    @Test
    fun theMainScreensOverlayGivesTheZapTrailsTheirTarget() {
        TrailAnimator.defaultBounds = Rect.Zero
        TrailAnimator.activeKey = null
        withActivity(MainActivity::class.java) {
            frames()
            assertFalse(TrailAnimator.getTargetBounds().isEmpty)
        }
    }
}

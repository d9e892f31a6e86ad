package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CacheEntryRemover (job 10): kinds 0 and 1 drop a row's lift, any other kind a trail and its published key. */
@RunWith(RobolectricTestRunner::class)
class CacheEntryRemoverTest {
    @Test
    fun kindsZeroAndOneDropTheLiftAndOthersTheTrail() {
        FloatingRowLift.setLiftFor("row", Dp(4f))
        FloatingRowLift.setLiftFor("other", Dp(2f))
        CacheEntryRemover("row", 0).dispose()
        assertFalse(FloatingRowLift.liftCache.containsKey("row"))
        CacheEntryRemover("other", 1).dispose()
        assertFalse(FloatingRowLift.liftCache.containsKey("other"))

        TrailAnimator.activeTrails["a"] = Rect(0f, 0f, 1f, 1f)
        TrailAnimator.activeTrails["b"] = Rect(0f, 0f, 1f, 1f)
        TrailAnimator.activeKeys = listOf("x")
        // A target not among the published keys leaves the list as it is.
        CacheEntryRemover("a", 2).dispose()
        assertFalse(TrailAnimator.activeTrails.containsKey("a"))
        assertEquals(listOf("x"), TrailAnimator.activeKeys)
        TrailAnimator.activeKeys = listOf("b", "x")
        CacheEntryRemover("b", 2).dispose()
        assertTrue(TrailAnimator.activeTrails.isEmpty())
        assertEquals(emptyList<Any>(), TrailAnimator.activeKeys)
    }
}

package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class TapDetectorTest {
    @Test
    fun threeQuickTapsOnOneRouteTrigger() {
        val taps = TapDetector()
        fun tap(route: Route2, at: Long) = taps.registerTap(route, at)
        // Same route within 400 ms of the previous tap, three times: triggers, then counts afresh.
        assertEquals(listOf(false, false, true, false, false, true),
            listOf(0L, 400L, 800L, 900L, 1000L, 1100L).map { tap(DashboardRoute.DASHBOARD, it) })
        // A slow tap or another route starts the count again.
        assertEquals(listOf(false, false, false, false, false, false, true),
            listOf(5000L to DashboardRoute.DASHBOARD, 5100L to DashboardRoute.DASHBOARD, 5501L to DashboardRoute.DASHBOARD,
                5600L to DmInbox.Instance, 5700L to DashboardRoute.DASHBOARD, 5800L to DashboardRoute("dashboard"),
                5900L to DashboardRoute.DASHBOARD).map { (at, route) -> tap(route, at) })
    }
}

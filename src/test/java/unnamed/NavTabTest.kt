package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NavTabTest {
    @Test
    fun theTabRoutesAreTheMainScreensTabRoutes() {
        // The tab bar's routes other than the profile's (which TabRow selects by "profile_tab")
        // are tab routes of the main screen, which navigateToTab switches between.
        val paths = listOf(FeedRoute.INSTANCE, SearchRoute.INSTANCE, WotRoute.INSTANCE, DashboardRoute.DASHBOARD).map { it.path }
        assertEquals(listOf("feed", "search", "wot", "dashboard"), paths)
        assertTrue(MainScreenKt.topLevelRoutes.containsAll(paths))
        assertTrue(MainScreenKt.topLevelRoutes.contains("profile_tab"))
    }

    @Test
    fun aRouteEqualsEveryInstanceOfItsOwnKindOnly() {
        // TabRow compares each tab's route with the singletons by equals.
        assertEquals(FeedRoute.INSTANCE, FeedRoute("feed"))
        assertEquals(FeedRoute.INSTANCE.hashCode(), FeedRoute("feed").hashCode())
        assertNotEquals(FeedRoute.INSTANCE, SearchRoute.INSTANCE)
        assertNotEquals(ProfileRoute.INSTANCE, DashboardRoute.DASHBOARD)
        assertEquals("Wot", WotRoute.INSTANCE.toString())
    }
}

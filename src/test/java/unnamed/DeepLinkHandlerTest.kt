package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A deep link on the router: a profile id pushed as "profile/<id>", a tour tab to its top-level tab. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    private fun router() = navHostRouterForTests("feed", "wot", "dashboard", "wallet", "profile/{pubkey}")

    @Test
    fun aProfileLinkOpensTheProfileRoute() {
        val router = router()
        DeepLinkHandler(router, 0).invoke("abc")
        val entry = router.currentBackStackEntry!!
        assertEquals("profile/{pubkey}", entry.destination.route)
        assertEquals("abc", entry.arguments?.getString("pubkey"))
    }

    @Test
    fun aTourTabOpensItsTopLevelTab() {
        val router = router()
        DeepLinkHandler(router, 27).invoke(TabId.WOT)
        assertEquals("wot", router.currentBackStackEntry!!.destination.route)
    }
}

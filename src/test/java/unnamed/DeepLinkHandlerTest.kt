/*
 * Checks DeepLinkHandler, whose integer mode picks the navigation action for the value passed to
 * invoke. Modes 0 and 10 push profile and DM thread routes, 18 pushes a normalised hashtag, 27
 * selects a top-level tab, 4 opens a raw route over the feed and 17 opens a note over the start
 * route alone. Each test builds a fresh router and compares the whole back stack where the pops
 * matter.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A deep link on the router: a profile id pushed as "profile/<id>", a tour tab to its top-level tab. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    private fun router() = navRouterForTests("feed", "wot", "dashboard", "wallet", "profile/{pubkey}", "hashtag/{tag}", "dm_thread/{pubkey}", "note/{noteId}")

    /**
     * The back stack is read as route patterns, with graph entries that have no route dropped.
     */
    private fun routes(router: androidx.navigation.NavHostController) =
        router.currentBackStack.value.mapNotNull { it.destination.route }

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

    @Test
    fun aHashtagOpensItsLowercasedTagOnceAndAnEmptyOneNothing() {
        val router = router()
        // The tag is cut after the first "#" and before the next one, then lowercased:
        // "#Bitcoin#x" becomes "bitcoin".
        DeepLinkHandler(router, 18).invoke("#Bitcoin#x")
        assertEquals("bitcoin", router.currentBackStackEntry!!.arguments?.getString("tag"))
        // The same tag already on top is not pushed again; another one is.
        DeepLinkHandler(router, 18).invoke("bitcoin")
        assertEquals(listOf("feed", "hashtag/{tag}"), routes(router))
        DeepLinkHandler(router, 18).invoke("#nostr")
        assertEquals(listOf("feed", "hashtag/{tag}", "hashtag/{tag}"), routes(router))
        // A bare "#" leaves an empty tag, and an empty tag pushes nothing.
        DeepLinkHandler(router, 18).invoke("#")
        assertEquals(3, routes(router).size)
    }

    @Test
    fun aDmThreadLinkOpensTheThreadAndARouteLinkItsRouteOverTheFeed() {
        val router = router()
        DeepLinkHandler(router, 10).invoke("abc")
        assertEquals("dm_thread/{pubkey}", router.currentDestination?.route)
        assertEquals("abc", router.currentBackStackEntry!!.arguments?.getString("pubkey"))
        // A raw route goes over the feed, as a tab does (pop up to the feed, single top).
        DeepLinkHandler(router, 4).invoke("wot")
        assertEquals(listOf("feed", "wot"), routes(router))
    }

    @Test
    fun aNoteLinkOfKind17OpensTheNoteOverTheStartRouteAlone() {
        val router = router()
        // The profile and hashtag pushed first are all popped by the note link, leaving only the
        // feed under the note.
        DeepLinkHandler(router, 0).invoke("abc")
        DeepLinkHandler(router, 18).invoke("#nostr")
        DeepLinkHandler(router, 17).invoke("n1")
        assertEquals(listOf("feed", "note/{noteId}"), routes(router))
        assertEquals("n1", router.currentBackStackEntry!!.arguments?.getString("noteId"))
    }
}

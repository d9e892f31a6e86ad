/*
 * Checks DeepLinkHandler2, whose mode byte picks the navigation target for the value passed to
 * invoke. Most modes push a route with the value as an argument, while mode 17 takes a VaultTab
 * and works on the dashboard and VaultSession instead. The shared router is set up once with the
 * routes the handler can push, and each test reads the top of its back stack afterwards.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandler2Test {
    /**
     * The compose route takes all four arguments as optional query parameters, so a link may fill
     * only one of them.
     */
    private val router = navRouterForTests(
        "feed", "profile/{pubkey}", "hashtag/{tag}", "media_viewer/{index}", "dashboard", "compose_mode/{mode}",
        "compose?replyTo={replyTo}&quoteTo={quoteTo}&draftId={draftId}&text={text}", AppearanceSettingsRoute.route.path,
    )
    /**
     * The integer is narrowed to a byte because the handler takes its mode as a Byte.
     */
    private fun open(mode: Int, value: Any?) = DeepLinkHandler2(router, mode.toByte()).invoke(value)
    private fun arg(name: String) = router.currentBackStackEntry!!.arguments!!.getString(name)
    private fun route() = router.currentDestination!!.route

    @Test
    fun eachModePushesItsRoute() {
        open(0, "abc")
        assertEquals("profile/{pubkey}" to "abc", route() to arg("pubkey"))
        // A tag with a slash and a space arrives intact, so the handler encodes it before building
        // the route.
        open(16, "a/b c")
        assertEquals("a/b c", arg("tag"))
        open(4, "q1")
        // Mode 4 fills only quoteTo; replyTo stays null.
        assertEquals(listOf(null, "q1"), listOf(arg("replyTo"), arg("quoteTo")))
        open(24, "hi there")
        assertEquals("hi there", arg("text"))
        // A PostKind2 value is passed as its lowercase name, here "poll".
        open(8, PostKind2.POLL)
        assertEquals("poll", arg("mode"))
        // Mode 25 takes a route object and navigates to its path.
        open(25, AppearanceSettingsRoute.route)
        assertEquals("settings/appearance", route())
        open(27, 3)
        assertEquals("3", arg("index"))
        // Modes 3 and 19 need a value, and null makes them throw NullPointerException.
        assertThrows(NullPointerException::class.java) { open(3, null) }
        assertThrows(NullPointerException::class.java) { open(19, null) }
    }

    @Test
    fun aVaultTabFocusesTheDashboardOverTheFeed() {
        // The shared state is global, so it is cleared before the focus request is checked.
        SharedStateHolder.stateFlow.value = null
        open(0, "abc")
        // The ZAPS tab opens the dashboard, popping the profile above the feed, and posts a focus
        // request of "zap" with an empty second field.
        open(17, VaultTab.ZAPS)
        assertEquals("dashboard", route())
        assertEquals(RelayFocusRequest("zap", ""), SharedStateHolder.stateFlow.value)
        assertFalse(VaultSession.vaultRequested)
        // The profile on top of the feed was popped on the way.
        router.popBackStack()
        assertEquals("feed", route())

        // The VAULT tab sets vaultRequested, clears any pending request, hides the prompt and
        // leaves the earlier focus request as it was.
        VaultSession.pendingRequest.value = "waiting"
        VaultSession.promptVisible.value = true
        open(17, VaultTab.VAULT)
        assertTrue(VaultSession.vaultRequested)
        assertNull(VaultSession.pendingRequest.value)
        assertFalse(VaultSession.promptVisible.value)
        assertEquals(RelayFocusRequest("zap", ""), SharedStateHolder.stateFlow.value)
    }
}

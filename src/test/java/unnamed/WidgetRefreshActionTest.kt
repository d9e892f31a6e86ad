/*
 * Tests WidgetRefreshAction, which is invoked as a suspend function and applies the target in
 * PendingDeepLink.flow to a test NavHostController. link builds a DeepLinkTarget from a route, an
 * optional npub or tab, and a defaults mask. action builds the action with the screen-up state and
 * live flag the tests vary. Cases cover opening a route over a tab, waiting while the screen isn't
 * ready, the vault media gallery, switching accounts, and the full app following a link set before
 * it started. The flow is global, so @After clears it.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import com.jaldafen.relay.HavenBridge
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A pending deep link (a widget tap) applied once on the main screen's router. */
@RunWith(RobolectricTestRunner::class)
class WidgetRefreshActionTest {
    private val app get() = RuntimeEnvironment.getApplication() as JaldaFenApp

    // Every optional field of the target left at its default (none, both flags false) but the route.
    private fun link(route: String, defaults: Int = 0x1FE, npub: String? = null, overTab: String? = null) =
        DeepLinkTarget(route, npub, null, null, overTab, null, null, defaults)

    /**
     * Routes of the back stack in order; entries whose destination has no route are dropped.
     */
    private fun routes(router: NavHostController) =
        router.currentBackStack.value.mapNotNull { it.destination.route }

    /**
     * A non-null screen state and live = true are the defaults, so a link applies unless a test
     * withholds one.
     */
    private fun action(router: NavHostController, screenUp: Any? = "entry", live: Boolean = true) =
        WidgetRefreshAction(live, router, mutableStateOf(screenUp), app.configStore, app, app.serviceRegistry.feedRepository())

    @After
    fun clear() {
        // The pending link lives in a shared flow, so leaving it set would leak into the next
        // test.
        PendingDeepLink.flow.value = null
    }

    @Test
    fun aPendingLinkOpensItsRouteOverItsTabOnceAndIsCleared() {
        val router = navRouterForTests("feed", "search", "wot", "dashboard")
        // 0x1BE is the default mask with bit 0x40 cleared; together with overTab, the expected
        // stack is feed, then wot, then search.
        PendingDeepLink.flow.value = link("search", 0x1BE, overTab = "wot")
        val refresh = action(router)
        // The same action instance runs twice to show the link is taken only once.
        runBlocking { refresh() }
        assertEquals(listOf("feed", "wot", "search"), routes(router))
        assertNull(PendingDeepLink.flow.value)
        // Consumed: a second run finds nothing to apply.
        runBlocking { refresh() }
        assertEquals(listOf("feed", "wot", "search"), routes(router))
    }

    @Test
    fun theLinkWaitsUntilTheScreenIsUpAndLive() {
        val router = navRouterForTests("feed", "search")
        val target = link("search")
        PendingDeepLink.flow.value = target
        // Each condition alone, no screen and not live, keeps the link pending.
        runBlocking { action(router, screenUp = null)() }
        runBlocking { action(router, live = false)() }
        // assertSame shows the very object set above is still pending.
        assertSame(target, PendingDeepLink.flow.value)
        assertEquals(listOf("feed"), routes(router))
    }

    @Test
    fun aDashboardLinkDismissesTheGalleryOrShowsItForMedia() {
        val router = navRouterForTests("feed", "dashboard")
        // The gallery starts visible so the dashboard link has something to dismiss.
        VaultMediaGallery.setVisible(true)
        PendingDeepLink.flow.value = link("dashboard")
        runBlocking { action(router)() }
        assertTrue(VaultMediaGallery.dismissed)
        assertFalse(VaultMediaGallery.flow.value)
        assertEquals(listOf("feed", "dashboard"), routes(router))

        // vaultMedia (bit 0x20 clear) shows it again.
        PendingDeepLink.flow.value = link("dashboard", 0x1DE)
        // A second dashboard link leaves the stack as it was rather than pushing another dashboard
        // entry.
        runBlocking { action(router)() }
        assertTrue(VaultMediaGallery.flow.value)
        assertFalse(VaultMediaGallery.dismissed)
        assertEquals(listOf("feed", "dashboard"), routes(router))
    }

    @Test
    fun aLinkNamingAnotherAccountSwitchesToIt() {
        val router = navRouterForTests("feed", "search")
        val npub = HavenBridge.hexToNpub("a".repeat(64))!!
        // 0x1FC differs from the default mask only in bit 0x02, and the npub names an account
        // built from 64 'a' hex digits.
        PendingDeepLink.flow.value = link("search", 0x1FC, npub = npub)
        runBlocking { action(router)() }
        assertEquals(npub, app.configStore.configFlow.value.activeAccountNpub)
        assertEquals("search", router.currentDestination?.route)
    }

    /** The app after setup: an active account, so the main screen starts on the feed and follows links. */
    class SetUpApp : JaldaFenApp() {
        override fun onCreate() {
            // Written before super.onCreate so the app finds a completed setup and an active
            // account when it starts.
            File(filesDir, "jaldafen_config.json").writeText(
                """{"hasCompletedSetup": true, "activeAccountNpub": "${HavenBridge.hexToNpub("b".repeat(64))}"}""",
            )
            super.onCreate()
        }
    }

    @Test
    @Config(application = SetUpApp::class)
    fun theMainScreenFollowsALinkLeftPendingBeforeItWasUp() {
        PendingDeepLink.flow.value = link("search")
        withActivity(MainActivity::class.java) {
            // Ten 20 ms steps of the main looper give the main screen 200 ms to compose and take
            // the link.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            assertNull(PendingDeepLink.flow.value)
        }
    }
}

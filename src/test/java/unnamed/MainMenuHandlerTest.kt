/*
 * Builds a MainMenuHandler over a test router for each pick and invokes it with a menu id. It then
 * idles the main looper, so work launched on the Main-dispatcher scope completes before routes or
 * config are checked. Only the routes given to navRouterForTests exist.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Main-menu picks: the settings entries open their routes, a feature entry its route, an account switches to it. */
@RunWith(RobolectricTestRunner::class)
class MainMenuHandlerTest {
    private val app get() = RuntimeEnvironment.getApplication() as JaldaFenApp
    /**
     * The router knows only these routes; it stays on feed until a pick navigates.
     */
    private val router = navRouterForTests("feed", "settings", "settings/mesh", "dm_inbox", "profile/{pubkey}")
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun pick(menuId: String, items: ArrayList<Any> = arrayListOf()) {
        MainMenuHandler(router, "feed", items, scope, mutableStateOf(""), mutableStateOf(null), app.configStore, 0).invoke(menuId)
        // The handler's scope uses Dispatchers.Main, so without idling the looper its launched
        // work would not have run yet.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSettingsEntriesOpenTheirRoutes() {
        pick("menu:app-settings")
        assertEquals("settings", router.currentDestination?.route)
        pick("menu:mesh-settings")
        assertEquals("settings/mesh", router.currentDestination?.route)
    }

    @Test
    fun aFeatureEntryOpensTheRouteItNamesAndAnUnknownOneNothing() {
        pick("menu:dm-inbox")
        assertEquals("dm_inbox", router.currentDestination?.route)
        // An id with no matching route is ignored, so the route stays dm_inbox.
        pick("menu:no-such-screen")
        assertEquals("dm_inbox", router.currentDestination?.route)
    }

    @Test
    fun anAccountPickSwitchesToThatAccount() {
        val npub = HavenBridge.hexToNpub("c".repeat(64))!!
        // An account pick passes the npub as the menu id, with a matching AccountItem in items;
        // the route stays on feed.
        pick(npub, arrayListOf(AccountItem(npub, "c".repeat(64), "Carol", false, false, true, null, 0)))
        assertEquals(npub, app.configStore.configFlow.value.activeAccountNpub)
        assertEquals("feed", router.currentDestination?.route)
    }
}

package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainScreenKtTest {
    /** The routes of the router's back stack, oldest first, without the graph's own entry. */
    private fun routes(router: NavHostController): List<String?> =
        router.currentBackStack.value.map { it.destination.route }.filter { it != null }

    /** The main screen's nav host composed in a plain activity, starting at [start]; [check] gets its router. */
    private fun withNavHost(start: String, check: (NavHostController) -> Unit) {
        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val nav = rememberNavController()
                router = nav
                NavHostContent(nav, start, null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            check(router!!)
        }
    }

    @Test
    fun theAppStartsAndShowsItsMainScreenWithTheNavHost() {
        // JaldaFenApp is the application; the activity takes the services from its registry.
        withActivity(MainActivity::class.java) { controller ->
            val activity = controller.get()
            frames()
            // The main screen composed in the activity's window...
            val owner = root(activity.window.decorView)
            assertNotNull(owner)
            assertNotNull(owner!!.semanticsOwner.unmergedRootSemanticsNode)
            // ...with its nav host up: it has set the router's graph and view-model store (the
            // activity's), where navigation keeps its NavControllerViewModel.
            assertTrue(activity.viewModelStore.keys().toString(),
                activity.viewModelStore.keys().any { it.contains("NavControllerViewModel") })
            // The picture-in-picture mode that the main screen hides its chrome in follows the activity.
            activity.onPictureInPictureModeChanged(true, activity.resources.configuration)
            assertTrue(ActivityLog.pipMode.value)
            activity.onPictureInPictureModeChanged(false, activity.resources.configuration)
            assertTrue(!ActivityLog.pipMode.value)
        }
    }

    /** The texts of [node] and the nodes under it, in order. */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** The node under [node] that can be clicked and holds the text [label]. */
    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && label in texts(it) }

    @Test
    fun theTabBarDrawsTheTabsAndATabPickOpensItsTabOnTheMainScreensRouter() {
        // The main screen's tab bar as AppContent draws it on a tab route, over the nav host's
        // router, with AppContent's tab pick (ComposeClickAction 4) and reselect (MenuActionHandler 18).
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            var router: NavHostController? = null
            activity.setContent {
                val nav = rememberNavController()
                router = nav
                NavHostContent(nav, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                NavTabsKt.NavigationBar(
                    "feed", "", null, null, false, TabFlagLambda(1, true), false, false,
                    ComposeClickAction(TapDetector(), nav, mutableStateOf(false), 4), MenuActionHandler(TapDetector(), nav, null, "feed", 18),
                    null, null, null, "Compose new post", null, null, { Unit },
                    composableLambdaInstance(1, true, MainScreenKt.EmptyContent()), null, null, currentComposer, 0,
                )
            }
            frames()
            val owner = root(activity.window.decorView)!!.semanticsOwner
            val labels = texts(owner.unmergedRootSemanticsNode)
            assertTrue(labels.toString(), labels.containsAll(listOf("Feed", "Search", "Profile", "WoT", "Vault")))

            // A tab pick goes to its route (navigateToTab); the selected tab picked again while a
            // screen opened from it is on top goes back to it.
            clickable(owner.unmergedRootSemanticsNode, "Search")!!.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertEquals(listOf("feed", "search"), routes(router!!))
            router!!.navigate("wallet")
            frames()
            MenuActionHandler(TapDetector(), router!!, null, "wallet", 18).invoke("search")
            frames()
            assertEquals(listOf("feed", "search"), routes(router!!))
        }
    }

    /** The program as it starts once its setup is done (the stored config says so): on the feed. */
    class SetUpApp : JaldaFenApp() {
        override fun onCreate() {
            File(filesDir, "jaldafen_config.json").writeText("""{"hasCompletedSetup": true}""")
            super.onCreate()
        }
    }

    @Test
    @Config(application = SetUpApp::class)
    fun theAppStartsOnTheFeedWithItsTabBar() {
        withActivity(MainActivity::class.java) { controller ->
            frames()
            val owner = root(controller.get().window.decorView)!!.semanticsOwner
            val labels = texts(owner.unmergedRootSemanticsNode)
            assertTrue(labels.toString(), labels.containsAll(listOf("Feed", "Search", "Profile", "WoT", "Vault")))
            // A tab pick takes the main screen to the search tab, where the tab bar stays.
            clickable(owner.unmergedRootSemanticsNode, "Search")!!.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertTrue(texts(owner.unmergedRootSemanticsNode).containsAll(listOf("Feed", "Search")))
        }
    }

    /** The program set up with an owner account (the stored config says so). */
    class OwnerApp : JaldaFenApp() {
        override fun onCreate() {
            File(filesDir, "jaldafen_config.json").writeText(
                """{"hasCompletedSetup": true, "ownerNpub": "npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6"}""")
            super.onCreate()
        }
    }

    @Test
    @Config(application = OwnerApp::class)
    fun theAccountBarShowsTheActiveAccount() {
        withActivity(MainActivity::class.java) { controller ->
            val activity = controller.get()
            frames()
            // The hub has the owner's profile: the tab bar's avatar shows its name's initial.
            val hex = "3bf0c63fcb93463407af97a5e5ee64fa883d107ef9e558472c4eb9aaaefa459d"
            val nostr = (activity.application as JaldaFenApp).serviceRegistry.nostrService()
            nostr.profilesFlow.value = mapOf(hex to com.jaldafen.data.model.FeedProfile(hex, name = "Alice"))
            frames()
            val owner = root(activity.window.decorView)!!.semanticsOwner
            val labels = texts(owner.unmergedRootSemanticsNode)
            assertTrue(labels.toString(), labels.containsAll(listOf("Profile", "A")))
        }
    }

    @Test
    fun theNavHostStartsOnTheStartTabAndTabSwitchesKeepOneEntryATab() {
        withNavHost("feed") { nav ->
            assertEquals("feed", nav.currentDestination?.route)

            // A tab switch pops up to the feed (saving the tab it leaves) and goes single top.
            MainScreenKt.navigateToTab(nav, "wot")
            frames()
            assertEquals(listOf("feed", "wot"), routes(nav))
            MainScreenKt.navigateToTab(nav, "dashboard")
            frames()
            assertEquals(listOf("feed", "dashboard"), routes(nav))
            MainScreenKt.navigateToTab(nav, "dashboard")
            frames()
            assertEquals(listOf("feed", "dashboard"), routes(nav))
            // The wallet only goes single top, over the tab it was opened from.
            MainScreenKt.navigateToTab(nav, "wallet")
            frames()
            assertEquals(listOf("feed", "dashboard", "wallet"), routes(nav))
            // The chrome's start route over the wallet is the home tab below it.
            assertEquals("dashboard", MainScreenKt.pickStartDestination(ArrayList(routes(nav))))
        }
    }

    /** The view model of [cls] that [entry]'s store already holds (a factory that would make one fails). */
    private fun <T : androidx.lifecycle.ViewModel> held(entry: androidx.navigation.NavBackStackEntry, cls: Class<T>): T =
        androidx.lifecycle.ViewModelProvider(entry.viewModelStore, object : androidx.lifecycle.ViewModelProvider.Factory {})[cls]

    @Test
    fun theFeedAndNoteRoutesTakeTheirViewModelsFromTheViewModelComponent() {
        withNavHost("feed") { nav ->
            val registry = (org.robolectric.RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
            // The feed's controller (ku1) runs on the graph's reels controller (kind 74).
            val feed = held(nav.currentBackStackEntry!!, FeedController2::class.java)
            assertTrue(feed.reelsController === registry.reelsFeedController.get())
            // A note's thread (FeedController) takes its id from the route (the entry's SavedStateHandle); the
            // built-in public relays it would ask for the note are blocked.
            val config = registry.configStore.get() as ConfigStore2
            config.publishConfig(config.configFlow.value.copy(blockedRelays = NostrService.defaultRelays))
            nav.navigate("note/abc")
            frames()
            assertEquals("abc", held(nav.currentBackStackEntry!!, FeedController::class.java).noteId)
        }
    }

    // The nav host's start on "setup" (a fresh install) is tested through MainActivity in SetupWizardStepsTest: the setup
    // route's view models come from the app activity's Hilt entry, which a plain activity lacks.

    @Test
    fun theStartRouteIsTheLastTabOrTheHomeTabBelowADetailRoute() {
        assertEquals("dashboard", MainScreenKt.pickStartDestination(arrayListOf("feed", "dashboard")))
        assertEquals("feed", MainScreenKt.pickStartDestination(arrayListOf("feed", "note/{noteId}")))
        // "search" is no home route, so the detail route on top stays.
        assertEquals("profile/{pubkey}", MainScreenKt.pickStartDestination(arrayListOf("search", "profile/{pubkey}")))
        // No tab below: the last route; an empty back stack: none.
        assertEquals("settings", MainScreenKt.pickStartDestination(arrayListOf("settings")))
        assertNull(MainScreenKt.pickStartDestination(arrayListOf<String>()))
        assertTrue(MainScreenKt.allRoutes.containsAll(MainScreenKt.topLevelRoutes))
    }
}

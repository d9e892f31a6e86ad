/*
 * Goes through the real navigation graph rather than the column alone. The app's config store is
 * seeded with one Blossom mirror, NavHostContent is composed with settings as its start route, and
 * the test navigates by hand. From then on it acts only through semantics click actions. The
 * NavHostController is created inside composition, so it is captured into a local variable to let
 * the test drive and inspect routes from outside.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The media servers settings: the "settings/blossom" route opens the media servers column
 * (ComposeScreenLambda3 kind 1) over the config's Blossom mirrors; a tapped server becomes the
 * selected one, and Done leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
class MediaServersScreenTest {
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun theBlossomRouteShowsTheMirrorsATapSelectsOneAndDoneGoesBack() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val store = app.serviceRegistry.configStore.get() as ConfigStore2
        val server = "https://blossom.test"
        // The mirror is written to the store before the activity's content is composed.
        store.applyUpdate { it.copy(blossomMirrors = listOf(server)) }
        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val nav = rememberNavController()
                router = nav
                NavHostContent(nav, "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            // router is assigned during the first composition, which the preceding frames() has
            // run, so the !! here does not fail.
            router!!.navigate("settings/blossom")
            frames()
            assertEquals("settings/blossom", router!!.currentDestination?.route)
            // This is a function rather than a value, so each call reads the tree afresh after a
            // click has recomposed it.
            fun nodes() = root(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            assertNotNull(nodes().firstOrNull { texts(it) == "ADDITIONAL BLOSSOM SERVERS" })
            // Only a clickable node whose whole text is the server URL is taken, which skips plain
            // text showing the same URL.
            nodes().first { texts(it) == server && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertNotNull(nodes().firstOrNull { texts(it) == "Selected: $server" })
            nodes().first { texts(it) == "Done" }.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            // Done returns to the settings route the test started from.
            assertEquals("settings", router!!.currentDestination?.route)
        }
    }
}

/*
 * Renders the nav host on its settings route inside an EntryActivity under Robolectric, after
 * putting one blocked npub into the config store for the active account. It then reads the Compose
 * semantics tree to find the screen title, the blocked key and its Unblock button. Clicking
 * Unblock through its semantics action must leave the active account's blocked list empty, which
 * the test reads back from the same store.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    /**
     * Joins all Text values of a node with spaces and gives an empty string for a node with no
     * text. Equality checks therefore match a node's whole shown text.
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun theSettingsRouteShowsTheBlockedPeopleAndItsUnblockTakesAKeyOutOfTheBlockedList() {
        // The main menu's app settings go to "settings" (MainMenuHandlerTest), a route of the nav host.
        assertTrue(NavHostContent.ROUTES.contains("settings"))
        // The test uses the app's own config store, the same one the settings screen reads, so the
        // blocked key put here is the one drawn.
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val store = app.configStore
        val key = "npub1blockedsomeone"
        // The blocked map is keyed by activeOrOwnerNpub, so the entry lands under the account that
        // blockedForActiveAccount reads at the end.
        store.applyUpdate { it.copy(blockedNpubsPerAccount = it.blockedNpubsPerAccount + (it.activeOrOwnerNpub() to listOf(key))) }
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            var router: NavHostController? = null
            activity.setContent {
                val nav = rememberNavController()
                router = nav
                // The composable is invoked directly with currentComposer and a changed mask of 0.
                // Its start route is settings and every other argument is null.
                NavHostContent(nav, "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            // The route and the semantics tree are read only after frames has run following
            // setContent.
            assertEquals("settings", router!!.currentDestination?.route)
            // getAllSemanticsNodes(true) reads the merged tree, so a button's label text sits on
            // the clickable node itself. That is why the node found by the text Unblock carries
            // OnClick.
            val nodes = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            assertNotNull(nodes.firstOrNull { texts(it) == "Settings" })
            assertNotNull(nodes.firstOrNull { texts(it) == key })
            val unblock = nodes.first { texts(it) == "Unblock" }
            // The click runs the node's OnClick lambda directly; frames follows before the store
            // is read.
            unblock.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertTrue(store.configFlow.value.blockedForActiveAccount().isEmpty())
        }
    }
}

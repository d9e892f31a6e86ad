/*
 * Composes the main screen's nav host on the settings route in a plain EntryActivity and drives it
 * through its semantics tree as a user would: it clicks nodes by their visible text and types
 * through the SetText action. frames() runs after each step, before the next lookup. The saved
 * address is read from the application's configStore, so the test shows the value reaches app
 * state and not only the text field.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The settings screen's "Desktop relay" opens the desktop relay's settings (SettingsContent kind 5, "settings/mac_relay"),
 * where a typed relay address is saved into the config by Save (SettingsViewModel.save).
 */
@RunWith(RobolectricTestRunner::class)
class MacRelaySettingsTest {
    /**
     * Joins the text pieces of one node with spaces, without descending into children, so a label
     * must match that node's whole text.
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun theDesktopRelayButtonOpensItsSettingsWhoseSaveKeepsTheTypedAddress() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            // Captured from inside composition, so the test can read the current route afterwards.
            var router: NavHostController? = null
            activity.setContent {
                val nav = rememberNavController()
                router = nav
                // The start route is "settings"; the trailing nulls are passed as they stand.
                NavHostContent(nav, "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            // Re-read on every call, because recomposition can replace the nodes.
            fun nodes() = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            // first throws when no clickable node has exactly this text.
            fun click(label: String) = nodes().first { texts(it) == label && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            click("Desktop relay")
            frames()
            assertEquals("settings/mac_relay", router!!.currentDestination?.route)
            // The first node that supports SetText is taken as the address field.
            nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
                .invoke(AnnotatedString("wss://desk.example"))
            frames()
            click("Save")
            // Polled rather than asserted at once, as the config update need not be done when the
            // click returns.
            idleMainUntil { app.configStore.configFlow.value.macRelayURL == "wss://desk.example" }
            assertEquals("wss://desk.example", app.configStore.configFlow.value.macRelayURL)
        }
    }
}

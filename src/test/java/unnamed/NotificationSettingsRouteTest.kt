/*
 * Drives the settings route inside an activity under Robolectric. It clicks the Notifications
 * button through its semantics action, checks that the nav controller moved to
 * settings/notifications, then toggles the switch after the first Mentions label and checks that
 * the config's pushNotifyMentions went from true to false. Each action is followed by frames()
 * before the tree or the config is read again.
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings screen's Notifications button opens the notification settings (RelayScreenLambda kind 2), whose
 * Mentions switch turns the config's mention notifications off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RelayStatusBarTest.ZapsOnlyApp::class)
class NotificationSettingsRouteTest {
    /**
     * Only this node's own texts are joined, not its children's, so a match needs the node itself
     * to carry the text.
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun theNotificationsButtonOpensTheSettingsWhoseMentionsSwitchTurnsMentionsOff() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            var router: NavHostController? = null
            activity.setContent {
                val nav = rememberNavController()
                router = nav
                // The nav host starts at "settings" rather than at the feed.
                NavHostContent(nav, "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            // The nodes are read again on every call because the tree changes after navigation;
            // true asks for the merged tree.
            fun nodes() = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            // Requiring a click action keeps a plain label reading Notifications from being
            // picked.
            nodes().first { texts(it) == "Notifications" && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertEquals("settings/notifications", router!!.currentDestination?.route)
            // Mention notifications start on, so the later false shows that the switch changed the
            // setting.
            assertTrue(app.configStore.configFlow.value.pushNotifyMentions)
            // The first Mentions row is the card for every account; its switch follows the label.
            val all = nodes()
            val label = all.indexOfFirst { texts(it) == "Mentions" }
            // Searches from the label onward for the first node with a toggle state.
            val switch = all.drop(label).first { SemanticsProperties.ToggleableState in it.config }
            switch.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertFalse(app.configStore.configFlow.value.pushNotifyMentions)
        }
    }
}

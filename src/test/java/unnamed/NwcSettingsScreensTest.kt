package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.jaldafen.MainActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's "wallet" route: the nav host draws the wallet screen with its view model from the activity's Hilt factory. */
@RunWith(RobolectricTestRunner::class)
class NwcSettingsScreensTest {
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Runs frames until the screen shows [expected]; the texts that it shows then (or last). */
    private fun waitFor(activity: MainActivity, expected: String): List<String> {
        var shown = emptyList<String>()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val owner = root(activity.window.decorView)?.semanticsOwner ?: return@repeat
            shown = texts(owner.unmergedRootSemanticsNode)
            if (expected in shown) return shown
        }
        return shown
    }

    @Test
    fun theWalletRouteShowsTheWalletTabsAndTheNwcTabOpensFromTheLightningTab() {
        withActivity(MainActivity::class.java) { controller ->
            val activity = controller.get()
            activity.setContent {
                NavHostContent(rememberNavController(), "wallet", null, null, null, null, null).invoke(currentComposer, 0)
            }
            // The tab row (lightning first) over the lightning tab, with no wallet connected.
            val shown = waitFor(activity, "No wallet connected")
            assertTrue(shown.toString(), "No wallet connected" in shown && "Lightning" in shown && "NWC" in shown)
            // Its button switches the screen to the NWC tab.
            val owner = root(activity.window.decorView)!!.semanticsOwner
            val button = nodes(owner.unmergedRootSemanticsNode).first { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    texts(n).contains("Connect a wallet")
            }
            button.config[SemanticsActions.OnClick].action!!.invoke()
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            val after = texts(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            assertTrue(after.toString(), "No wallet connected" !in after && "NWC" in after)
        }
    }
}

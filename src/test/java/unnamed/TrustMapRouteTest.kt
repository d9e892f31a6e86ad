/*
 * Composes the navigation host at the "wot" route inside a real activity and drives it through its
 * semantics tree. The test clicks the "Trust map" button, checks the route and the chips shown,
 * then opens the info panel and looks for its text.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The trust tab's "Trust map" button opens the trust map (TrustMapScreen on the "wot/map" route):
 * its header, layer and filter chips; the floating button opens the web cache panel.
 */
@RunWith(RobolectricTestRunner::class)
class TrustMapRouteTest {
    /**
     * Flattens a node and all its descendants, depth first, with the node itself first.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    private fun texts(node: SemanticsNode): List<String> = all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    /**
     * Returns the first clickable node whose own subtree matches, since a button's label often
     * sits on a child node. first throws if nothing matches, which fails the test.
     */
    private fun clickable(nodes: List<SemanticsNode>, match: (SemanticsNode) -> Boolean) =
        nodes.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && all(n).any(match) }

    @Test
    fun theTrustTabsButtonOpensTheTrustMap() {
        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val nav = rememberNavController()
                // The controller is captured here so the test can read the current route after the
                // click.
                router = nav
                NavHostContent(nav, "wot", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            // The tree is read again on each call because navigation replaces the nodes. The
            // unmerged tree keeps child texts as separate nodes.
            fun nodes() = all(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            clickable(nodes()) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Trust map" } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertEquals("wot/map", router!!.currentDestination?.route)
            val shown = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            // On failure the message lists every text shown, which helps to see what screen is
            // actually on display.
            assertTrue(shown.toString(), shown.containsAll(listOf("Trust map", "Everyone")))
            // The floating button has no text, so it is found by its content description.
            clickable(nodes()) { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("About your web") }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            val panel = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            assertTrue(panel.toString(), "Show me on the map" in panel)
        }
    }
}

/*
 * Renders the "dashboard" route in an EntryActivity under Robolectric, after publishing a config
 * for a freshly generated owner, and checks the text size of the header's page chip. The test
 * flattens the unmerged semantics tree and keeps the nodes whose text equals the notes page's
 * display name. It takes the topmost of them and reads its font size from the text layout that the
 * node's semantics action reports.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.VaultMode
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The "dashboard" route's header: the shown page's chip (VaultModeContent kind 1) beside the vault switcher. */
@RunWith(RobolectricTestRunner::class)
class VaultModeChipTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp
    /**
     * The generated pair is split at its colon: the config below uses the first part as the hex
     * key and the second as the npub.
     */
    private val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }

    @After
    fun stop() {
        closeAllRelayRequests()
    }

    /**
     * Pre-order walk: each node comes before its children, so the list holds every node of the
     * tree once.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun theDashboardHeaderShowsThePagesChip() {
        val config = app.serviceRegistry.configStore.get() as ConfigStore2
        config.publishConfig(HavenConfig(ownerNpub = owner.second, ownerHexKey = owner.first))
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                NavHostContent(rememberNavController(), "dashboard", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            val all = nodes(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            // The name can sit in more than one node, so every match is kept and the topmost one
            // is picked below.
            val named = all.filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == VaultMode.NOTES.displayName } }
            // On failure the message lists every text on screen, which shows what was rendered
            // instead.
            assertTrue(all.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.toString(), named.isNotEmpty())
            // The header's name, the topmost, is the chip's: its name at 17 sp.
            val chip = named.minBy { it.boundsInRoot.top }
            val layouts = mutableListOf<TextLayoutResult>()
            // The action fills the list it is given; single() fails if it adds no layout or
            // several.
            chip.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            assertEquals(17.sp, layouts.single().layoutInput.style.fontSize)
        }
    }
}

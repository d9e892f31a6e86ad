/*
 * Renders the dashboard with the relay status set to OFFLINE and checks the paused hint and the
 * relay URL on the status card. It then clicks the Start vault control and checks, through
 * Robolectric's application shadow, that the relay foreground service was started. stop() puts the
 * shared status back to IDLE.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The vault screen's status card: a paused device relay shows its hint, and the card's Start vault button starts the relay service. */
@RunWith(RobolectricTestRunner::class)
class VaultStatusCardTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp
    private val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }

    @After
    fun stop() {
        // relayStatus is shared state, so it is reset for the tests that follow.
        RelayForegroundService.relayStatus.value = RelayState.IDLE
        closeAllRelayRequests()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(root: SemanticsNode): List<String> =
        all(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun aPausedVaultIsStartedFromItsCard() {
        val config = app.serviceRegistry.configStore.get() as ConfigStore2
        config.publishConfig(HavenConfig(ownerNpub = owner.second, ownerHexKey = owner.first, hasCompletedSetup = true, nostrURL = "ws://127.0.0.1:4869"))
        // Set before composing, so the card's first frame already shows the paused state.
        RelayForegroundService.relayStatus.value = RelayState.OFFLINE
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                NavHostContent(rememberNavController(), "dashboard", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            // Reads the tree again on each call, so later lookups see any recomposition.
            fun root() = root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
            val shown = texts(root())
            assertTrue(shown.toString(), "Your vault is paused" in shown && "It isn't saving new notes or messages. Start it to catch up." in shown)
            assertTrue(shown.toString(), "ws://127.0.0.1:4869" in shown)
            // Each nextStartedService call takes one queued start; draining them here means the
            // check below sees only the start caused by the click.
            while (shadowOf(app).nextStartedService != null) Unit
            // first() throws if no node has exactly this text.
            var node: SemanticsNode? = all(root()).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Start vault" } }
            // The label node may not carry the click action, so the loop climbs parents until one
            // does; if none does, node becomes null and the !! below fails.
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
            // Compares the class name of the started intent's component with the service class.
            assertEquals(RelayForegroundService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        }
    }
}

/*
 * Renders the dashboard for an owner whose setup is done and checks that the account's own card
 * shows the shortened key and no follow control. Every text in the unmerged semantics tree is
 * collected into one flat list, and each check is an exact match against that list.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The vault screen's card of the signed-in account: its short key, and no follow button. */
@RunWith(RobolectricTestRunner::class)
class VaultOwnerCardTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp
    private val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }

    @After
    fun stop() {
        closeAllRelayRequests()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    @Test
    fun theDashboardShowsTheAccountsOwnCard() {
        val config = app.serviceRegistry.configStore.get() as ConfigStore2
        // The config is published before the activity starts, so the screen's first composition
        // already has the completed setup and the relay URL.
        config.publishConfig(HavenConfig(ownerNpub = owner.second, ownerHexKey = owner.first, hasCompletedSetup = true, nostrURL = "ws://127.0.0.1:4869"))
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                NavHostContent(rememberNavController(), "dashboard", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            val shown = all(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
                .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            // The expected text is the first 12 characters of the hex key plus an ellipsis; for
            // example, a key starting "0123456789ab" gives "0123456789ab…".
            assertTrue(shown.toString(), owner.first.take(12) + "…" in shown)
            // Both labels are checked as whole entries, so a longer text that only contains
            // "Follow" would not fail this check.
            assertTrue(shown.toString(), "Follow" !in shown && "Following" !in shown)
        }
    }
}

/*
 * Shows the app's navigation host at the dashboard, clicks the vault's "See private copies", and
 * checks that the private copies screen opens. With no vault relay to answer, that screen must
 * show its read-failure text within 15 seconds.
 */
package unnamed

import android.os.Looper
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
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The vault's "See private copies" opens "private_copies", which reads the vault for the account's copies. */
@RunWith(RobolectricTestRunner::class)
class PrivateCopiesRouteTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    /**
     * Depth-first search for the first node whose Text holds exactly the given string; returns
     * null if none does.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    /**
     * Climbs from a node to the nearest ancestor, or the node itself, that has a click action; the
     * node holding the text may lack one.
     */
    private fun clickable(node: SemanticsNode?): SemanticsNode? =
        node?.takeIf { SemanticsActions.OnClick in it.config } ?: node?.parent?.let { clickable(it) }

    @Test
    fun theVaultsButtonOpensThePrivateCopiesAndTheirLoadAnswers() {
        val owner = HavenBridge.generateKeyPair()!!.split(":")
        val config = app.serviceRegistry.configStore.get() as ConfigStore2
        config.publishConfig(HavenConfig(ownerNpub = owner[1], ownerHexKey = owner[0]))
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                NavHostContent(rememberNavController(), "dashboard", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            fun rootNode() = root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
            // Clicks the button found through its label; the not-null assertions fail the test if
            // the label or a clickable ancestor is missing.
            clickable(find(rootNode(), "See private copies"))!!.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertNotNull(find(rootNode(), "Private copies"))
            // No vault relay listens here, so the load ends with its message.
            val until = System.currentTimeMillis() + 15_000
            // Each round advances 50 ms of looper time and sleeps 20 ms of real time, so the
            // background load can fail and post its message.
            while (find(rootNode(), "Couldn't read your vault's private copies.") == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            assertNotNull(find(rootNode(), "Couldn't read your vault's private copies."))
        }
    }
}

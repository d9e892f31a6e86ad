/*
 * Renders the dashboard route of NavHostContent in an EntryActivity and finds the "Clear temporary
 * copies" button through the Compose semantics tree. It clicks the button, then waits until the
 * cached file is gone and a banner has appeared. Three recursive helpers search the unmerged tree:
 * one by exact text, one for the first scrollable node, and one that climbs to the nearest
 * clickable ancestor. An owner config and a 2 KB cache file are set up before anything is
 * composed.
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The dashboard's "Clear temporary copies": the media cache emptied (SuspendTask case 0) and the outcome shown. */
@RunWith(RobolectricTestRunner::class)
class StorageCleanupTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    /**
     * Depth-first search, checking each node before its children, for the first node with a text
     * entry equal to the given text; returns null when none matches.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    /**
     * Returns the first node, in the same order, that offers ScrollToIndex, or null if none does.
     */
    private fun scroller(node: SemanticsNode): SemanticsNode? =
        node.takeIf { SemanticsActions.ScrollToIndex in it.config } ?: node.children.firstNotNullOfOrNull { scroller(it) }

    /**
     * The text node itself may lack OnClick, so this climbs through parents until one has it, and
     * returns null past the root.
     */
    private fun clickable(node: SemanticsNode?): SemanticsNode? =
        node?.takeIf { SemanticsActions.OnClick in it.config } ?: node?.parent?.let { clickable(it) }

    @Test
    fun theDashboardsClearButtonEmptiesTheMediaCache() {
        val owner = HavenBridge.generateKeyPair()!!.split(":")
        val config = app.serviceRegistry.configStore.get() as ConfigStore2
        config.publishConfig(HavenConfig(ownerNpub = owner[1], ownerHexKey = owner[0]))
        // A 2048-byte file under media-cache, whose removal the test checks.
        val copy = File(app.cacheDir, "media-cache/copy.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val toasts = app.serviceRegistry.toastManager.get() as ToastManager
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                NavHostContent(rememberNavController(), "dashboard", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            fun rootNode() = root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
            var button = find(rootNode(), "Clear temporary copies")
            var index = 0
            // The button may be outside the composed part of a lazy list, so this scrolls to
            // indexes 0 through 5, recomposing after each, until the text appears.
            while (button == null && index < 6) {
                scroller(rootNode())?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(index++)
                frames()
                button = find(rootNode(), "Clear temporary copies")
            }
            // The !! fails the test here if six scrolls never reached the button.
            clickable(button)!!.config[SemanticsActions.OnClick].action!!.invoke()
            // The cleanup finishes after the click returns, so for up to ten seconds the main
            // looper is advanced in 50 ms steps, with short real sleeps, until the file is gone
            // and a BannerMessage exists.
            val until = System.currentTimeMillis() + 10_000
            while ((copy.exists() || toasts.messagesFlow.value.none { it is BannerMessage }) && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            assertFalse(copy.exists())
            // Takes the last banner, since earlier messages may already be in the flow.
            val banner = toasts.messagesFlow.value.filterIsInstance<BannerMessage>().last()
            // The copy's 2 KB at least (other cached files go with it).
            assertTrue(banner.text, Regex("Cleared [0-9.,]+ (KB|MB) of temporary copies").matches(banner.text))
            // Only the cache's contents are removed; the cache directory itself remains.
            assertTrue(app.cacheDir.exists())
        }
    }
}

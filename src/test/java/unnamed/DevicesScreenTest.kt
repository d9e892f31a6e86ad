/*
 * Publishes two finder relays into the app's config and opens the main activity with a view intent
 * for the mesh settings deep link. It then polls the compose root until the relay list is drawn.
 * Next it clicks the first clickable node whose texts include Remove, and polls the config flow
 * until the finder-a relay is gone. Each poll round advances the main looper by 50 ms, measures
 * and lays out the root, then sleeps 20 ms, for at most 100 rounds.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import com.jaldafen.fips.FipsMeshSettings
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The mesh settings route draws the devices screen: its finder relays come from the config, and a relay's Remove stores
 * the list without it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.OwnerApp::class)
class DevicesScreenTest {
    /**
     * Collects a node's own texts followed by all its descendants' texts, depth first, so one
     * check can see every string under the root.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Flattens the tree with each node placed before its children, so first() below finds the
     * earliest match in that order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    @Test
    fun removingAFinderRelayStoresTheRest() {
        // This is the config the app itself reads, so publishing into it changes what the launched
        // screen shows.
        val config = (RuntimeEnvironment.getApplication() as JaldaFenApp).configStore
        val mesh = config.configFlow.value.fipsMesh
        config.publishConfig(config.configFlow.value.copy(fipsMesh = FipsMeshSettings(mesh.devices, mesh.photosGoTo,
            listOf("wss://finder-a.example", "wss://finder-b.example"), mesh.middleServer)))
        withActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("jaldafen://settings/mesh"))) {
            val root = root(it.get().window.decorView)!!
            fun frame() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                root.measureAndLayoutForTest()
            }
            var shown = emptyList<String>()
            for (i in 0 until 100) {
                frame()
                shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
                if ("Finder Relays" in shown && "wss://finder-a.example" in shown) break
                Thread.sleep(20)
            }
            assertTrue("$shown", "Finder Relays" in shown && "wss://finder-a.example" in shown && "Middle Server" in shown)
            // first() throws when no node both holds Remove among its texts and has a click
            // action. The assertion after the click expects this first Remove to be the one for
            // finder-a, the first relay in the stored list.
            val remove = all(root.semanticsOwner.unmergedRootSemanticsNode)
                .first { "Remove" in texts(it) && SemanticsActions.OnClick in it.config }
            remove.config[SemanticsActions.OnClick].action!!.invoke()
            // The click may store the new list after a delay, so the value is read again after
            // each frame until finder-a is gone or the rounds run out.
            var stored = config.configFlow.value.fipsMesh.finderRelays
            for (i in 0 until 100) {
                frame()
                stored = config.configFlow.value.fipsMesh.finderRelays
                if (stored.none { r -> "finder-a" in r }) break
                Thread.sleep(20)
            }
            assertTrue("$stored", stored.none { r -> "finder-a" in r } && stored.any { r -> "finder-b" in r })
        }
    }
}

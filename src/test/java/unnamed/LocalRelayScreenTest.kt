package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.RelayForegroundService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The "relay" route draws the device relay's screen: the relay service's state, whether the relay
 * takes connections, and after its
 * actions section's "Relay details" (RelayDetailsLambda 0, PaddingFactory.section) the relay's port,
 * both followed while the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class LocalRelayScreenTest {
    private val status = RelayForegroundService.statusFlow.value
    private val ready = RelayForegroundService.ready.value

    @After
    fun restore() {
        RelayForegroundService.statusFlow.value = status
        RelayForegroundService.ready.value = ready
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun theRelayRouteShowsTheRelaysStateAndItsDetails() {
        val config = (RuntimeEnvironment.getApplication() as JaldaFenApp).configStore
        RelayForegroundService.statusFlow.value = RelayState.IDLE
        RelayForegroundService.ready.value = false
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                val navController = rememberNavController()
                NavHostContent(navController, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                LaunchedEffect(navController) { navController.navigate("relay") }
            }
            fun root() = root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
            repeat(20) { if ("Relay details" !in texts(root())) frames() }
            // The screen keeps following the relay's store, its state and the config once it shows (RelayConfigLoader 0, 1 and 2).
            RelayForegroundService.ready.value = true
            RelayForegroundService.statusFlow.value = RelayState.RUNNING
            config.publishConfig(config.configFlow.value.copy(relayPort = 4871))
            repeat(20) { if ("Status: RUNNING" !in texts(root())) frames() }
            assertTrue(texts(root()).toString(), "Status: RUNNING" in texts(root()))
            assertTrue(texts(root()).toString(), "Taking connections" in texts(root()))
            val details = nodes(root()).first { SemanticsActions.OnClick in it.config && texts(it) == listOf("Relay details") }
            details.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            val port = "Port: 4871"
            assertTrue(texts(root()).toString(), port in texts(root()))
        }
    }

    /**
     * Below the details, the relay route draws the storage breakdown (StorageBreakdownContent over the app's
     * MediaCacheService): the events stored, the media files and the cache rows.
     */
    @Test
    fun theRelayRouteShowsTheStorageBreakdown() {
        RelayForegroundService.statusFlow.value = RelayState.IDLE
        RelayForegroundService.ready.value = false
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                val navController = rememberNavController()
                NavHostContent(navController, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                LaunchedEffect(navController) { navController.navigate("relay") }
            }
            fun root() = root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
            repeat(20) { if ("Events stored" !in texts(root())) frames() }
            assertTrue(texts(root()).toString(), "Events stored" in texts(root()))
            assertTrue(texts(root()).toString(), "Media files" in texts(root()))
            assertTrue(texts(root()).toString(), "Cache" in texts(root()))
        }
    }
}

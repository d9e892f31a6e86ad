/*
 * Seeds the app's shared config store with one BROWSER-role mesh device and draws the navigation
 * host from the "settings" start route inside a Robolectric activity. It then navigates to that
 * device's detail route and checks the semantics tree. The navigation controller is captured from
 * inside setContent so the test body can drive it after composition. frames() runs after setting
 * content and after each navigate so the screen settles before the route and the texts are read.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.fips.DeviceRole
import com.jaldafen.fips.FipsDevice
import com.jaldafen.fips.FipsMeshSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A mesh device's detail screen: the "settings/mesh/device/{pubkey}" route shows the config's
 * device of that npub with its role, reach and last-seen rows (RelayListContent kind 9).
 */
@RunWith(RobolectricTestRunner::class)
class DeviceDetailRouteTest {
    /**
     * Joins every text entry in a node's own Text property into one space-separated string. A node
     * with no Text property gives an empty string, so it never equals a non-empty label.
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun theDeviceRouteShowsTheDevicesRows() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val store = app.serviceRegistry.configStore.get() as ConfigStore2
        val npub = "npub1kitchentablet"
        // Only the device list is replaced; photos, finder relays and middle server are carried
        // over from the current mesh settings. The assertions below expect this lone device to
        // show as not in reach and never seen.
        store.applyUpdate {
            val mesh = it.fipsMesh
            it.copy(fipsMesh = FipsMeshSettings(listOf(FipsDevice(npub, DeviceRole.BROWSER, "Kitchen tablet", 0L, "", "")), mesh.photosGoTo, mesh.finderRelays, mesh.middleServer))
        }
        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val nav = rememberNavController()
                router = nav
                NavHostContent(nav, "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            // The npub fills the {pubkey} argument. The next assertion checks the matched route
            // pattern, not the filled path.
            router!!.navigate("settings/mesh/device/$npub")
            frames()
            assertEquals("settings/mesh/device/{pubkey}", router!!.currentDestination?.route)
            // Declared as a function so each lookup reads the semantics tree afresh. Passing true
            // asks for merged nodes, so a row's texts may be compared as one joined string.
            fun nodes() = root(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            assertNotNull(nodes().firstOrNull { texts(it) == DeviceRole.BROWSER.label })
            assertNotNull(nodes().firstOrNull { texts(it) == "Not in reach" })
            assertNotNull(nodes().firstOrNull { texts(it) == "Never" })
        }
    }
}

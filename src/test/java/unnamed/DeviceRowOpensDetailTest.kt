/*
 * Seeds the shared config store with one MAC-role device, draws the navigation host from the
 * settings route, and navigates to the devices list. It then taps that device's row through its
 * semantics click action. After the tap it checks three things: the detail route is current, the
 * back stack's pubkey argument holds the seeded npub, and the role's label is drawn.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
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
 * The devices screen ("settings/mesh/devices"): tapping a device's row opens that device's detail
 * screen (DeepLinkHandler 26, "settings/mesh/device/" + its npub) with its role row.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceRowOpensDetailTest {
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun tappingADeviceRowOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val store = app.serviceRegistry.configStore.get() as ConfigStore2
        val npub = "npub1studymac"
        // Only the device list is replaced; the photo target, finder relays and middle server are
        // copied from the current mesh settings.
        store.applyUpdate {
            val mesh = it.fipsMesh
            it.copy(fipsMesh = FipsMeshSettings(listOf(FipsDevice(npub, DeviceRole.MAC, "Study Mac", 0L, "", "")), mesh.photosGoTo, mesh.finderRelays, mesh.middleServer))
        }
        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val nav = rememberNavController()
                router = nav
                NavHostContent(nav, "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            router!!.navigate("settings/mesh/devices")
            frames()
            fun nodes() = root(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            // Matching on containment plus a click action picks the clickable row, whose merged
            // text holds the name among its other lines. An exact match would instead find a bare
            // name node without a click action.
            val row = nodes().firstOrNull { "Study Mac" in texts(it) && SemanticsActions.OnClick in it.config }
            assertNotNull(row)
            // Runs the row's click handler directly rather than sending a touch. The frames
            // afterwards let navigation and recomposition finish before the back stack is read.
            row!!.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertEquals("settings/mesh/device/{pubkey}", router!!.currentDestination?.route)
            // Reading the argument from the back stack shows the npub was placed in the path, not
            // just that the route pattern matched.
            assertEquals(npub, router!!.currentBackStackEntry?.arguments?.getString("pubkey"))
            assertNotNull(nodes().firstOrNull { texts(it) == DeviceRole.MAC.label })
        }
    }
}

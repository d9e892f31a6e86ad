/*
 * Drives the app's real navigation host inside an EntryActivity, starting from the settings route.
 * The test fires the click action of the "Link a device" entry, then checks the new route and the
 * pairing text shown. A MockWebServer stands in as the mesh relay: its local websocket address is
 * written into the config store's FIPS mesh settings before the screen is composed. The device key
 * comes from NsecSource.nsecProvider, which the test points at a freshly generated secret and
 * resets to null afterwards.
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
import com.jaldafen.fips.FipsMeshSettings
import com.jaldafen.relay.HavenBridge
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings screen's "Link a device" opens the pairing screen, which shows this device's pairing code. */
@RunWith(RobolectricTestRunner::class)
class PairDeviceRouteTest {
    private val relay = MockWebServer()

    @After
    fun stop() {
        // The provider is cleared even if the test failed, so later tests start with no device
        // key.
        NsecSource.nsecProvider = { null }
        relay.shutdown()
    }

    /**
     * Joins every text piece of a node with spaces. A node with no text gives an empty string.
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun linkADeviceShowsThePairingCode() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        relay.start()
        // Keeps the part of the generated key pair string before the colon and uses it as the
        // secret.
        val secret = HavenBridge.generateKeyPair()!!.substringBefore(':')
        NsecSource.nsecProvider = { HavenBridge.encodeNsec(secret) }
        val store = app.serviceRegistry.configStore.get() as ConfigStore2
        store.applyUpdate {
            // Only the relay list is replaced. Devices, the photo target and the middle server are
            // copied from the current settings.
            it.copy(fipsMesh = FipsMeshSettings(it.fipsMesh.devices, it.fipsMesh.photosGoTo,
                listOf("ws://127.0.0.1:${relay.port}"), it.fipsMesh.middleServer))
        }
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            var router: NavHostController? = null
            activity.setContent {
                val nav = rememberNavController()
                router = nav
                // Composes the navigation host starting on the "settings" route.
                NavHostContent(nav, "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            fun nodes() = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            // Finds the clickable node whose text is exactly "Link a device" and runs its click
            // action, as a tap would.
            nodes().first { texts(it) == "Link a device" && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertEquals("vault/pair_device", router!!.currentDestination?.route)
            val npub = NostrPairing.toNpub(HavenBridge.getPublicKey(secret)!!)
            // The pairing text carries this device's npub after "m=". The npub is derived from the
            // same secret the provider returns.
            assertTrue(nodes().any { texts(it).contains("m=$npub") })
        }
    }
}

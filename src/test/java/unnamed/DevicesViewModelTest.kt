/*
 * Seeds a config store with two mesh devices and sets the stubbed bridge status to report one of
 * them connected. It then builds a devices view model and runs the screen's dispatching action to
 * load the list. A second test checks that DevicesViewModel is among the listed view model classes
 * and that the returned map builds one over the app's service registry. The bridge status is
 * shared static state, so it is reset after each test.
 */
package unnamed

import com.jaldafen.fips.DeviceRole
import com.jaldafen.fips.FipsBridge
import com.jaldafen.fips.FipsDevice
import com.jaldafen.fips.FipsMeshSettings
import com.jaldafen.fips.FipsStatus
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.SavedStateHandle
import com.jaldafen.JaldaFenApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Devices and account chips: the devices screen's list, each device named, in reach or not, with its role line. */
@RunWith(RobolectricTestRunner::class)
class DevicesViewModelTest {
    /**
     * Putting back the empty status keeps the connected vault from leaking into later tests that
     * read the bridge.
     */
    @After
    fun reset() {
        FipsBridge.statusAnswer = FipsStatus.EMPTY
    }

    @Test
    fun theMeshDevicesAreListedInReachWhenTheBridgeConnectsThem() {
        val store = ConfigStore2(RuntimeEnvironment.getApplication())
        val vault = FipsDevice("npub1vault", DeviceRole.HOME_VAULT, "Vault", 7L, "", "")
        val phone = FipsDevice("npub1phone0123456789", DeviceRole.PHONE, "", 0L, "", "")
        runBlocking {
            store.applyUpdateSuspending { it.copy(fipsMesh = FipsMeshSettings(listOf(vault, phone), "public", emptyList(), "public")) }
        }
        FipsBridge.statusAnswer = FipsStatus(running = true, connectedNpubs = listOf("npub1vault"))

        val model = DevicesViewModel(store)
        // An empty list right after construction shows the model reads nothing until the action
        // below runs.
        assertEquals(emptyList<DeviceInfo>(), model.devices.value)
        // The screen's effect reads the list when it opens.
        runBlocking { DispatchingAction(model, null, 15).invoke(this) }

        val devices = model.devices.value
        // A device with an empty name is shown by its npub cut to 16 characters, so
        // npub1phone0123456789 becomes npub1phone012345.
        assertEquals(listOf("Vault", "npub1phone012345"), devices.map { it.name })
        // Reach follows the bridge's connected npubs: only npub1vault is listed, so only the vault
        // is true.
        assertEquals(listOf(true, false), devices.map { it.inReach })
        assertEquals(listOf("Mobile vault", "Phone"), devices.map { it.details.text })
    }

    @Test
    fun theViewModelComponentMakesTheDevicesModelOverTheGraphsConfig() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        assertTrue(DevicesViewModel::class.java in ku1.VIEW_MODELS)
        val made = ku1(app.serviceRegistry, SavedStateHandle()).getHiltViewModelMap().getValue(DevicesViewModel::class.java).get()
        assertTrue(made is DevicesViewModel)
    }
}

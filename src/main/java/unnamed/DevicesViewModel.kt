/*
 * The devices screen's view model (DeviceScreens.devicesScreen): the owner's mesh devices of the
 * config (HavenConfig.fipsMesh.devices), each named (its npub's start when it has no name), marked
 * in reach when the mesh bridge lists its npub as connected, with its role's label as the line
 * under the name. The screen's effect (DispatchingAction 15) refreshes the list. Written from its
 * callers; the view-model factory (ku1) must make it from the graph's ConfigStore2.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.jaldafen.fips.FipsBridge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DevicesViewModel(private val configStore: ConfigStore2) : ViewModel() {
    private val devicesState = MutableStateFlow<List<DeviceInfo>>(emptyList())

    @JvmField
    val devices: StateFlow<List<DeviceInfo>> = devicesState.asStateFlow()

    /** Reads the config's mesh devices and the bridge's connected npubs again. */
    fun refresh() {
        val connected = runCatching { FipsBridge.status().connectedNpubs.toSet() }.getOrDefault(emptySet())
        devicesState.value = configStore.configFlow.value.fipsMesh.devices.map { device ->
            val name = device.name?.takeIf { it.isNotBlank() } ?: device.npub.take(16)
            DeviceInfo(name, device.npub in connected, device.role?.label ?: "", device.npub)
        }
    }
}

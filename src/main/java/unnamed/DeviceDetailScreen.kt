/*
 * One mesh device's detail screen, the "settings/mesh/device/{pubkey}" route (DeepLinkHandler 26 and
 * its default branch push "settings/mesh/device/" + the device's npub): the device's row as the
 * device list builds it (LazyFactory.buildDeviceRows over the config's mesh devices and the mesh's
 * connected npubs) drawn by the peer detail body, RelayListContent kind 9 (badge, name, role, reach,
 * what the role does, last seen), under the device's name.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jaldafen.JaldaFenApp
import com.jaldafen.fips.FipsMeshManager

object DeviceDetailScreen {
    @JvmStatic
    @Composable
    fun DeviceDetail(pubkey: String) {
        val registry = (LocalContext.current.applicationContext as JaldaFenApp).serviceRegistry
        val store = registry.configStore.get() as ConfigStore2
        val mesh = registry.fipsMeshManager.get() as FipsMeshManager
        val config by store.configFlow.collectAsState()
        val status = mesh.statusFlow.collectAsState()
        val peer = LazyFactory.buildDeviceRows(listOf(pubkey), null, config.fipsMesh.devices, status.value.connectedNpubs, "").first()
        LazyFactory.titledScreen(peer.displayName(), null) {
            Column(Modifier.padding(horizontal = 16.dp)) {
                @Suppress("UNCHECKED_CAST")
                (RelayListContent(peer, status, 9.toByte()) as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
            }
        }
    }
}

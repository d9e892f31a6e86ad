/*
 * The owner's own vaults that the mesh sends to (FeedHelpers.buildDeviceList lists them first, as
 * the desktop vault or a mobile vault): the paired devices of [config]'s mesh that hold a vault,
 * the desktop (mac) and home vaults. Phones and browser vaults only read from them.
 */
@file:JvmName("MeshSendTargets")

package unnamed

import com.jaldafen.fips.DeviceRole
import com.jaldafen.fips.FipsDevice
import com.jaldafen.relay.HavenConfig

fun buildMeshSendTargets(config: HavenConfig): List<FipsDevice> =
    config.fipsMesh.devices.filter { it.role == DeviceRole.MAC || it.role == DeviceRole.HOME_VAULT }

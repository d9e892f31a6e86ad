/*
 * The My Devices list as the relay engine takes it (HavenBridge.setMeshDevices): this device's
 * npub and each linked device's npub, role and name from the config's mesh settings. No file held
 * it; it is written from FipsMeshManager.applyMeshDevices.
 */
@file:JvmName("MeshDevicesJson")

package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * {"self": me, "devices": [{"npub", "role", "name"}, ...]} for [config]'s linked devices; null
 * when this device's npub [me] is not known.
 */
fun buildDevicesJson(config: HavenConfig, me: String?): String? {
    if (me.isNullOrBlank()) return null
    val devices = config.fipsMesh.devices.filter { it.npub.isNotBlank() && it.npub != me }.map { device ->
        val role = NostrPairing.roles.firstOrNull { it.second == device.role }?.first ?: device.role.name.lowercase()
        JsonObject(
            mapOf(
                "npub" to JsonPrimitive(device.npub),
                "role" to JsonPrimitive(role),
                "name" to JsonPrimitive(device.name ?: ""),
            )
        )
    }
    return JsonObject(mapOf("self" to JsonPrimitive(me), "devices" to JsonArray(devices))).toString()
}

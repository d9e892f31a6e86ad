/*
 * Exposes the FIPS bridge's status and route flows, plus several config-derived flags, as
 * StateFlows. Its main job is to keep the persisted mesh device list in step with the peers the
 * bridge reports as connected. syncMeshPeers reads the current config and status and picks the
 * connected candidates. Two fields, connectedPeers and lastSyncSeconds, throttle repeat pushes,
 * and the code writes the config only when the device list changes.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.fips.FipsBridge
import com.jaldafen.fips.FipsDevice
import com.jaldafen.fips.FipsMeshManager
import com.jaldafen.fips.FipsMeshSettings
import com.jaldafen.fips.FipsStatus
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Exposes the FIPS bridge state and keeps the persisted mesh device list in step with the
 * peers the bridge reports as reachable.
 */
class FipsMeshSyncer(
    val bridgeScope: FipsMeshManager,
    val configStore: ConfigStore2,
    bridgeConfig: NodeOwner,
    val fipsHost: HomeVault,
    val scope: CoroutineScope,
) : ViewModel() {

    // Epoch seconds of the last pushed mesh update.
    var lastSyncSeconds: Long = 0L

    val statusFlow: StateFlow<FipsStatus> = bridgeScope.statusFlow
    val stateFlow = bridgeScope.stateFlow
    val peerFlow = bridgeScope.peerFlow
    val routeFlow = bridgeScope.routeFlow
    val deviceFlow = fipsHost.deviceFlow

    val _reachableFlow = MutableStateFlow(false)

    val reachableFlow: StateFlow<Boolean> = _reachableFlow.asStateFlow()

    /**
     * The mapped config flows are shared in viewModelScope, and the three flags start as true
     * until the config emits.
     */
    val meshFlow: StateFlow<Boolean> = ConfigFlowMapper(configStore.configFlow, 12)
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val availabilityFlow: StateFlow<Boolean> = ConfigFlowMapper(configStore.configFlow, 13)
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val fipsMeshFlow = ConfigFlowMapper(configStore.configFlow, 14)
        .stateIn(viewModelScope, SharingStarted.Eagerly, configStore.configFlow.value.fipsMesh)

    val peersFlow: StateFlow<List<String>> =
        CombinedConfigFlow(configStore.configFlow, statusFlow, PeersCombiner(3, null, 0), 2)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // Work starts as soon as the object is built: a coroutine is launched, and a non-empty
        // stored config is restored.
        viewModelScope.launch(block = SuspendLambdaBase(this, null, 21))

        val storedConfig = bridgeConfig.storedValue()
        if (storedConfig.isNotEmpty()) bridgeConfig.restore(storedConfig)
    }

    // Reachable peers of the last pushed mesh update, used to detect changes.
    var connectedPeers: Set<String> = emptySet()

    val isFipsAvailable: Boolean get() = FipsBridge.isAvailable()

    fun sendMeshUpdate(action: (() -> Unit) -> Unit) {
        scope.launch(block = ActionTask(this, action, null, 4))
    }

    /** Marks reachable peers as connected in the persisted mesh device list. */
    suspend fun syncMeshPeers() {
        bridgeScope.refreshStatus()
        val value: HavenConfig = configStore.configFlow.value
        val candidates: Iterable<String> =
            (value.fipsPeers + listOfNotNull(value.homeVaultNpub)).distinct().sorted()
        val desired = candidates
            .filter { bridgeScope.statusFlow.value.connectedNpubs.contains(it) }
            .toSet()
        val now = System.currentTimeMillis() / 1000L
        // Skip unchanged peer sets, but re-push a non-empty one once a minute.
        if (desired == connectedPeers && (desired.isEmpty() || now - lastSyncSeconds < 60L)) return

        // The set is recorded before the list is compared, so an empty or unchanged result still
        // becomes the baseline for the next call.
        connectedPeers = desired

        val existing: List<FipsDevice> = value.fipsMesh.devices
        var rebuilt: List<FipsDevice> = existing
        val sortedDesired = desired.sorted()
        val liveDesired = candidates.filter { sortedDesired.contains(it) }
        if (liveDesired.isNotEmpty()) {
            // Existing devices keep their order and get connectedAt set to now, and unknown npubs
            // are appended in candidate order as new devices.
            val updated = existing.associateBy { it.npub }.toMutableMap()
            for (npub in liveDesired) {
                val device = updated[npub] ?: FipsDevice(npub, null, null, 0L, null, 30)
                updated[npub] = FipsDevice(device.npub, device.role, device.name, now, device.linkedBy, device.domain)
            }
            val merged = existing.map { updated.getValue(it.npub) }
            val added = liveDesired.filter { live -> existing.none { it.npub == live } }
            rebuilt = merged + added.map { updated.getValue(it) }
        }
        // The timestamp moves only when the rebuilt list differs and an update is actually
        // written.
        if (rebuilt == value.fipsMesh.devices) return
        lastSyncSeconds = now

        configStore.applyUpdate {
            val mesh = it.fipsMesh
            it.copy(fipsMesh = FipsMeshSettings(rebuilt, mesh.photosGoTo, mesh.finderRelays, mesh.middleServer))
        }
    }

    private companion object
}

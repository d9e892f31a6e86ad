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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Exposes the FIPS bridge state and keeps the persisted mesh device list in step with the
 * peers the bridge reports as reachable.
 */
class FipsMeshSyncer(
    val bridgeScope: FipsMeshManager,
    val configStore: ConfigStore2,
    bridgeConfig: MeshNodeConfig,
    val fipsHost: HomeVault,
    val scope: CoroutineScope,
) : ViewModel() {

    // Epoch seconds of the last pushed mesh update.
    var lastSyncSeconds: Long = 0L

    val statusFlow: StateFlow<FipsStatus> = bridgeScope.statusFlow
    /** The mesh node's own npub, as the manager resolved it (null until known). */
    val stateFlow: StateFlow<String?> = bridgeScope.npubFlow
    /** The peers the bridge reports as connected right now. */
    val peerFlow: StateFlow<List<String>> = statusFlow.map { it.connectedNpubs }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /** The mesh devices the manager routes to (null before the first mesh start). */
    val routeFlow: StateFlow<List<String>?> = bridgeScope.devicesFlow
    /** The home vault's send counts, which the device list's mobile vault card reads. */
    val deviceFlow = fipsHost.deviceFlow

    val _reachableFlow = MutableStateFlow(false)

    val reachableFlow: StateFlow<Boolean> = _reachableFlow.asStateFlow()

    /**
     * The mapped config flows are shared in viewModelScope, and the three flags start as true
     * until the config emits.
     */
    @Suppress("UNCHECKED_CAST")
    val meshFlow: StateFlow<Boolean> = (ConfigFlowMapper(configStore.configFlow, 12) as Flow<Boolean>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    @Suppress("UNCHECKED_CAST")
    val availabilityFlow: StateFlow<Boolean> = (ConfigFlowMapper(configStore.configFlow, 13) as Flow<Boolean>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    @Suppress("UNCHECKED_CAST")
    val fipsMeshFlow: StateFlow<FipsMeshSettings> = (ConfigFlowMapper(configStore.configFlow, 14) as Flow<FipsMeshSettings>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, configStore.configFlow.value.fipsMesh)

    /** The configured peers (and the home vault) that the bridge reports as connected, sorted. */
    val peersFlow: StateFlow<List<String>> =
        combine(configStore.configFlow, statusFlow) { config, status ->
            (config.fipsPeers + listOfNotNull(config.homeVaultNpub)).distinct().sorted()
                .filter { status.connectedNpubs.contains(it) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // Work starts as soon as the object is built: a coroutine is launched, and a non-empty
        // stored config is restored.
        // Each status the bridge reports brings the stored device list in step with it.
        viewModelScope.launch { statusFlow.collect { syncMeshPeers() } }

        val storedConfig = bridgeConfig.storedValue()
        if (storedConfig.isNotEmpty()) bridgeConfig.restore(storedConfig)
    }

    // Reachable peers of the last pushed mesh update, used to detect changes.
    var connectedPeers: Set<String> = emptySet()

    val isFipsAvailable: Boolean get() = FipsBridge.isAvailable()

    /** Runs [action] (a mesh settings change the screens hand over) on the syncer's scope. */
    fun sendMeshUpdate(action: suspend () -> Any?) {
        scope.launch { action() }
    }

    /** Stores [relays] as the finder relays, keeping the middle server (the devices screen's finder relays). */
    fun setFinderRelays(relays: List<String>) {
        sendMeshUpdate { bridgeScope.updateMeshSettings(relays, fipsMeshFlow.value.middleServer) }
    }

    /** Stores [key] as the middle server, keeping the finder relays shown (the devices screen's middle server). */
    fun setMiddleServer(key: String) {
        val relays = fipsMeshFlow.value.finderRelays
        sendMeshUpdate { bridgeScope.updateMeshSettings(relays.ifEmpty { com.jaldafen.fips.FipsMeshSettings.defaultRelays }, key) }
    }

    /** The devices screen's reset: the default finder relays and the public middle server (SuspendInvoker variant 1). */
    fun resetMeshSettings() {
        sendMeshUpdate { SuspendInvoker(1, this).invoke() }
    }

    /**
     * The device card's "send now" (DeviceActionRef kind 1): a queue pass to the home vault at
     * once, with every backoff cleared, as a manual send should not wait out an earlier retry.
     */
    fun sendHomeVaultNow() {
        fipsHost.schedulePass(true)
    }

    /** Whether the FIPS mesh is switched on (HavenConfig.fipsMeshEnabled), as the mesh section's switch shows it. */
    fun isEnabled(): Boolean = configStore.configFlow.value.fipsMeshEnabled

    /** The mesh section's switch (ScreenLambda 10, through EnabledSetterRef): turns the FIPS mesh on or off. */
    fun setEnabled(enabled: Boolean) {
        configStore.applyUpdate { it.copy(fipsMeshEnabled = enabled) }
    }

    /** The mesh settings' "Keep a full copy on this phone" switch (HavenConfig.keepFullCopy). */
    fun setFullCopy(enabled: Boolean) {
        configStore.applyUpdate { it.copy(keepFullCopy = enabled) }
    }

    /** The "Wi-Fi only" switch under it: the full copy's files are fetched on Wi-Fi only. */
    fun setFullCopyWifiOnly(enabled: Boolean) {
        configStore.applyUpdate { it.copy(fullCopyWifiOnly = enabled) }
    }

    /** The "Use this phone as an always-on vault" switch: the mesh shares this phone's relay. */
    fun setShareRelay(enabled: Boolean) {
        configStore.applyUpdate { it.copy(fipsShareRelay = enabled) }
    }

    /** Whether this phone can be the always-on vault: only over a FIPS mesh that is available here. */
    fun canHostVault(): Boolean = isFipsAvailable

    /** Marks reachable peers as connected in the persisted mesh device list. */
    suspend fun syncMeshPeers() {
        bridgeScope.syncStatus()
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

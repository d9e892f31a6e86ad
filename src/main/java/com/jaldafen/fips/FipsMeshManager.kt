/*
 * Tracks the mesh status, npub and device list as state flows over a config store. Stops go
 * through `runIfPredicate`, which holds `stopMutex` and calls `stopMesh`. `stopMesh` charges bytes
 * served to strangers into the in-memory daily budget, writes that budget, stops the bridge and
 * refreshes the mesh. `launchMeshJobs` uses the `meshStarted` flag so serving is launched once at
 * a time. `persistBudget` throttles small same-day budget writes.
 */
package com.jaldafen.fips

import android.util.Log
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import unnamed.BudgetUpdate
import unnamed.FipsCallback
import unnamed.FipsStartupContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FipsPeersSuspendLambda
import unnamed.FipsShareRelayTask
import com.jaldafen.relay.HavenConfig
import unnamed.ConfigStore2
import unnamed.CredentialStore2
import unnamed.HttpClientHolder3
import unnamed.NsecSource
import unnamed.buildDevicesJson
import unnamed.JaldaFenHelpers2
import java.util.concurrent.atomic.AtomicBoolean

/** Owns the mesh lifecycle, derives start options, and persists sharing budgets. */
class FipsMeshManager(
    private val credentials: CredentialStore2,
    @JvmField val configRepo: ConfigStore2,
    @JvmField internal val scope: CoroutineScope,
    private val stateHolder: HttpClientHolder3,
) {
    companion object {
        // A same-day top-up below this size is only persisted when it exhausts the daily allowance.
        private const val PERSIST_STEP_BYTES = 16_777_216L
        /**
         * 1,073,741,824 bytes is 1 GiB, the daily allowance that `persistBudget` checks against;
         * `PERSIST_STEP_BYTES` is 16 MiB.
         */
        private const val DAILY_ALLOWANCE_BYTES = 1_073_741_824L
    }

    /**
     * Starts as `FipsStatus.EMPTY`. Its `running` and `npub` fields drive `runIfPredicate`,
     * `launchMeshJobs`, `startsDifferently` and the npub lookups.
     */
    @JvmField internal val statusState: MutableStateFlow<FipsStatus> = MutableStateFlow(FipsStatus.EMPTY)
    val statusFlow: StateFlow<FipsStatus> = statusState.asStateFlow()

    internal val mutex = Mutex()

    internal val npubState: MutableStateFlow<String?> = MutableStateFlow(null)
    val npubFlow: StateFlow<String?> = npubState.asStateFlow()

    /**
     * Shared eagerly in `scope`, and reads false until the first mapped config value arrives.
     */
    private val meshEnabledState: StateFlow<Boolean> =
        configRepo.configFlow.map { it.fipsMeshEnabled }.stateIn(scope, SharingStarted.Eagerly, false)

    /** What the mesh's start-up follows (FipsStartupContinuation 0 and 2): whether the config turns the mesh on. */
    class BridgeScope(@JvmField val stateHolder: Flow<Boolean>)

    @JvmField val bridgeScope = BridgeScope(configRepo.configFlow.map { it.fipsMeshEnabled })

    /** Collects the status into [collector] for a coroutine step that passes its own continuation (FipsStartupContinuation 1). */
    @Suppress("UNCHECKED_CAST")
    internal fun statusState(collector: FlowCollector<FipsStatus>, continuation: Continuation<Any?>): Any? {
        val collect: suspend () -> Any? = { statusState.collect(collector) }
        return collect.startCoroutineUninterceptedOrReturn(continuation)
    }

    private val devicesState: MutableStateFlow<List<String>?> = MutableStateFlow(null)
    val devicesFlow: StateFlow<List<String>?> = devicesState.asStateFlow()

    /** Forgets the device list (MeshServiceToggle, when serving is turned off). */
    fun clearDevices() {
        devicesState.value = null
    }

    init {
        // Shared eagerly in the scope; the resulting state is not kept.
        configRepo.configFlow.map { it.fipsMesh.devices }.stateIn(scope, SharingStarted.Eagerly, emptyList())
    }

    @Volatile
    internal var peers: List<String>? = null

    /** When the relay copy's share window ends (millis); FipsShareRelayTask 1 sets it, kh3 waits for it. */
    @JvmField @Volatile
    internal var lastShareMillis: Long = 0L

    /**
     * `startsDifferently` compares against this value, and while it is null that method returns
     * true.
     */
    @Volatile
    private var lastStartOptions: FipsStartOptions? = null

    private var bridgeJob: Job? = null

    /**
     * The in-memory budget. While it is null, `budgetOrDefault` falls back to the stored budget
     * and `persistBudget` writes nothing.
     */
    @JvmField @Volatile
    internal var strangersBudget: KioskDailyBudget? = null

    @JvmField @Volatile
    internal var stopCount: Long = 0L

    @JvmField
    internal var shareJob: Job? = null

    /**
     * Claimed by `compareAndSet` in `launchMeshJobs` and cleared when the listener is not running,
     * so only one launch is pending at a time and a failed launch can be retried.
     */
    internal val meshStarted = AtomicBoolean(false)

    /**
     * Held for the whole check-and-stop in `runIfPredicate`, so two callers cannot both stop the
     * engine.
     */
    private val stopMutex = Mutex()

    init {
        scope.launch(Dispatchers.IO) { stateHolder.start() }

        scope.launch {
            stateHolder.start()
        }
    }

    /**
     * Compared with `hasPhoneSigner(config)` in `startsDifferently`.
     */
    @Volatile
    private var lastRelayShare = false

    @JvmField @Volatile
    internal var pendingNpub: String = ""

    @JvmField internal val initialized = AtomicBoolean(false)

    /**
     * When sharing with others may resume (millis), set when a polling pass (FipsSharingJob) pauses
     * it at the daily cap; null while no pause is pending.
     */
    @JvmField internal val resumeAtState: MutableStateFlow<Long?> = MutableStateFlow(null)

    /**
     * Baseline strangers-budget for decisions reached while no custom budget exists.
     */
    @JvmName("budgetOrDefault")
    internal fun budgetOrDefault(): KioskDailyBudget =
        strangersBudget ?: configRepo.configFlow.value.fipsStrangersBudget

    /**
     * Publishes the embedded relay to the mesh and marks it as served; whether the mesh took the
     * relay's port.
     */
    fun startMeshServing(): Boolean {
        val config = configRepo.configFlow.value
        val port = config.relayPort
        // Falls back to deriving this device's npub from the stored nsec.
        val me = statusFlow.value.npub ?: runCatching {
            val nsec = NsecSource.nsecProvider.invoke()
            nsec?.let {
                HavenBridge.decodeNsec(it)
                    ?.let { key ->
                        runCatching {
                            HavenBridge.getPublicKey(key)
                        }.getOrNull()?.lowercase()?.let { hex -> HavenBridge.encodeNpub(hex) }
                    }
            }
        }.getOrNull()
        HavenBridge.setMeshNpub(me)
        HavenBridge.setMeshServing(true)
        // The port is exported even when `me` is null. A non-zero result is only logged, and
        // serving stays marked true.
        val rc = FipsBridge.export(port)
        if (rc != 0) {
            Log.w("FipsMeshManager", "FipsBridgeExport($port) failed: $rc")
        }
        return rc == 0
    }

    /**
     * Exports the relay port to the mesh again.
     */
    fun exportRelayCopy() {
        val port = configRepo.configFlow.value.relayPort
        val rc = FipsBridge.export(port)
        if (rc != 0) {
            Log.w("FipsMeshManager", "FipsBridgeExport for the copy failed: $rc")
        }
    }

    /**
     * Hands the My Devices list to the relay engine when it is loaded.
     */
    fun applyMeshDevices() {
        val config = configRepo.configFlow.value
        // Returns before any key work when the engine is not loaded.
        if (!HavenBridge.isLoaded()) return
        // Unlike `startMeshServing`, this chain has no outer `runCatching`, so an exception from
        // `nsecProvider` or `decodeNsec` propagates to the caller.
        val me = statusFlow.value.npub ?: NsecSource.nsecProvider.invoke()?.let { nsec ->
            HavenBridge.decodeNsec(nsec)?.let { key ->
                runCatching {
                    HavenBridge.getPublicKey(key)
                }.getOrNull()?.lowercase()?.let { hex -> HavenBridge.encodeNpub(hex) }
            }
        }
        val json = buildDevicesJson(config, me) ?: return
        // An exception from `setMeshDevices` becomes -1, so it is logged the same way as a
        // rejected call.
        val rc = runCatching { HavenBridge.setMeshDevices(json) }.getOrDefault(-1)
        if (rc != 0) Log.e("MeshDeviceSet", "the engine did not take My Devices ($rc)")
    }

    /**
     * Runs the status sync on the IO dispatcher: one polling pass of FipsSharingJob (the bridge's
     * status published, strangers' traffic charged, sharing paused or resumed).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun syncStatus() = withContext(Dispatchers.IO, FipsSharingJob(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Stores the relay-sharing flag (RelayShareSyncCoroutine, when it differs from the stored one)
     * and stops a running mesh whose start options no longer match, so it starts again sharing or
     * not sharing the relay.
     */
    suspend fun applyShareRelay(share: Boolean) {
        configRepo.applyUpdate { it.copy(fipsShareRelay = share) }
        runIfPredicate { startsDifferently() }
    }

    /**
     * Stops the running mesh iff [block] holds (no-op otherwise).
     */
    suspend fun runIfPredicate(block: () -> Boolean) = stopMutex.withLock {
        if (!statusFlow.value.running) return@withLock
        // The predicate is evaluated only while running and under the lock, so its answer cannot
        // go stale before the stop.
        if (!block()) return@withLock
        stopMesh()
    }

    /**
     * Stops the embedded engine. Caller already holds [stopMutex].
     */
    private suspend fun stopMesh() {
        stopCount++
        // Persist what was served before teardown.
        if (configRepo.configFlow.value.fipsShareRelay) {
            val strangers = FipsBridge.status().strangers
            if (strangers != null) {
                strangersBudget =
                    KioskDailyBudget.chargeBytes(budgetOrDefault(), strangers.servedBytes, System.currentTimeMillis())
            }
            // Passing `true` bypasses the same-day throttle. If nothing was ever charged, this
            // still writes nothing.
            persistBudget(true)
        }
        FipsBridge.stop()
        refreshMesh(false)
    }

    /**
     * Launches the mesh jobs on [scope]. The mesh job is only launched when:
     *  - The mesh is enabled.
     *  - The engine is not already running.
     *  - It has not been launched already.
     */
    @Suppress("UNCHECKED_CAST")
    fun launchMeshJobs(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            // The mesh jobs: My Devices handed to the engine now (FipsShareRelayTask 0) and again
            // whenever this device's npub is known (FipsCallback 0); the connected peers made of
            // the config and the bridge's status (FipsPeersSuspendLambda) kept in `peers`.
            (FipsShareRelayTask(this@FipsMeshManager, null, 0) as suspend CoroutineScope.() -> Unit).invoke(this)
            launch { npubFlow.filterNotNull().collect(FipsCallback(this@FipsMeshManager, 0)) }
            // The start-up: the mesh follows the setting (FipsStartupContinuation 0), this device's
            // npub is kept from the status (1), My Devices handed to the engine while the mesh is on (2).
            for (variant in 0..2) {
                launch(Dispatchers.Default) {
                    (FipsStartupContinuation(this@FipsMeshManager, null, variant.toByte()) as suspend CoroutineScope.() -> Unit).invoke(this)
                }
            }
            combine(
                configRepo.configFlow,
                statusFlow,
                FipsPeersSuspendLambda(3, null, 0) as suspend (HavenConfig, FipsStatus) -> List<String>,
            ).collect { peers = it }
        }
        val config = configRepo.configFlow.value
        // The conditions short-circuit, so the flag is claimed only when the mesh is enabled and
        // the engine is not running.
        if (config.fipsMeshEnabled && !statusFlow.value.running && meshStarted.compareAndSet(false, true)) {
            scope.launch {
                // If the listener is down, the flag is released so a later call can try again.
                // Otherwise the relay is published.
                if (!HavenBridge.listenerStatus().running) {
                    meshStarted.set(false)
                } else {
                    startMeshServing()
                }
            }
        }
    }

    /**
     * Persists the strangers budget. Unless [changed] is set, a small same-day top-up is skipped
     * unless it just exhausted the daily allowance.
     */
    fun persistBudget(changed: Boolean) {
        val budget = strangersBudget ?: return
        val persisted = configRepo.configFlow.value.fipsStrangersBudget
        // Throttling applies only to unforced writes on the same day. A change of day always
        // writes.
        if (!changed && budget.day == persisted.day) {
            val used = budget.usedBytes
            val persistedUsed = persisted.usedBytes
            // Example: with 100 MiB persisted and 110 MiB used, the 10 MiB gap is under 16 MiB and
            // 914 MiB of allowance remains, so the write is skipped.
            if (used - persistedUsed < PERSIST_STEP_BYTES) {
                // The write is skipped while some allowance remains.
                if ((DAILY_ALLOWANCE_BYTES - used).coerceAtLeast(0L) != 0L) return
                // Example: with 1,020 MiB persisted and 1,030 MiB used, the allowance is now
                // exhausted but was not at the last write, so the write goes ahead. If the
                // allowance was already exhausted at the last write, the write is skipped.
                if ((DAILY_ALLOWANCE_BYTES - persistedUsed).coerceAtLeast(0L) == 0L) return
            }
        }
        configRepo.applyUpdate(BudgetUpdate(budget, 27))
    }

    /**
     * Stores a cleaned relay list and stops the mesh when its start options changed.
     */
    internal suspend fun updateMeshSettings(
        rawEntries: List<String>,
        relayAddress: String,
    ) = withContext(Dispatchers.IO) {
        // Runs the whole update on the IO dispatcher.
        MeshRelayUpdate(rawEntries, this@FipsMeshManager, relayAddress).run()
    }

    suspend fun updateRelays(rawEntries: List<String>) = withContext(Dispatchers.IO) {
    }

    suspend fun refreshMesh(reset: Boolean) = withContext(Dispatchers.IO) {
    }

    /** True unless the derived start options and relay sharing match what the running engine was started with. */
    fun startsDifferently(): Boolean {
        val last = lastStartOptions
        val lastShare = lastRelayShare
        val config = configRepo.configFlow.value
        val npub = statusFlow.value.npub
        // With no recorded options, this method always reports that a restart is needed.
        if (last != null) {
            val current = JaldaFenHelpers2.buildFipsStartOptions(config, npub, 0L)
            // The bootstrap seed is zeroed on both sides, so a seed difference alone (for example
            // 42 against 0) never counts as a change. The relay-sharing flag must also match.
            if (current == last.copy(bootstrapSeed = 0L) && JaldaFenHelpers2.hasPhoneSigner(config) == lastShare) return false
        }
        return true
    }
}

/*
 * Exposes Mac sync state to the settings screen. A polling loop reads the status from the app's
 * relay_data directory every two seconds and publishes it, together with a seconds-resolution
 * "now" timestamp. triggerMacSyncNow records the current status and time as an anchor, then sets a
 * checking flag that the poll loop clears. pollMacSyncStatus must run in a caller's coroutine and
 * only stops when that coroutine is cancelled.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.MacSyncStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.coroutineContext

class SettingsViewModel(
    @JvmField internal val accountStore: ConfigStore2,
    @JvmField internal val relayManager: NostrService,
    private val appContext: Context
) : ViewModel() {

    private val _macSyncStatusState = MutableStateFlow<MacSyncStatus?>(null)
    val macSyncStatusFlow = _macSyncStatusState.asStateFlow()

    /**
     * Holds epoch seconds and is refreshed on every poll, so elapsed-time labels can tick.
     */
    private val _macSyncNowState = MutableStateFlow(System.currentTimeMillis() / 1000L)
    val macSyncNowFlow = _macSyncNowState.asStateFlow()

    @JvmField internal val _macSyncCheckingState = MutableStateFlow(false)
    val macSyncCheckingFlow = _macSyncCheckingState.asStateFlow()

    private var lastMacSyncCheckTime = 0L

    private var lastMacSyncStatus: MacSyncStatus? = null

    val appConfigFlow: StateFlow<HavenConfig> = accountStore.configFlow

    private val _macRelayURLState = MutableStateFlow("")
    val macRelayURLFlow = _macRelayURLState.asStateFlow()

    private val _disableMacAutoTriggerState = MutableStateFlow(false)
    val disableMacAutoTriggerFlow = _disableMacAutoTriggerState.asStateFlow()

    init {
        // The relay URL is read once from config at construction and does not follow later config
        // changes.
        _macRelayURLState.value = appConfigFlow.value.macRelayURL
    }

    /**
     * Asks the Mac for a sync check and marks the status as "checking".
     *
     * Polling clears the flag once a run is seen, a newer run has finished,
     * or 30s have passed.
     */
    fun triggerMacSyncNow() {
        if (!HavenBridge.isLoaded()) return
        // The status at request time is saved as the anchor, so the poll loop can tell whether a
        // newer run has started.
        lastMacSyncStatus = _macSyncStatusState.value
        lastMacSyncCheckTime = System.currentTimeMillis()
        _macSyncCheckingState.value = true
        HavenBridge.requestMacSyncCheck()
    }

    fun getMacRelayUrl(): String? {
        val config = accountStore.configFlow.value
        return SyncStatusMapper.macRelayUrl(config)
    }

    /** The Mac relay URL saved in the config, or "" when none is saved (the settings card's test). */
    fun savedRelayUrl(): String = getMacRelayUrl() ?: ""

    /** The Mac relay field's setter (SettingsContent's setUrlInput reference): each edit replaces the typed URL. */
    fun setUrlInput(url: String) {
        _macRelayURLState.value = url
    }

    /**
     * The save button (SettingsContent's save reference): BackgroundTaskLambda kind 15 writes the
     * typed URL into the config (BranchLambda kind 6), moves the DM inbox when it changed and marks
     * a sync check.
     */
    fun save() {
        viewModelScope.launch(block = BackgroundTaskLambda(this, null, 15.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Polls the Mac sync status from the relay data directory.
     */
    suspend fun pollMacSyncStatus() {
        val relayDataDir = File(appContext.filesDir, "relay_data")
        while (coroutineContext.isActive) {
            val status = withContext(Dispatchers.IO) {
                SyncStatusMapper.statusOf(relayDataDir)
            }
            if (_macSyncCheckingState.value) {
                val anchor = lastMacSyncStatus
                // A "running" status clears the flag at once. Otherwise the flag is cleared only
                // if startedAt moved past the anchor or the check is older than 30 seconds.
                // Example: anchor started at 100 and new status started at 120, not running, so
                // the flag is cleared.
                if (status?.state != "running") {
                    val advanced = (status?.startedAt ?: 0L) > (anchor?.startedAt ?: 0L)
                    if (advanced || System.currentTimeMillis() - lastMacSyncCheckTime > 30_000) {
                        _macSyncCheckingState.value = false
                    }
                } else {
                    _macSyncCheckingState.value = false
                }
            }
            _macSyncStatusState.value = status
            _macSyncNowState.value = System.currentTimeMillis() / 1000L
            delay(2000) // Poll every 2s
        }
    }
}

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

    // The display settings (FeedSettingsContent's controls call these): each writes its HavenConfig
    // field through the config store, which saves the config and publishes it to the screens that read it.

    /** The languages that the translate target can be set to: the device's preferred ones, then English (TranslationCache's supported set waits with its model store). */
    @JvmField val translateLanguages: StateFlow<List<String>> =
        MutableStateFlow((preferredLanguages().mapNotNull { LocaleParser.parse(it) } + "en").distinct()).asStateFlow()

    private val postPrefs = appContext.getSharedPreferences("post_preferences", Context.MODE_PRIVATE)

    private val _sendDelayState = MutableStateFlow(
        postPrefs.getInt("send_delay_seconds", 5).takeIf { it in PendingPostManager.sendDelayOptions } ?: 5
    )

    /** The delay before a post is sent, in seconds (the composer's PendingPostManager reads the same preference). */
    val sendDelayFlow: StateFlow<Int> = _sendDelayState.asStateFlow()

    /** "system", "light" or "dark". */
    fun setAppearanceMode(mode: String) = accountStore.applyUpdate { it.copy(appearanceMode = mode) }

    /** The accent colour as "#rrggbb". */
    fun setAccent(hex: String) = accountStore.applyUpdate { it.copy(themeColor = hex) }

    fun setTextScale(scale: Float) = accountStore.applyUpdate { it.copy(textSizeScale = scale) }

    /** How many lines a threaded reply shows before it folds. */
    fun setThreadedLines(lines: Int) = accountStore.applyUpdate { it.copy(threadedLineLimit = lines) }

    fun setShowTranslateButton(show: Boolean) = accountStore.applyUpdate { it.copy(showTranslateButton = show) }

    fun setTranslateTarget(language: String) = accountStore.applyUpdate { it.copy(translateTargetLanguage = language) }

    fun setShowNewPostsPill(show: Boolean) = accountStore.applyUpdate { it.copy(showNewPostsPill = show) }

    fun setHideJaldaFenBadge(hide: Boolean) = accountStore.applyUpdate { it.copy(hideJaldaFenBadge = hide) }

    /** The post buttons' layout as PostButtonsEditor writes it. */
    fun setPostButtons(layout: String) = accountStore.applyUpdate { it.copy(postButtons = layout) }

    /** "Keep Tab Bar Full Size": on turns the tab bar's animation off. */
    fun toggleTabBarAnimation(keepFullSize: Boolean) = accountStore.applyUpdate { it.copy(disableTabBarAnimation = keepFullSize) }

    fun toggleZapsOnly(zapsOnly: Boolean) = accountStore.applyUpdate { it.copy(zapsOnlyMode = zapsOnly) }

    /** The emoji that a plain tap on the reaction button sends. */
    fun setDefaultReaction(emoji: String) = accountStore.applyUpdate { it.copy(defaultReactionEmoji = emoji) }

    /**
     * Sets the send delay to one of PendingPostManager.sendDelayOptions (others are ignored): saved under
     * send_delay_seconds and handed to the app's PendingPostManager when the service graph has made it.
     */
    fun setSendDelay(seconds: Int) {
        if (seconds !in PendingPostManager.sendDelayOptions) return
        postPrefs.edit().putInt("send_delay_seconds", seconds).apply()
        _sendDelayState.value = seconds
        val app = appContext.applicationContext as? com.jaldafen.JaldaFenApp ?: return
        (app.serviceRegistry.pendingPostManager.get() as? PendingPostManager)?.delaySeconds?.value = seconds
    }
}

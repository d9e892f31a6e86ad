/*
 * The desktop vault's (Mac's) sync status as the phone sees it: the status file that the relay
 * writes into its data directory (one MacSyncStatus as JSON, snake_case keys), the Mac relay URL
 * from the config, and the line a device card shows for it. No file held it; it is written from
 * its callers (SettingsViewModel's poll loop, RelayStorageTask, DeviceScreenContent).
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.MacSyncStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.io.File

object SyncStatusMapper {
    /** The status file's name inside the relay data directory. */
    const val STATUS_FILE = "mac_sync_status.json"

    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Reads the status file in [relayDataDir]; a missing, empty or unreadable file gives null, so
     * the caller shows "not synced yet" rather than failing.
     */
    @JvmStatic
    fun statusOf(relayDataDir: File): MacSyncStatus? {
        val file = File(relayDataDir, STATUS_FILE)
        if (!file.isFile) return null
        return try {
            val text = file.readText()
            if (text.isBlank()) {
                null
            } else {
                @Suppress("UNCHECKED_CAST")
                json.decodeFromString(MacSyncStatus.Companion().serializer() as KSerializer<MacSyncStatus>, text)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The mesh key of [config]: the owner's npub that the mesh runs for, null when none is set.
     * NostrService.handleEvent routes an event through the mesh only while the held mesh state
     * (FipsStateHolder.current) carries this key.
     */
    @JvmStatic
    fun meshKeyOf(config: HavenConfig): String? = config.ownerNpub.trim().ifEmpty { null }

    /** The Mac relay URL the user entered, trimmed; null while none is paired. */
    @JvmStatic
    fun macRelayUrl(config: HavenConfig): String? = config.macRelayURL.trim().ifEmpty { null }

    /**
     * The device card's line for the Mac: a check in progress or a running sync shows as running
     * (the check button stays disabled), an error shows as failed with its message, a finished
     * run shows its counts. [lastCheckedAt] (epoch seconds, 0 when never) is kept as the outcome
     * when no run was seen.
     */
    @JvmStatic
    fun describe(status: MacSyncStatus?, macUrl: String?, checking: Boolean, lastCheckedAt: Long): ViewState {
        if (macUrl.isNullOrEmpty()) return ViewState("No desktop vault paired", null, null, false)
        if (checking) return ViewState("Checking\u2026", macUrl, null, true)
        if (status == null) {
            return ViewState("Not synced yet", macUrl, if (lastCheckedAt > 0L) lastCheckedAt.toString() else null, false)
        }
        if (status.state == "running") return ViewState("Syncing\u2026", status.method, status.state, true)
        val error = status.error
        if (!error.isNullOrEmpty()) return ViewState("Sync failed", error, status.state, false)
        val counts = listOfNotNull(
            status.posts?.let { "$it posts" },
            status.mentions?.let { "$it mentions" },
            status.missing?.let { "$it missing" },
        ).joinToString(", ")
        return ViewState("Synced", counts.ifEmpty { null }, status.state, false)
    }
}

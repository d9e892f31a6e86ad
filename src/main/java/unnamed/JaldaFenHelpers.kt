/*
 * NostrService's profile follow-ups after a put: queueProfileFetch asks for the profile's relay and
 * server lists (as clearProfileQueues does for each fetched key), and throttleRefresh saves the
 * profile and relay caches to the config directory, at most once per interval, in the files that
 * restoreProfileCaches reads back at startup.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import java.io.File

object JaldaFenHelpers {
    /** The shortest time between two cache saves; puts within it are written by the save already waiting. */
    private const val SAVE_INTERVAL_MS = 5_000L

    /** Asks for [npub]'s relay lists and server list (requestProfile), after its profile was put or removed. */
    @JvmStatic
    fun queueProfileFetch(service: NostrService, npub: String) {
        service.requestProfile(npub)
    }

    /**
     * Schedules one save of the caches (pendingJob) unless one is already waiting, no sooner than
     * SAVE_INTERVAL_MS after the last save (lastSyncTime). The save waits for startupJob, so the
     * files restored at startup are never overwritten before they were read.
     */
    @JvmStatic
    fun throttleRefresh(service: NostrService) {
        synchronized(service) {
            if (service.pendingJob != null) return
            val now = System.currentTimeMillis()
            val untilMs = maxOf(now, service.lastSyncTime + SAVE_INTERVAL_MS)
            service.pendingJob = service.scopeHolder.launch {
                delay(untilMs - now)
                service.startupJob.join()
                synchronized(service) {
                    service.pendingJob = null
                    service.lastSyncTime = System.currentTimeMillis()
                }
                withContext(Dispatchers.IO) { saveCaches(service) }
            }
        }
    }

    /** Writes profiles.json, relay_lists.json, outbox_relays.json, dm_relay_lists.json and server_lists.json. */
    private fun saveCaches(service: NostrService) {
        val directory = RelayConfigs.configDirectory ?: return
        try {
            val profiles: Map<String, FeedProfile> = service.profilesFlow.value
            RelayConfigs.writeConfig(File(directory, "profiles.json"), RelayConfigs.json.encodeToString(profiles))
            val relayLists: Map<String, List<String>> = service.pubkeyRelaysFlow.value
            RelayConfigs.writeConfig(File(directory, "relay_lists.json"), RelayConfigs.json.encodeToString(relayLists))
            RelayConfigs.writeConfig(File(directory, "outbox_relays.json"), RelayConfigs.json.encodeToString(HashMap(service.outboxRelayLists)))
            RelayConfigs.writeConfig(File(directory, "dm_relay_lists.json"), RelayConfigs.json.encodeToString(HashMap(service.dmRelayLists)))
            RelayConfigs.writeConfig(File(directory, "server_lists.json"), RelayConfigs.json.encodeToString(HashMap(service.serverLists)))
        } catch (e: Exception) {
            // A map changed while it was copied, or a failed encoding: the next put saves again.
        }
    }

    /**
     * The list-history opt-in on the backup settings (BackupSettingsContent, restarted through
     * PublishFunction): a switch with its label, [onChange] told the new value. Written from that
     * caller in its plainest form; a colour left at 0 is the theme's.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ListHistoryOptIn(
        enabled: Boolean,
        onChange: (Boolean) -> Unit,
        modifier: androidx.compose.ui.Modifier,
        textColor: Long = 0L,
        checkedColor: Long = 0L,
        uncheckedColor: Long = 0L,
    ) {
        fun color(packed: Long) = if (packed == 0L) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(packed.toULong())
        androidx.compose.foundation.layout.Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Text("Keep a history of my lists", androidx.compose.ui.Modifier.weight(1f), color = color(textColor))
            androidx.compose.material3.Switch(
                enabled,
                onChange,
                colors = androidx.compose.material3.SwitchDefaults.colors(checkedTrackColor = color(checkedColor), uncheckedTrackColor = color(uncheckedColor)),
            )
        }
    }
}

/*
 * NostrService's profile follow-ups after a put: queueProfileFetch asks for the profile's relay and
 * server lists (as clearProfileQueues does for each fetched key), and throttleRefresh saves the
 * profile and relay caches to the config directory (refreshCaches), at most once per interval, in
 * the files that restoreProfileCaches reads back at startup.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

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
                // The code's save: refreshCaches waits until untilMs and for startupJob, then writes
                // the profile and relay-list files and the list created_at times.
                try {
                    service.refreshCaches(untilMs, now)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A map changed while it was copied, or a failed encoding: the next put saves again.
                } finally {
                    synchronized(service) {
                        service.pendingJob = null
                        service.lastSyncTime = System.currentTimeMillis()
                    }
                }
            }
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

    /**
     * A section's heading in a column (ComposeLambdaWrapper kind 1 restarts it): the text as a
     * full-width tappable title that runs [onClick].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun section(scope: androidx.compose.foundation.layout.ColumnScope, text: String, onClick: () -> Unit) {
        androidx.compose.material3.Text(
            text,
            clickable(androidx.compose.ui.Modifier.fillMaxWidth(), true, null, null, onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
        )
    }
}

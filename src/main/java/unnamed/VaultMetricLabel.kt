/*
 * Picks which vault metric a Glance relay row shows from the glance.metric preference, then turns
 * the VaultSnapshot into a MetricLabel with value text, a caption and an optional flag. Zap counts
 * are checked against the account and the local calendar day before they are shown.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.currentState
import com.jaldafen.widget.RelayRow
import com.jaldafen.widget.VaultSnapshot
import com.jaldafen.widget.CountFormatKt.formatCount
import java.time.Instant
import java.time.ZoneId

/**
 * The headline value for the relay row, per the pinned metric: whether the relay is running,
 * how many mentions/unread DMs are waiting, how many events the vault holds, or the account's
 * zap count for today. See [MetricKind].
 */
@Composable
internal fun VaultMetricLabel(context: Context, vault: VaultSnapshot, pubKey: String) {
    MetricBox(null) {
        val prefs: Preferences = currentState()
        // Unknown or missing names fall back to the zap metric.
        val metric = MetricKind.entries.firstOrNull { it.name == prefs[stringPreferencesKey("glance.metric")] }
            ?: MetricKind.ZAPS_TODAY
        val now = System.currentTimeMillis()
        val zone = ZoneId.systemDefault()
        // Epoch seconds of today's local midnight: at 14:30 in the default zone this is that day's
        // 00:00, which can be compared with zaps.dayStart.
        val startOfDay = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
            .atStartOfDay(zone).toEpochSecond()
        val relay = vault.relay
        val metricLabel = when (metric) {
            // Only STATUS carries a non-null flag, which is the relay's running state.
            MetricKind.STATUS -> MetricLabel(if (relay.running) "Live" else "Off", "vault", relay.running)
            MetricKind.MENTIONS -> MetricLabel(vault.mentions.size.toString(), "mentions", null)
            MetricKind.DMS -> MetricLabel(vault.unreadDMs.toString(), "messages", null)
            MetricKind.STORED -> MetricLabel(formatCount(relay.eventsStored), "events", null)
            MetricKind.ZAPS_TODAY -> {
                val zaps = vault.zapsToday
                // An empty pubKey skips the account check; otherwise zaps from another account, or
                // a dayStart from a different day, show as 0.
                val sats = if (pubKey.isNotEmpty() && zaps.account != pubKey) 0 else {
                    if (zaps.dayStart != startOfDay) 0 else zaps.count
                }
                MetricLabel(formatCount(sats), "zaps today", null)
            }
        }
        RelayRow(context, metric, metricLabel)
    }
}

/*
 * The Mac relay settings' assignment table (SettingsContent kind 5): one row a use, its label on
 * the left and the address that serves it on the right ("Feed Relays", "Import Relays" and
 * "Blastr Relays" the Mac relay's WSS URL, "Media server" its HTTPS URL; a blank address leaves
 * the right side empty). Drawn as the other settings rows (SettingsSections: muted 13 sp labels,
 * primary text values). No file held it; it is written from that caller, in the app's colours.
 */
@file:JvmName("RelaySettingsComponents")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One row for each (label, address) pair, in the order given. */
@Composable
fun relayAssignments(rows: List<Pair<String, String>>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        for ((label, address) in rows) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(label, color = Color(AppColors.textMuted().toULong()), fontSize = 13.sp)
                Spacer(Modifier.width(12.dp))
                Text(
                    address,
                    modifier = Modifier.weight(1f),
                    color = Color(AppColors.primaryText().toULong()),
                    fontSize = 13.sp,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * The Mac relay's sync card (SettingsContent kind 5, under the relay URL once one is saved): the
 * [status] that SyncStatusMapper.describe made (its headline, and its detail under it), a spinner
 * while a sync runs or [checking] is on, otherwise a refresh button that runs [onCheck]
 * (SettingsViewModel.triggerMacSyncNow), enabled while [relayReady] holds. [compact] draws it with
 * less space around it.
 */
@Composable
fun syncStatusCard(status: ViewState, checking: Boolean, relayReady: Boolean, onCheck: () -> Unit, compact: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = if (compact) 4.dp else 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(status.headline, color = Color(AppColors.primaryText().toULong()), fontSize = 15.sp, fontWeight = FontWeight.Medium)
            val detail = status.detail
            if (!detail.isNullOrEmpty()) {
                Text(
                    detail,
                    color = Color(AppColors.secondaryText().toULong()),
                    fontSize = 13.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        if (status.running || checking) {
            CircularProgressIndicator(Modifier.size(20.dp), color = Color(AppColors.ACCENT.toULong()), strokeWidth = 2.dp)
        } else {
            IconButton(onClick = onCheck, enabled = relayReady) {
                Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color(AppColors.ACCENT.toULong()))
            }
        }
    }
}

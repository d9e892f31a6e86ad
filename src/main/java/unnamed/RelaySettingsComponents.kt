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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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

/*
 * One row of a relay list (RelayListSection kind 0), written plainly from its caller: a dot (the
 * accent while the relay is active, muted otherwise), the relay's label, its last error when it has
 * one and the loaded/total counts when the caller has stats for it, and a check box for whether the
 * relay is picked (a tap toggles it through [onClick]). [marked] (the caller's second set) draws the
 * label in the accent: a reading, no file shows it.
 */
@file:JvmName("RelayRows")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun relayRow(
    label: String,
    status: RelayStatus,
    marked: Boolean,
    stats: RelayStats?,
    selected: Boolean,
    enabled: Boolean,
    accent: Long,
    onClick: () -> Unit,
) {
    val accentColor = Color(accent.toULong())
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(10.dp).background(
                if (status.active) accentColor else Color(AppColors.textMuted().toULong()),
                CircleShape,
            ),
        )
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Text(label, color = if (marked) accentColor else Color(AppColors.primaryText().toULong()), fontSize = 15.sp)
            status.lastError?.let {
                Text(it, color = Color(AppColors.ERROR.toULong()), fontSize = 12.sp)
            }
            if (stats != null) {
                Text("${stats.loadedCount}/${stats.totalCount}", color = Color(AppColors.secondaryText().toULong()), fontSize = 12.sp)
            }
        }
        Checkbox(checked = selected, onCheckedChange = null, enabled = enabled)
    }
}

/*
 * Collector.a, the composable that SheetLauncher restarts with an expanded flag and a callback.
 * No file shows its body; written plainly from its restart lambda (a reading): the expand/collapse
 * button of a sheet or section, a chevron pointing up while [expanded], down otherwise, whose click
 * runs [onToggle].
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object Collector {
    /**
     * Collector.Content, restarted by Nip44CryptoLambda kind 1 with its two texts; no file shows its
     * body: written plainly, the [title] over its [text] in the secondary colour.
     */
    @JvmStatic
    @Composable
    fun Content(title: String, text: String) {
        Column {
            Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
            Text(text, color = Color(AppColors.secondaryText().toULong()), fontSize = 14.sp)
        }
    }

    @JvmStatic
    @Composable
    fun a(expanded: Boolean, onToggle: () -> Unit = {}) {
        IconButton(onClick = onToggle) {
            Icon(
                if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                if (expanded) "Collapse" else "Expand",
                tint = Color(AppColors.secondaryText().toULong()),
            )
        }
    }

    /**
     * BreakdownRow, one row of the local relay's storage breakdown (StorageBreakdownContent: the
     * categories, good mornings, media files and cache): the [icon], the [title] over the
     * [subtitle] (none when null), the [value] at the end, and, while [expanded], the row's
     * [content] under it. Tapping runs [onClick] when the row is [expandable]. No file held it;
     * written from that caller in its plainest working form (a reading).
     */
    @JvmStatic
    @Composable
    fun BreakdownRow(
        icon: ImageVector,
        title: String,
        value: String,
        subtitle: String?,
        expanded: Boolean,
        expandable: Boolean,
        onClick: () -> Unit,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Column(Modifier.fillMaxWidth()) {
            Row(
                Modifier.fillMaxWidth().clickable(enabled = expandable, onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, null, Modifier.size(24.dp), tint = Color(AppColors.secondaryText().toULong()))
                Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                    Text(title, color = Color(AppColors.primaryText().toULong()), fontSize = 15.sp)
                    if (subtitle != null) {
                        Text(subtitle, color = Color(AppColors.textMuted().toULong()), fontSize = 12.sp)
                    }
                }
                Text(value, color = Color(AppColors.secondaryText().toULong()), fontSize = 14.sp)
                if (expandable) {
                    Icon(
                        if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        if (expanded) "Collapse" else "Expand",
                        tint = Color(AppColors.textMuted().toULong()),
                    )
                }
            }
            if (expanded) {
                content()
            }
        }
    }

    /**
     * One kind row of a vault group (VaultModeContent kind 0): the kind's [label] and its [count]
     * at the end, indented under the group's row. Written from that call in its plainest form.
     */
    @JvmStatic
    @Composable
    fun renderKindRow(label: String, count: String) {
        Row(Modifier.fillMaxWidth().padding(start = 56.dp, end = 16.dp, top = 2.dp, bottom = 2.dp)) {
            Text(label, Modifier.weight(1f), color = Color(AppColors.secondaryText().toULong()), fontSize = 13.sp)
            Text(count, color = Color(AppColors.textMuted().toULong()), fontSize = 13.sp)
        }
    }
}

/*
 * One row of the relay list (RelayListItem), written plainly from its caller: a status dot (the
 * accent while the relay is active), the relay's label (its translated name when it has none) in
 * the accent when it is the searched relay, the summary line and the last error, and a switch for
 * whether the relay is enabled (the card's toggle). A tap on the row opens or closes it (the expand
 * toggle); the open row shows its actions: open, copy the URL, filter, colour, its action menu,
 * details, remove and close. The caller's navigator is not used by any of these: no file shows
 * where the row navigates. Other AppHelpers3 members in the files are compose-runtime's Updater.
 */
@file:JvmName("AppHelpers3")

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
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

@Composable
@NonSkippableComposable
fun relayRow(
    relay: RelayEntry,
    position: Int,
    card: RelayCardState,
    expanded: Int?,
    label: String?,
    relayActions: (Any?) -> Unit,
    onFilter: () -> Unit,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    @Suppress("UNUSED_PARAMETER") navigator: NavController?,
    clipboard: ClipboardManager,
    summary: String,
    onTheme: () -> Unit,
    onRelayState: (Any?) -> Unit,
    translated: String,
    onDetails: (Any?) -> Unit,
    onRemove: (Any?) -> Unit,
) {
    val accent = Color(AppColors.ACCENT.toULong())
    Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onExpand), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(10.dp).background(if (card.status.active) accent else Color(AppColors.textMuted().toULong()), CircleShape))
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                Text(label ?: translated, color = if (card.selected) accent else Color(AppColors.primaryText().toULong()), fontSize = 15.sp)
                Text(summary, color = Color(AppColors.textMuted().toULong()), fontSize = 12.sp)
                card.status.lastError?.let { Text(it, color = Color(AppColors.ERROR.toULong()), fontSize = 12.sp) }
            }
            Switch(checked = card.enabled, onCheckedChange = { card.onToggle() })
        }
        if (expanded == position) {
            Column {
                TextButton(onClick = card.onOpen) { Text("Open") }
                TextButton(onClick = { clipboard.setText(AnnotatedString(relay.url)) }) { Text("Copy URL") }
                TextButton(onClick = onFilter) { Text("Filter") }
                TextButton(onClick = onTheme) { Text("Colour") }
                TextButton(onClick = { onRelayState(true); relayActions(relay) }) { Text("Actions") }
                TextButton(onClick = { onDetails(relay) }) { Text("Details") }
                TextButton(onClick = { onRemove(relay) }) { Text("Remove") }
                TextButton(onClick = onCollapse) { Text("Close") }
            }
        }
    }
}

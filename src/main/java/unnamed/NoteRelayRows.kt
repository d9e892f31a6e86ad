/*
 * The note detail's relay card body (AppScreenLambda): one row a relay with its tick, its address,
 * what its state says (it has the note, it is ready to take it, or still unknown) and the last
 * publish's result, then the publish status line. Written plainly from AppScreenLambda's captures (a
 * reading of the layout and texts).
 */
@file:JvmName("NoteRelayRows")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun relayRows(
    relays: List<String>,
    states: Map<String, Any?>,
    selected: MutableState<Set<String>>,
    readOnly: Boolean,
    accent: Long,
    results: Map<String, Boolean>,
    status: String?,
) {
    val muted = Color(AppColors.textMuted().toULong())
    Column(Modifier.padding(horizontal = 8.dp, vertical = 6.dp)) {
        relays.forEach { relay ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = relay in selected.value,
                    onCheckedChange = { on -> selected.value = if (on) selected.value + relay else selected.value - relay },
                    enabled = !readOnly,
                )
                Text(relay.removePrefix("wss://"), Modifier.weight(1f), color = Color(AppColors.primaryText().toULong()), fontSize = 12.sp, maxLines = 1)
                val state = states[relay]
                val (label, color) = when (state) {
                    RelayConnectedPredicate -> "has it" to Color(accent.toULong())
                    RelayReadyPredicate -> "ready" to muted
                    else -> "\u2026" to muted
                }
                Text(label, color = color, fontSize = 11.sp)
                when (results[relay]) {
                    true -> Text("  accepted", color = Color(accent.toULong()), fontSize = 11.sp)
                    false -> Text("  refused", color = Color(AppColors.ERROR.toULong()), fontSize = 11.sp)
                    null -> {}
                }
            }
        }
        if (status != null) Text(status, color = muted, fontSize = 11.sp)
    }
}

/*
 * The share inbox's item (ComposeScreenLambda2 kind 13 shows it): the claimed draft's title, text
 * and link, its file count, the last error, and its Keep a private copy (PageSaver) and Dismiss
 * buttons, off while busy.
 */
@file:JvmName("ShareViews")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun pendingItem(pending: PendingShare, busy: Boolean, error: String?, model: ShareInboxModel, onAction: Function2<Any?, Any?, Any?>) {
    val source = pending.draft.source
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        source.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        (source.text ?: source.selection)?.let { Text(it) }
        source.url?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        if (pending.draft.files.isNotEmpty()) Text("${pending.draft.files.size} file(s)")
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = { onAction.invoke(pending, "keep") }, enabled = !busy) { Text("Keep a private copy") }
        Button(onClick = { onAction.invoke(pending, "dismiss") }, enabled = !busy) { Text("Dismiss") }
    }
}

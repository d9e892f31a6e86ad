/*
 * The menu under a feed note's overflow button (NoteItem: shown while its flag is set, dismissed
 * through the same state). No file held it; written from that call in its plainest form, a
 * reading: the relays the note was seen on, one entry each, a tap closing the menu.
 */
@file:JvmName("PollHeader")

package unnamed

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun spanStyle(expanded: Boolean, relayUrls: List<*>?, onDismiss: () -> Unit) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        relayUrls.orEmpty().forEach { url ->
            DropdownMenuItem(text = { Text(url.toString()) }, onClick = onDismiss)
        }
    }
}

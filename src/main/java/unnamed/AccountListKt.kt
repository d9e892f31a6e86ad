/*
 * The rows of the account picker's private copies (ItemRowContent 0): one a copy, named by its
 * title once opened, else by its short key; a tap selects (unlocks) it, "Open" opens an unlocked one and "Details" shows
 * it. No file held them; written from their caller in their plainest form.
 */
@file:JvmName("AccountListKt")

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One private copy of an account: its name, whether it is the selected one, and its actions. */
@Composable
fun AccountItem(
    entry: AccountEntry,
    context: Context,
    selected: Boolean,
    onSelect: () -> Unit,
    onOpen: () -> Unit,
    onExpand: () -> Unit,
) {
    val info = entry.info
    val name = info?.title?.takeIf { it.isNotBlank() } ?: info?.name ?: (entry.profile.pubkeyHex.take(12) + "…")
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(name, Modifier.weight(1f))
        if (entry.failed) Text("Couldn't open")
        if (selected) Text("Selected")
        // Open needs the copy's lock, which a tap on the row (select) gets first.
        if (info != null) TextButton(onClick = onOpen) { Text("Open") }
        TextButton(onClick = onExpand) { Text("Details") }
    }
}

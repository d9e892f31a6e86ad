/*
 * The trusted names behind a profile (ComposeLambda kind 11): how many followed people follow it,
 * and the first of them by name (peers maps a pubkey to its name; the short key stands in for
 * one without), each opening that person; "See all" and "Copy name" run their callbacks.
 */
@file:JvmName("NameSelectionContent")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
@JvmName("render")
fun NameSelectionRows(
    selection: NameSelection,
    peers: Map<*, *>,
    onOpen: (String) -> Unit,
    onSeeAll: () -> Unit,
    onCopyName: () -> Unit,
) {
    Column {
        Text("Followed by ${selection.followCount} people you follow")
        for (pubkey in selection.pubkeys) {
            val name = peers[pubkey]?.toString() ?: pubkey.take(12)
            Text(name, Modifier.clickable { onOpen(pubkey) }.padding(vertical = 4.dp))
        }
        TextButton(onClick = onSeeAll) { Text("See all") }
        TextButton(onClick = onCopyName) { Text("Copy name") }
    }
}

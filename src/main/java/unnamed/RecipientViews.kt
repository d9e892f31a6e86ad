/*
 * The recipient part of the new direct message screen (ComposeScreenLambda3 kind 3): the chosen
 * recipient (avatar initial, name and key, a clear button unless the route preset it) and the
 * recipient search (a field and the matching profiles, each picked by a tap). No file held them;
 * written plainly from kind 3's calls.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedProfile

object RecipientViews {
    /** The chosen recipient: name (or the key) and the key, with [onClear] as a close button when given. */
    @JvmStatic
    @Composable
    fun SelectedRecipient(pubkey: String, profile: FeedProfile?, onClear: (() -> Unit)?) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("To:", Modifier.padding(end = 8.dp))
            Column(Modifier.weight(1f)) {
                Text(profile?.bestName ?: pubkey.take(12), maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(pubkey, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (onClear != null) {
                IconButton(onClick = onClear, modifier = Modifier.size(32.dp)) {
                    Icon(Icons.Filled.Close, contentDescription = "Clear recipient")
                }
            }
        }
    }

    /** The search field and the profiles it finds; a tap on one picks it. */
    @JvmStatic
    @Composable
    fun RecipientSearch(
        query: String,
        onQueryChange: (String) -> Unit,
        results: List<String>,
        profileFor: (String) -> FeedProfile?,
        onSelect: (String) -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Search by name or npub") },
                singleLine = true,
            )
            for (pubkey in results) {
                val profile = profileFor(pubkey)
                Column(Modifier.fillMaxWidth().clickable { onSelect(pubkey) }.padding(vertical = 8.dp)) {
                    Text(profile?.bestName ?: pubkey.take(12), maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(pubkey, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

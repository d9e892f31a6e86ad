/*
 * The hashtag chip row's chip (ComposeScreenLambda2 kind 7): a filter chip with its label, selected
 * or not, tapped to select; a tag not followed yet also offers a small Follow action. No file held it;
 * written from that caller in its plainest form.
 */
@file:JvmName("FeedContentHelper")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A chip: [label], [selected] or not; [onSelect] on a tap; [onFollow], when given, behind a Follow icon. */
@Composable
fun chip(label: String, selected: Boolean, onSelect: () -> Unit, onFollow: (() -> Unit)? = null) {
    FilterChip(
        selected = selected,
        onClick = onSelect,
        label = { Text(label) },
        trailingIcon = if (onFollow == null) null else {
            {
                IconButton(onClick = onFollow, modifier = Modifier.size(24.dp)) {
                    Icon(Icons.Filled.Add, contentDescription = "Follow $label", modifier = Modifier.size(16.dp))
                }
            }
        },
    )
}

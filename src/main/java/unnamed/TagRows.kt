/*
 * One row of the tag editor (TagRowContent): the tag and a button that takes it out of the list.
 * No file held it; written plainly from its caller.
 */
@file:JvmName("TagRows")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun TagRow(tag: String, onRemove: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("#$tag", Modifier.weight(1f))
        TextButton(onClick = onRemove) { Text("Remove") }
    }
}

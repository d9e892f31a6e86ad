/*
 * A titled list section (ComposableLambda2 kind 0): the title over one row per item (its text);
 * tapping a row hands the item to onSelect, its "Remove" to onRemove.
 */
@file:JvmName("TitledListSection")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
@JvmName("render")
fun TitledList(title: String, items: List<*>, onSelect: (Any?) -> Unit, onRemove: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        for (item in items) {
            Row(Modifier.fillMaxWidth().clickable { onSelect(item) }, verticalAlignment = Alignment.CenterVertically) {
                Text(item.toString(), Modifier.weight(1f).padding(vertical = 8.dp))
                TextButton(onClick = { onRemove(item) }) { Text("Remove") }
            }
        }
    }
}

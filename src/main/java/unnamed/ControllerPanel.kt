/*
 * A controller panel (ControllerCallback is its restart lambda): one row for each entry of the
 * items map, at the given scale; a row shows the icon slot, the entry's title and subtitle and
 * its trailing text, and a tap hands the entry's key to onSelect.
 */
@file:JvmName("ControllerPanel")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp

@Composable
fun render(
    items: Map<*, *>,
    scale: Float,
    onSelect: (Any?) -> Any?,
    title: (Any?) -> Any?,
    subtitle: (Any?) -> Any?,
    icon: Function2<Composer, Int, Any?>,
    trailing: (Any?) -> Any?,
) {
    Column(Modifier.scale(scale)) {
        for ((key, value) in items) {
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(key) }.padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                icon.invoke(currentComposer, 0)
                Column(Modifier.weight(1f)) {
                    Text(title(value)?.toString().orEmpty())
                    subtitle(value)?.toString()?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
                trailing(value)?.toString()?.let { Text(it) }
            }
        }
    }
}

/*
 * The item list section (SelectionLambda's list mode): the items given, one a line, under a Done
 * button that runs the given action (the section's close).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ItemListSection {
    @JvmStatic
    @Composable
    fun render(items: List<*>, onDone: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            for (item in items.toList()) {
                Text(item.toString(), Modifier.padding(vertical = 4.dp))
            }
            TextButton(onClick = onDone) { Text("Done") }
        }
    }
}

/*
 * The plain panels that the LambdaDispatcher2 restarts redraw (SummaryPanel, DetailPanel, ListPanel,
 * ...): each shows its name as the panel's title.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PanelTitle {
    /** A panel showing [title] at its top. */
    @JvmStatic
    @Composable
    fun panel(title: String) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
        }
    }

}

/*
 * A timeline entry's row (ItemRowContent2's timeline kind): the entry's time in the list's date
 * format above its text.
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
import java.text.SimpleDateFormat
import java.util.Date

object TimelineEntryRow {
    @JvmStatic
    @Composable
    fun render(entry: TimelineEntry, format: SimpleDateFormat) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(format.format(Date(entry.createdAt * 1000L)), style = MaterialTheme.typography.labelSmall)
            Text(entry.text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

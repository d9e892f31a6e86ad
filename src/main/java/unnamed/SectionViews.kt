/*
 * SectionViews.renderSectionRow, the feed column's section row that ColumnSetter (its restart
 * lambda) draws again with the same arguments. No file held it; it is written from that call in its
 * plainest form: the section's filter as a row that opens the column when tapped.
 */
@file:JvmName("SectionViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [filter] as a row of the feed column; a tap runs [column]. */
@Composable
fun renderSectionRow(column: () -> Unit, modifier: Modifier = Modifier, filter: String = "") {
    Text(filter, modifier.fillMaxWidth().clickable(onClick = column).padding(horizontal = 16.dp, vertical = 12.dp))
}

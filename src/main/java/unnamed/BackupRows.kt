/*
 * The row that ItemRowLambda draws for a contact list or a saved backup (written plainly, a
 * reading): "N follows" over the date it was made, dimmed when [dimmed], marked when [selected];
 * a tap runs [onClick].
 */
@file:JvmName("BackupRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date

@Composable
fun listRow(follows: Int, createdAt: Long, dimmed: Boolean, selected: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().alpha(if (dimmed) 0.5f else 1f).clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(
            if (follows == 1) "1 follow" else "$follows follows",
            color = Color((if (selected) AppColors.ACCENT else AppColors.primaryText()).toULong()),
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(createdAt * 1000L)),
            color = Color(AppColors.secondaryText().toULong()),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

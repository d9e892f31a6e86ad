/*
 * A list's card row (ScreenLambda 4): the title and subtitle on the left and the item count with
 * its label in the accent colour on the right, the whole card clickable. No file held it; it is
 * written from that caller, in the app's colours.
 */
@file:JvmName("ToggleCard")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** [count] [label] in [accent] (a packed colour) beside [title] and [subtitle]; a click runs [onClick]. */
@Composable
fun render(
    count: Int,
    label: String,
    accent: Long,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    title: String,
    subtitle: String,
) {
    Card(
        onClick = onClick,
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(AppColors.cardBackground().toULong())),
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = Color(AppColors.primaryText().toULong()), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text(subtitle, color = Color(AppColors.secondaryText().toULong()), fontSize = 13.sp)
            }
            Text("$count $label", color = Color(accent.toULong()), fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }
}

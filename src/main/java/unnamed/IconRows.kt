/*
 * A clickable row of an icon and its label (SuspendDispatchLambda 22 restarts it with the icon,
 * the label and the action it captured). No file held it; it is written from that caller, drawn
 * as the other settings rows, in the app's colours.
 */
@file:JvmName("IconRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** [icon] and [label] in a full-width row; a click runs [action]. */
@Composable
fun iconAction(icon: ImageVector, label: String, action: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = action).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = Color(AppColors.ACCENT.toULong()))
        Spacer(Modifier.width(12.dp))
        Text(label, color = Color(AppColors.primaryText().toULong()), fontSize = 16.sp)
    }
}

/*
 * TrustOutsideFold, the fold over the people outside the user's web of trust (ComposeBlockLambda
 * kind 11: their count, whether the fold is open, a palette colour and the callback that
 * PollSheetDismiss 13 gives it, which sets the open state to false). The code calls it as
 * ComposeUtils3.TrustOutsideFold, a Java class that can't hold a composable. No file held it;
 * written from that caller in its plainest working form (a reading): a row "N from outside your
 * web" in the given colour with a chevron, whose tap runs the callback; the three trailing
 * arguments that the caller leaves at their defaults are a modifier and two texts that replace the
 * row's label and add a line under it.
 */
@file:JvmName("TrustFolds")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TrustOutsideFold(
    count: Int,
    expanded: Boolean,
    color: Long,
    onToggle: () -> Unit,
    modifier: Modifier? = null,
    title: String? = null,
    subtitle: String? = null,
) {
    Column((modifier ?: Modifier).fillMaxWidth().clickable { onToggle() }.padding(horizontal = 16.dp, vertical = 10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                title ?: (if (count == 1) "1 from outside your web" else "$count from outside your web"),
                Modifier.weight(1f),
                color = Color(color.toULong()),
                fontSize = 14.sp,
            )
            Icon(
                if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                if (expanded) "Collapse" else "Expand",
                tint = Color(color.toULong()),
            )
        }
        if (subtitle != null) {
            Text(subtitle, color = Color(AppColors.textMuted().toULong()), fontSize = 12.sp)
        }
    }
}

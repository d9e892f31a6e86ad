/*
 * The reactions row that ListSectionContent's default kind draws (through UiUtils.ReactionsRow).
 * No file shows its body; written plainly from its restart lambda's arguments (a reading): each
 * item (a reaction) as a small chip of its text in one scrolling row; a tap hands that item to
 * [onClick].
 */
@file:JvmName("ReactionsRowKt")

package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ReactionsRow(items: List<*>, onClick: (Any?) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (item in items) {
            Surface(
                onClick = { onClick(item) },
                shape = RoundedCornerShape(50),
                color = Color(AppColors.surfaceVariant().toULong()),
            ) {
                Text(item.toString(), Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = Color(AppColors.primaryText().toULong()))
            }
        }
    }
}

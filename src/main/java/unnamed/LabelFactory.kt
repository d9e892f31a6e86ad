/*
 * A read-only setting row (ComposeLambda's relay status card: "Port", "Running for"): the icon and
 * label as LazyFactory's navigation rows draw them, and the value in the secondary text colour, on
 * a row of the same height and padding, with no chevron and no click.
 */
@file:JvmName("LabelFactory")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The row of [icon] and [label], with [value] at its end. */
@Composable
fun labeledRow(icon: ImageVector, label: String, value: String) {
    Row(
        Modifier.fillMaxWidth().heightIn(min = 48.dp).padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LazyFactory.iconLabel(icon, label, Modifier.weight(1f, true), currentComposer, 0, 0)
        Text(value, color = Color(AppColors.secondaryText().toULong()), fontSize = 15.sp)
    }
}

/*
 * One tab of the vault search's section bar (ListItemContent2 7 for each section, ContentSlotRenderer
 * for "All"): a chip with the section's icon and title, the result count after the title when it
 * is known (null leaves it out), marked while it is the selected section, and onClick choosing it.
 */
@file:JvmName("SearchSectionViews")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun sectionTab(title: String, icon: ImageVector, count: Int?, selected: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(if (count != null) "$title $count" else title) },
        leadingIcon = { Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp)) },
    )
}

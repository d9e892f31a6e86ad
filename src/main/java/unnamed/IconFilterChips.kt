/*
 * A filter chip with a leading icon and a label, selected or not (the activity feed's "More filters"
 * chip, ActivityFeedScreens.FilterMoreSection; the vault screen's filter chips call the same shape).
 * Written plainly over material3's FilterChip.
 */
@file:JvmName("IconFilterChips")

package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun iconFilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    icon: ImageVector,
    label: String,
    modifier: Modifier? = Modifier,
) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) },
        modifier = modifier ?: Modifier,
        leadingIcon = { Icon(icon, contentDescription = null) },
    )
}

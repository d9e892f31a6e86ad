/*
 * The "More filters" dropdown's item (MoreFiltersMenuContent, in ActivityFeedScreens.FilterMoreSection):
 * it shows or hides the secondary filters (onToggle) and closes the menu. Written plainly; the two
 * labels are a reading of the toggle's name.
 */
@file:JvmName("MoreFiltersItems")

package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun moreFiltersItem(expanded: Boolean, onToggle: () -> Unit, menuOpen: MutableState<Boolean>) {
    DropdownMenuItem(
        text = { Text(if (expanded) "Fewer filters" else "More filters") },
        onClick = {
            menuOpen.value = false
            onToggle()
        },
    )
}

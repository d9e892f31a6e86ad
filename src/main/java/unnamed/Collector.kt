/*
 * Collector.a, the composable that SheetLauncher restarts with an expanded flag and a callback.
 * No file shows its body; written plainly from its restart lambda (a reading): the expand/collapse
 * button of a sheet or section, a chevron pointing up while [expanded], down otherwise, whose click
 * runs [onToggle].
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object Collector {
    @JvmStatic
    @Composable
    fun a(expanded: Boolean, onToggle: () -> Unit = {}) {
        IconButton(onClick = onToggle) {
            Icon(
                if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                if (expanded) "Collapse" else "Expand",
                tint = Color(AppColors.secondaryText().toULong()),
            )
        }
    }
}

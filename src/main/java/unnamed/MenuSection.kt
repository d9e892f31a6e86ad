/*
 * The rows of a dropdown menu built from MenuRow values (ScreenContentLambda9's feed-mode menu:
 * one row per feed mode, the current one marked, then Dashboard and Edit Feeds) and the separator
 * between its groups. A row shows its icon and label, a check while it is the connected (current)
 * one, and carries its test tag; its click is the caller's (already wrapped to close the menu).
 */
@file:JvmName("MenuSection")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** One menu row for [row]; [dense] narrows its padding. */
@Composable
fun addItem(row: MenuRow, dense: Boolean, modifier: Modifier? = Modifier, onClick: () -> Unit) {
    val base = modifier ?: Modifier
    DropdownMenuItem(
        text = { Text(row.label) },
        onClick = onClick,
        modifier = row.testTag?.let { base.testTag(it) } ?: base,
        leadingIcon = row.icon?.let { icon -> { Icon(icon, contentDescription = null) } },
        trailingIcon = if (row.connected) ({ Icon(Icons.Filled.Check, contentDescription = null) }) else null,
        contentPadding = if (dense) PaddingValues(horizontal = 8.dp) else MenuDefaults.DropdownMenuItemContentPadding,
    )
}

/** The line between two groups of rows. */
@Composable
fun addSeparator() {
    HorizontalDivider()
}

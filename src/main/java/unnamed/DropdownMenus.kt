/*
 * material3's DropdownMenu for the Java composables: its JVM name is mangled (it takes the value
 * classes DpOffset, Color and Dp). The parameters stand in the library's order with its defaults,
 * so the $changed and $default masks that the Java composables pass keep their meaning. A DpOffset
 * comes as its packed Long (the x Dp's float bits high, the y Dp's low; 0L is the library's
 * DpOffset(0.dp, 0.dp)), a Color as its packed Long, a Dp as its Float. Other names of the same
 * member (DropdownMenuView.a, Menus.dropdownMenu) are pointed at DropdownMenus.dropdownMenu.
 */
@file:JvmName("DropdownMenus")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

@Composable
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier? = Modifier,
    offset: Long = 0L,
    scrollState: ScrollState? = rememberScrollState(),
    properties: PopupProperties? = PopupProperties(focusable = true),
    shape: Shape? = MenuDefaults.shape,
    containerColor: Long = MenuDefaults.containerColor.value.toLong(),
    tonalElevation: Float = MenuDefaults.TonalElevation.value,
    shadowElevation: Float = MenuDefaults.ShadowElevation.value,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier ?: Modifier,
        offset = DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
        scrollState = scrollState ?: rememberScrollState(),
        properties = properties ?: PopupProperties(focusable = true),
        shape = shape ?: MenuDefaults.shape,
        containerColor = Color(containerColor.toULong()),
        tonalElevation = tonalElevation.dp,
        shadowElevation = shadowElevation.dp,
        border = border,
        content = content,
    )
}

/**
 * The note card's overflow menu (NoteCardContent): one item per [NoteAction], its icon and label
 * drawn in the item's colour (the secondary text colour when disabled, the error colour when
 * destructive, the primary text colour otherwise, as RelayListContent's menu rows draw them). A
 * tap closes the menu and then runs the item's action.
 */
@Composable
fun menu(expanded: Boolean, items: List<NoteAction>, onDismiss: () -> Unit) {
    dropdownMenu(expanded, onDismiss) {
        for (row in items) {
            val color = if (row.enabled) {
                if (row.destructive) AppColors.ERROR else AppColors.primaryText()
            } else {
                AppColors.secondaryText()
            }
            androidx.compose.material3.DropdownMenuItem(
                text = { androidx.compose.material3.Text(row.label, color = Color(color.toULong())) },
                onClick = {
                    onDismiss()
                    row.onClick?.invoke()
                },
                leadingIcon = { androidx.compose.material3.Icon(row.icon, contentDescription = null, tint = Color(color.toULong())) },
                enabled = row.enabled,
            )
        }
    }
}

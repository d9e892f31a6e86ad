/*
 * A menu row of a sheet (ScreenContentLambda8's track rows): material3's DropdownMenuItem with [text], [icon]
 * leading, and [onClick]; the other parameters are the menu item's own, passed on as given (the callers pass
 * none). Written plainly from its callers' arguments.
 */
@file:JvmName("ListItemRow")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun Item(
    onClick: () -> Unit,
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    colors: MenuItemColors? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    DropdownMenuItem(
        text = text,
        onClick = onClick,
        modifier = modifier,
        leadingIcon = icon?.let { { Icon(it, contentDescription = null) } },
        trailingIcon = trailingIcon,
        enabled = enabled,
        colors = colors ?: MenuDefaults.itemColors(),
        contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
        interactionSource = interactionSource,
    )
}

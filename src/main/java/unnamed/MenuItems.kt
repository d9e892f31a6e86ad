/*
 * A dropdown menu's row as the Java composables call it (MenuItems.item): material3's
 * DropdownMenuItem with the same parameters in the same order and its defaults, so the $changed and
 * $default masks that the Java passes keep their meaning (ScreenComposableLambda's media-filter menu).
 */
@file:JvmName("MenuItems")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun item(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: MenuItemColors? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    DropdownMenuItem(
        text = text,
        onClick = onClick,
        modifier = modifier ?: Modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = enabled,
        colors = colors ?: MenuDefaults.itemColors(),
        contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
        interactionSource = interactionSource,
    )
}

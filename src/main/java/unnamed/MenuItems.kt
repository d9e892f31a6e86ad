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
import androidx.compose.material.icons.filled.Check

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

/**
 * One entry of the trust web's layer menu (RelayListSection kind 6): the entry's icon and title,
 * its count under the title, a check when it is the current one; a tap runs [onClick]. [dense] is
 * not read.
 */
@Composable
fun menuEntry(entry: LayerMenuEntry, dense: Boolean, modifier: Modifier? = null, onClick: () -> Unit) {
    DropdownMenuItem(
        text = {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(entry.title)
                if (entry.count != null) androidx.compose.material3.Text(entry.count, fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp))
            }
        },
        onClick = onClick,
        modifier = modifier ?: Modifier,
        leadingIcon = { androidx.compose.material3.Icon(entry.icon, null) },
        trailingIcon = if (entry.selected) ({ androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Check, "Current") }) else null,
        enabled = !entry.disabled,
    )
}

private val dividerBody: @Composable () -> Unit = { androidx.compose.material3.HorizontalDivider() }

/** The divider between the layer menu's layers and its two fixed entries (RelayListSection kind 6). */
fun menuDivider(changed: Int, composer: androidx.compose.runtime.Composer) {
    // A composable lambda runs as a function of the composer and its changed flags.
    @Suppress("UNCHECKED_CAST")
    ((dividerBody as Any) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}

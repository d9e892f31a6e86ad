/*
 * A chip with a leading icon (ComposeSlotLambda2 10's "Reload Feed" chip): material3's AssistChip
 * labelled with the text, the icon in the given tint before it and the caller's trailing slot (the
 * reload's spinner) after it, enabled as the caller says.
 */
@file:JvmName("ChipsKt")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun iconChip(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
    tint: Long,
    enabled: Boolean = true,
    trailingIcon: @Composable () -> Unit,
) {
    AssistChip(
        onClick = onClick,
        label = { Text(label) },
        enabled = enabled,
        leadingIcon = { Icon(icon, null, Modifier.size(AssistChipDefaults.IconSize), Color(tint.toULong())) },
        trailingIcon = trailingIcon,
    )
}

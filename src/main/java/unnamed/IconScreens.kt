/*
 * An icon in a given colour, which its callers reach as IconScreens.showIcon.
 */
@file:JvmName("IconScreens")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** [icon] tinted with [color] (a packed Color), with no content description. */
@Composable
fun showIcon(icon: ImageVector, color: Long) {
    Icon(icon, contentDescription = null, tint = Color(color.toULong()))
}

/*
 * An icon shown on its own (no description), tinted in a given colour.
 */
@file:JvmName("IconScreens")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun showIcon(icon: ImageVector, tint: Long) {
    icon(icon, null, tint = tint)
}

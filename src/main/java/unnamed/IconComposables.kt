/*
 * An icon drawn in a given colour (ScrollToOffsetAction kind 0): material3's Icon with no content
 * description, the colour passed as its packed Long, which Java can hand over (Icon takes a Color,
 * a value class).
 */
@file:JvmName("IconComposables")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun IconContent(imageVector: ImageVector, tint: Long) {
    Icon(imageVector, contentDescription = null, tint = Color(tint.toULong()))
}

@file:JvmName("IconComponent")
/*
 * material3's Icon for the Java composables: the tint comes as its packed Long, with Icon's own
 * defaults.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun draw(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

/*
 * Forwarder for Java callers of material3's HorizontalDivider, whose JVM name is mangled (the
 * thickness is a Dp and the colour a Color): Java passes the Dp as its Float and the colour as its
 * packed Long, with the library's parameters in its order and its defaults.
 */
@file:JvmName("Dividers")

package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun horizontalDivider(
    modifier: Modifier? = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
}

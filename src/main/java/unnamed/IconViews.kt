/*
 * Forwarder for Java callers of material3's Icon(ImageVector): its JVM name is mangled (the tint
 * is a Color), so the Java composables call this one, with the library's parameters in its order
 * and its defaults, the tint as its packed Long. Other names of the same member (hg4.a,
 * IconPainting.drawVectorIcon, IconView.icon, Icons2.icon, ...) are pointed here.
 */
@file:JvmName("IconViews")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

/*
 * Glance's Image for the Java widget composables: its JVM name is mangled (ContentScale is a value
 * class). The parameters stand in the order the Java passes them, the content description and the
 * colour filter left out (null), the content scale as its Int (0 Crop, 1 Fit, 2 FillBounds).
 */
@file:JvmName("GlanceViews")

package unnamed

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale

@Composable
fun image(provider: ImageProvider, modifier: GlanceModifier = GlanceModifier, contentScale: Int = 1) {
    val scale = when (contentScale) {
        0 -> ContentScale.Crop
        2 -> ContentScale.FillBounds
        else -> ContentScale.Fit
    }
    Image(provider, null, modifier, scale)
}

/** Sets an EmittableImage's content scale from a boxed ContentScale (its setter's JVM name is mangled). */
fun setContentScale(image: androidx.glance.EmittableImage, scale: Any) {
    image.contentScale = scale as ContentScale
}

/** Sets an EmittableColumn's horizontal alignment from a boxed Alignment.Horizontal (its setter's JVM name is mangled). */
fun setHorizontalAlignment(column: androidx.glance.layout.EmittableColumn, alignment: Any) {
    column.horizontalAlignment = alignment as androidx.glance.layout.Alignment.Horizontal
}

/** Sets an EmittableColumn's vertical alignment from a boxed Alignment.Vertical (its setter's JVM name is mangled). */
fun setVerticalAlignment(column: androidx.glance.layout.EmittableColumn, alignment: Any) {
    column.verticalAlignment = alignment as androidx.glance.layout.Alignment.Vertical
}

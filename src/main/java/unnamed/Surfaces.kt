/*
 * Forwarders for Java callers of material3's Surface, whose JVM names are mangled (Color and Dp
 * values): Java passes each Color as its packed Long and each Dp as its Float, with the library's
 * parameters in its order and its defaults. Other names of the same members (nf9.a, nf9.c,
 * SurfaceFactory, ...) are pointed here.
 */
@file:JvmName("Surfaces")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun surface(
    modifier: Modifier? = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier ?: Modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), tonalElevation.dp,
        shadowElevation.dp, border, content,
    )
}

@Composable
fun clickable(
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        onClick, modifier ?: Modifier, enabled, shape, Color(color.toULong()), Color(contentColor.toULong()),
        tonalElevation.dp, shadowElevation.dp, border, interactionSource, content,
    )
}

/** The icon of a two-state icon button (ComposableLambda5 kind 14): the eye that shows or hides what it guards. */
@JvmField
val iconContent: @Composable () -> Unit = {
    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Visibility, contentDescription = "Show or hide")
}

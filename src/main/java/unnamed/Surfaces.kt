/*
 * Forwarders for Java callers of material3's Surface, whose JVM names are mangled (Color and Dp
 * values): Java passes each Color as its packed Long and each Dp as its Float, with the library's
 * parameters in its order and its defaults. Other names of the same members (nf9.a, nf9.c,
 * SurfaceFactory, ...) are pointed here. The clickable surface with the composer in its arguments
 * (JaldaFenHelpers2.renderPressableCard's call: onClick, modifier, enabled, shape, colour,
 * content colour, elevation, border, interaction source, content, then the composer and its flag
 * words) draws material3's clickable Surface with the given interaction source, so its presses
 * reach the caller's observer; a defaulted enabled (bit 2 of the last word) is true.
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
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

fun surface(
    onClick: () -> Any?,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape,
    color: Long,
    @Suppress("UNUSED_PARAMETER") contentColor: Long,
    elevation: Float,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
    content: Function2<Composer, Int, Any?>,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    defaults: Int,
) {
    val isEnabled = if (defaults and 4 != 0) true else enabled
    val body: @Composable () -> Unit = {
        Surface(
            onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = isEnabled, shape = shape,
            color = Color(color.toULong()), tonalElevation = elevation.dp, border = border,
            interactionSource = interactionSource,
        ) { content.invoke(currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

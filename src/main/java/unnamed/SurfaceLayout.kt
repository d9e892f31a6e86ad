/*
 * SurfaceLayout.render, the surface that ParameterizedLambda (its restart lambda) draws again with
 * the same arguments. No file held it; it is written from that call in its plainest form: material3's
 * Surface with the given colours (packed), corner radius and elevation (dp) around the content, the
 * content dimmed while [enabled] is 0.
 */
@file:JvmName("SurfaceLayout")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** [content] (a composable lambda: composer, changed) on a surface; see the header. */
@Composable
fun render(
    content: ContentLambda,
    modifier: Modifier = Modifier,
    backgroundColor: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    cornerRadius: Float = 0f,
    contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
    enabled: Int = 1,
    elevation: Float = 0f,
) {
    Surface(
        modifier.alpha(if (enabled == 0) 0.38f else 1f),
        shape = RoundedCornerShape(cornerRadius.dp),
        color = Color(backgroundColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        shadowElevation = elevation.dp,
    ) {
        content.invoke(currentComposer, 0)
    }
}

/*
 * foundation's Box for the Java callers (ScreenContentLambda9's search header: the two boxes of the
 * header row): the modifier and the content alignment with the library's defaults, so the $changed
 * and $default masks that the callers pass keep their meaning, then the content drawn inside.
 */
@file:JvmName("ContentBox")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Box([modifier], [contentAlignment]) holding [content]. */
@Composable
fun render(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit,
) {
    Box(modifier, contentAlignment) { content() }
}

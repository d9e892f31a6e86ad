/*
 * Coil's rememberAsyncImagePainter(model, imageLoader, transform, onState, contentScale,
 * filterQuality) for Java callers, whose JVM name Kotlin mangles (FilterQuality is a value class):
 * the filter quality comes as its Int (0 None, 1 Low, 2 Medium, 3 High). The files called it as
 * PainterKt.rememberAsyncImagePainter.
 */
@file:JvmName("AsyncImagePainters")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

@Composable
fun rememberAsyncImagePainter(
    model: Any?,
    imageLoader: ImageLoader,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    contentScale: ContentScale,
    filterQuality: Int,
): AsyncImagePainter = rememberAsyncImagePainter(
    model,
    imageLoader,
    transform,
    onState,
    contentScale,
    when (filterQuality) {
        0 -> FilterQuality.None
        1 -> FilterQuality.Low
        2 -> FilterQuality.Medium
        else -> FilterQuality.High
    },
)

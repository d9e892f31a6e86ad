/*
 * coil's AsyncImage for LazyFactory.mediaTile (through ComposeCalls.loadedAsyncImage): an image of
 * [model] scaled by [contentScale] into the modifier's bounds, described by [contentDescription],
 * that reports a finished load to [onLoaded]; coil's defaults for everything else. The file called
 * it as UiSupport.asyncImage.
 */
@file:JvmName("LoadedAsyncImages")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

@Composable
fun loadedAsyncImage(
    model: Any?,
    contentDescription: String?,
    contentScale: ContentScale,
    modifier: Modifier?,
    onLoaded: ((AsyncImagePainter.State.Success) -> Unit)?,
) {
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier ?: Modifier,
        onSuccess = onLoaded,
        contentScale = contentScale,
    )
}

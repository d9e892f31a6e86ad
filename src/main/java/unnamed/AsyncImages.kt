/*
 * Coil's AsyncImage for Java callers and for the Kotlin files that drive the composer themselves
 * (through ComposeCalls.remoteImage): an image loaded from a model (a URL or an ImageRequest),
 * scaled into the modifier's bounds, with coil's defaults for everything else. The files called it
 * as AsyncImages.image and NostrUiUtils.remoteImage.
 */
@file:JvmName("AsyncImages")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

@Composable
fun image(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale) {
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier ?: Modifier,
        contentScale = contentScale,
    )
}

/** The same image with no description, reporting a finished load to [onSuccess] (FeedComponents' thumbnail sizes its box by it). */
@Composable
fun imageOnSuccess(model: Any?, modifier: Modifier?, onSuccess: ((AsyncImagePainter.State.Success) -> Unit)?, contentScale: ContentScale) {
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier ?: Modifier,
        onSuccess = onSuccess,
        contentScale = contentScale,
    )
}

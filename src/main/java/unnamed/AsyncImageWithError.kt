/*
 * coil's AsyncImage for KeyProvider's CustomEmojiImage (through ComposeCalls.asyncImageWithError):
 * an image with no content description, scaled into the modifier's bounds, that reports a failed
 * load to onError; coil's defaults for everything else. The file called it as
 * AsyncImages.asyncImage.
 */
@file:JvmName("AsyncImageWithError")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

@Composable
fun asyncImage(model: Any?, modifier: Modifier?, onError: ((AsyncImagePainter.State.Error) -> Unit)?, contentScale: ContentScale) {
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier ?: Modifier,
        onError = onError,
        contentScale = contentScale,
    )
}

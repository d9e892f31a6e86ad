/*
 * The pieces of a live stream's card that no file held (ComposableLambda3 kind 7, the card's content
 * that LiveStreamViews.LiveStreamItem draws; the first commit called them SlotHostBase.e and
 * ComposeHelpers.v): the stream's preview in the frame the card gives it, and the icon beside the
 * participant count in the card's overlay row. The preview is the stream's first preview image, as
 * the player's artwork falls back to it (JaldaFenHelpers2's stream playback), cropped to the frame;
 * with no preview images the frame stays empty.
 */
@file:JvmName("LiveStreamPreviews")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** The stream's first preview image of [urls], cropped to [modifier]'s frame; nothing when there is none. */
@Composable
fun previewImages(urls: List<String>, modifier: Modifier) {
    val url = urls.firstOrNull() ?: return
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

/** The icon beside a live stream's participant count. */
fun participantIcon(): ImageVector = Icons.Filled.Person

/*
 * A note's several images or videos (MediaContent.MediaItems draws it for more than one url). No
 * file held it; written from that call in its plainest form, a reading: two items a row, each
 * through MediaContent.RemoteImage with the gallery's MediaKey (its id and the item's index); four
 * at most unless fullGrid.
 */
@file:JvmName("MediaGridKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MediaGrid(
    urls: List<*>,
    imetaList: List<*>?,
    galleryId: Long,
    onOpenFullScreen: (Any?) -> Any?,
    fullGrid: Boolean,
    fileId: String?,
    modifier: Modifier?,
) {
    val shown = if (fullGrid) urls else urls.take(4)
    Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        shown.chunked(2).forEachIndexed { row, pair ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                pair.forEachIndexed { column, url ->
                    val index = row * 2 + column
                    MediaContent.RemoteImage(
                        url.toString(), imetaList, MediaKey(galleryId.toString(), index), onOpenFullScreen, fullGrid, fileId,
                        Modifier.weight(1f), currentComposer, 0,
                    )
                }
                if (pair.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}

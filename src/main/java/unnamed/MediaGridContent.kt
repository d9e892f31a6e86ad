/*
 * The content of LazyFactory.mediaGrid's LazyVerticalGrid: one tile for each note that has media,
 * keyed by the note's id, showing the note's first media URL ([mediaUrls] is index-aligned with
 * [notes]; a note without media has null there and gets no tile). A tile's ratio is the one its
 * imeta "dim" gives (1 when none), its description the imeta "alt" text; a tap opens the note
 * through [onOpen]. Once an image has loaded, its placeholder goes and its ratio is remembered in
 * KnownAspectRatios. [compact], [players] and [gridId] are the grid's, handed over with the rest.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import coil.compose.AsyncImagePainter
import com.jaldafen.data.model.FeedNote

class MediaGridContent(
    @JvmField val notes: List<FeedNote>,
    @JvmField val compact: Boolean,
    @JvmField val players: PlayerRegistry,
    @JvmField val mediaUrls: List<*>,
    @JvmField val gridId: Long,
    @JvmField val onOpen: (Any?) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val indices = notes.indices.filter { mediaUrls.getOrNull(it) is String }
        scope.items(indices.size, key = { notes[indices[it]].id }) { position ->
            val note = notes[indices[position]]
            val url = mediaUrls[indices[position]] as String
            val placeholder = remember(url) { PlaceholderState() }
            val ratio = parseImetaDimension(url, note.tags) ?: 1.0f
            val description = findImetaTagValue(url, "alt", note.tags)
            val onLoaded: (Any?) -> Unit = { state ->
                placeholder.loaded = true
                val size = (state as? AsyncImagePainter.State.Success)?.painter?.intrinsicSize
                if (size != null && size.height > 0.0f) KnownAspectRatios.shared.record(url, size.width / size.height)
            }
            LazyFactory.mediaTile(url, ratio, onLoaded, note.mediaURLs.size, placeholder, description,
                { onOpen(note) }, {}, currentComposer, 0)
        }
    }
}

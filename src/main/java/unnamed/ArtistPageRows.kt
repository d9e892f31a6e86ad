/*
 * The rows of the music page's lazy list (ArtistPageContent) that no file held, written from that
 * caller in their plainest form (each a reading): the search field over the query state, a titled
 * row of artist or album tiles (a tap opens the artist's or album's page through
 * WavlakeFeedRepository.enqueue, as ListItemContent's tiles do), one track row (a tap plays the
 * list from it or toggles the current track, AccountSwitchAction), the retry line (UiUtils.p),
 * the section titles and the spinner. The Java row classes (SearchBarContent, TopSectionContent,
 * RetryContent, TrackRowContent, TrackListRowContent, ListSectionContent kinds 2 to 5,
 * HeaderContent kind 11) and ComposableIcons' fixed rows call these. AlbumPageData, the album
 * page's loaded state (the album with its artist fields, and its tracks), is written from the
 * same caller; nothing creates it yet.
 */
@file:JvmName("ArtistPageRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jaldafen.data.music.WavlakeArtist

/** The album page's loaded state: the album (with its artist and track count when known) and its tracks. */
data class AlbumPageData(
    @JvmField val album: AlbumInfo,
    @JvmField val tracks: List<NavLink>,
)

/** The search field of the music page, bound to [query]. */
@Composable
fun musicSearchField(query: MutableState<String>) {
    OutlinedTextField(
        value = query.value,
        onValueChange = { query.value = it },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        singleLine = true,
        placeholder = { Text("Search Wavlake") },
    )
}

/** A section title of the music page. */
@Composable
fun musicSectionTitle(title: String) {
    Text(
        title,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
        color = Color(AppColors.primaryText().toULong()),
        style = MaterialTheme.typography.titleMedium,
    )
}

/** [title] over a row of tiles, one an item of [items] (artists, albums or tracks). */
@Composable
fun musicTileRow(title: String, items: List<*>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        musicSectionTitle(title)
        LazyRow(contentPadding = PaddingValues(horizontal = 12.dp)) {
            items(items.size) { i -> musicTile(items[i]) }
        }
    }
}

@Composable
private fun musicTile(item: Any?) {
    val corner = CornerSize(8.dp)
    when (item) {
        is WavlakeArtist -> mediaTile(item.name, "Artist", item.artUrl, CornerSize(50), 120f) {
            WavlakeFeedRepository.enqueue(ArtistQueueItem(item))
        }
        is AlbumInfo -> mediaTile(item.title, item.artistName ?: "Album", item.artUrl, corner, 120f) {
            WavlakeFeedRepository.enqueue(AlbumEvent(item))
        }
        is WavlakeAlbum -> mediaTile(item.title, "Album", item.artUrl, corner, 120f) {
            WavlakeFeedRepository.enqueue(AlbumEvent(AlbumInfo(item.id, item.title, item.artUrl)))
        }
        is NavLink -> mediaTile(item.title, item.artistName, item.artUrl, corner, 120f) {
            ListState.playAt(0, listOf(item))
        }
        else -> Unit
    }
}

/** The sections that ListSectionContent kinds 2 to 5 draw: the artist's albums, your artists, followed artists, collections. */
@Composable
fun musicSection(kind: Int, items: List<*>) {
    val title = when (kind) {
        2 -> "Albums"
        3 -> "Your artists"
        4 -> "Artists you follow"
        else -> "Collections"
    }
    musicTileRow(title, items)
}

/**
 * The track at [index] of [tracks] as a row: current while the playback state's track has its id,
 * playing while the queue state is true too; a tap runs AccountSwitchAction [kind] over [queue].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun musicTrackRowAt(tracks: List<*>, index: Int, playbackState: State<*>, queueState: State<*>, queue: List<*>, accent: Long, kind: Byte) {
    val track = tracks[index] as NavLink
    val current = playbackState.value as PlayerTrack?
    val isCurrent = current != null && current.id == track.id
    val onClick = AccountSwitchAction(track, queue, index, playbackState, kind) as () -> Unit
    musicTrackRow(track, isCurrent, isCurrent && queueState.value == true, accent, onClick)
}

/**
 * One track row: artwork, title (in [accent] while it is the current track) and artist, and
 * whether it plays; a tap runs [onClick].
 */
@Composable
fun musicTrackRow(track: NavLink, current: Boolean, playing: Boolean, accent: Long, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AsyncImage(
            model = track.artUrl,
            contentDescription = track.title,
            modifier = Modifier.size(48.dp).clip(RoundedCornerShape(6.dp)),
            contentScale = ContentScale.Crop,
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                track.title,
                color = Color((if (current && accent != 0L) accent else AppColors.primaryText()).toULong()),
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                track.artistName,
                color = Color(AppColors.secondaryText().toULong()),
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (current) {
            Text(if (playing) "Playing" else "Paused", color = Color(AppColors.secondaryText().toULong()), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** A spinner across the list while a page loads. */
@Composable
fun musicLoadingRow() {
    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The small line at the end of every music page: where the music comes from. */
@Composable
fun musicCredit() {
    Text(
        "Music from Wavlake",
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        color = Color(AppColors.secondaryText().toULong()),
        style = MaterialTheme.typography.labelSmall,
    )
}

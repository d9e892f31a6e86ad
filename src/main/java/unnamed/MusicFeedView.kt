/*
 * MusicFeedKt.MusicFeed, the MUSIC mode that FeedScreenContent draws, with the callbacks it bundles
 * (MusicFeedCallbacks) and the controller's player (MusicPlayback). No file held them; written
 * from that caller in their plainest form. The mode is the Wavlake music list (its npubToHex is the
 * toPubkey that WavlakeFeedRepository.loadFeed matches followed artists with), so MusicFeed hosts
 * the music page's list, ArtistPageContent, given what it reads (a reading, from its constructor):
 * the repository's selected feed, ranking window, listings, queue and recent artists; the player's
 * current track and whether it plays (ListState); the follow and block lists of the service graph's
 * FeedRepository. The page shown is musicPage's; an artist or album page loads through
 * loadArtist/loadAlbum, again when its retry count moves. No file holds a Wavlake search: a query
 * keeps the listing's tracks whose title or artist holds it (a reading). No file gives the
 * collections section a source: it stays empty. While a track is current, the list opens with its
 * playing line (MusicListContent kind 1 over the track as a SearchTrack: title · artist), and the
 * player bar (PlayerBar) sits under the list.
 */
@file:JvmName("MusicFeedKt")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.jaldafen.JaldaFenApp
import kotlin.coroutines.cancellation.CancellationException

/** The music feed's player: the track being played (an id), if any. */
class MusicPlayback {
    @JvmField var current: String? = null
}

/** What the music feed calls: reply, open, npub to hex, the scope switch; and the player. */
class MusicFeedCallbacks(
    @JvmField val onReply: ((Any?) -> Any?)?,
    @JvmField val onOpen: ((Any?) -> Any?)?,
    @JvmField val npubToHex: ((Any?) -> Any?)?,
    @JvmField val onShowGlobal: (() -> Any?)?,
    @JvmField val playback: MusicPlayback?,
)

/**
 * The page the music list shows, and whether it shows its search row: the newest queued artist or
 * album (enqueue puts it last), else the selected artist feed's page (with the search row: its back
 * goes to the trending feed, ScreenComposableLambda's artist head), else the browse page (null).
 */
fun musicPage(queue: List<QueueItem>, feed: MusicFeed): Pair<QueueItem?, Boolean> = when {
    queue.isNotEmpty() -> queue.last() to false
    feed is ArtistFeed -> ArtistQueueItem(feed.artist) to true
    else -> null to false
}

/** An album page's loaded state from the repository's album detail (its track count: the tracks loaded). */
fun albumPage(detail: AlbumDetail): AlbumPageData =
    AlbumPageData(AlbumInfo(detail.album.id, detail.album.title, detail.album.artUrl, null, null, detail.tracks.size), detail.tracks)

/** [tracks] whose title or artist holds [query] (any case); all of them for a blank query. */
fun matchingTracks(tracks: List<NavLink>, query: String): List<NavLink> =
    if (query.isBlank()) tracks
    else tracks.filter { it.title.contains(query.trim(), true) || it.artistName.contains(query.trim(), true) }

/** Runs [block]; a failure other than a cancellation is dropped (the page shows its retry row). */
private suspend fun quietly(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun MusicFeed(callbacks: MusicFeedCallbacks, insets: PaddingValues?) {
    val context = LocalContext.current
    val feeds = remember(context) { (context.applicationContext as JaldaFenApp).serviceRegistry.feedRepository() }
    val repo = WavlakeFeedRepository
    val feed = repo.selectedFeedFlow.collectAsState()
    val window = repo.rankingWindowFlow.collectAsState()
    val refreshes = repo.refreshCountFlow.collectAsState()
    val results = repo.feedResultsFlow.collectAsState()
    val queue = repo.queueFlow.collectAsState()
    val recent = repo.recentArtistsFlow.collectAsState()
    val current = ListState.current.collectAsState()
    val playing = ListState.playing.collectAsState()
    val query = remember { mutableStateOf("") }
    val feedLoading = remember { mutableStateOf(false) }
    val searching = remember { mutableStateOf(false) }
    val searchMessage = remember { mutableStateOf<String?>(null) }
    val details = remember { mutableStateOf(false) }
    val pageLoading = remember { mutableStateOf(false) }
    val retry = remember { mutableStateOf<Any?>(0) }
    val activeTrack = remember { mutableStateOf<Any?>(null) }
    val artistPage = remember { mutableStateOf<ArtistDetail?>(null) }
    val albumPageState = remember { mutableStateOf<AlbumPageData?>(null) }
    val (screen, showSearch) = musicPage(queue.value, feed.value)

    LaunchedEffect(feed.value, window.value, refreshes.value) {
        feedLoading.value = true
        quietly {
            repo.loadFeed(
                { feeds.followedPubkeys() as Set<String> },
                { npub -> callbacks.npubToHex?.invoke(npub) as String? },
                feeds.blockedPubkeys(),
            )
        }
        feedLoading.value = false
    }
    LaunchedEffect(screen, retry.value) {
        artistPage.value = null
        albumPageState.value = null
        if (screen == null) return@LaunchedEffect
        pageLoading.value = true
        quietly {
            when (screen) {
                is ArtistQueueItem -> artistPage.value = repo.loadArtist(screen.artist.id)
                is AlbumEvent -> albumPageState.value = repo.loadAlbum(screen.album.id)?.let { albumPage(it) }
            }
        }
        pageLoading.value = false
    }

    val listing = results.value[repo.feedKey(feed.value, window.value)] ?: Listing(null, emptyList<NavLink>(), emptyList<Any>())
    val songs = matchingTracks(listing.tracks as List<NavLink>, query.value)
    // The artist page's "On Nostr" button hands its profile link ("nostr:" and the npub) to the
    // holder's callback, which opens it.
    val uriHandler = androidx.compose.ui.platform.LocalUriHandler.current
    val linkHolder = remember(uriHandler) {
        CallbackHolder(null, null, null, null, 0).apply {
            callback = { link -> runCatching { uriHandler.openUri(link as String) } }
        }
    }
    val page = ArtistPageContent(
        screen, showSearch, recent.value, listing.tracks, listing.artists, emptyList<Any>(), songs,
        artistPage, query, linkHolder, pageLoading, retry, AppColors.ACCENT, activeTrack, current, playing,
        albumPageState, window, feed, listing, feedLoading, searching, searchMessage, details,
    )
    val track = current.value
    // The player bar under the list while a track is loaded. No author label is known for a track
    // here and a music track has no host: the sheet's author and host rows stay hidden.
    val links = remember(context) {
        TrackSheetLinks({ null }, { link -> ExternalLinks.openInBrowser(context, "https://wavlake.com/track/${link.id}") }, { })
    }
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) {
            FeedColumn(insets) {
                if (track != null) item("playing") { PlayingLine(track) }
                page.invoke(this)
            }
        }
        ComposeSupport.LiveStreamControls(links, Modifier, currentComposer, 0)
    }
}

/** The current track's line: its title and artist, small, in the accent colour. */
@Composable
private fun PlayingLine(track: PlayerTrack) {
    Row(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
        MusicListContent(SearchTrack.fromTrack(track), AppColors.ACCENT, 1.toByte()).invoke(currentComposer, 0)
    }
}

/*
 * Holds the music screen's shared state in one process-wide object: the selected feed, ranking
 * window, playback queue, recently queued artists and the listing shown for each feed. selectFeed
 * clears the queue and bumps refreshCount, and loadFeed then reads the current feed and window,
 * first fills feedResults from StateOwner.cachedGet data when that key has no listing yet, and
 * then overwrites it with a fresh request. Artist and album details are looked up in in-memory
 * maps first, then through cachedGet, then by direct requests. Recently queued artists are written
 * to preferences on every change, once preferences is set.
 */
package unnamed

import android.content.SharedPreferences
import com.jaldafen.data.music.WavlakeArtist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.Collections
import kotlin.coroutines.cancellation.CancellationException

object WavlakeFeedRepository {
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Starts at TrendingFeed, so a loadFeed before any selectFeed loads trending tracks for
     * RankingWindow.WEEK.
     */
    private val selectedFeed = MutableStateFlow<MusicFeed>(TrendingFeed)
    val selectedFeedFlow: StateFlow<MusicFeed> = selectedFeed.asStateFlow()
    /**
     * Only ever grows, by one per selectFeed, so each change tells observers the feed was
     * switched.
     */
    private val refreshCount = MutableStateFlow(0)
    val refreshCountFlow: StateFlow<Int> = refreshCount.asStateFlow()
    @JvmField internal val rankingWindow = MutableStateFlow(RankingWindow.WEEK)
    val rankingWindowFlow: StateFlow<RankingWindow> = rankingWindow.asStateFlow()
    /**
     * Newest first, unique by id and capped at 20 entries by rememberArtist.
     */
    private val recentArtists = MutableStateFlow<List<WavlakeArtist>>(emptyList())
    val recentArtistsFlow: StateFlow<List<WavlakeArtist>> = recentArtists.asStateFlow()
    /**
     * Grows across calls to filterFollowedArtists and is never cleared here, so an artist found
     * earlier still counts as a candidate when a later lookup of it fails.
     */
    @JvmField val artistsById = LinkedHashMap<String, WavlakeArtist>()
    /**
     * Keyed by the strings feedKey builds, so each feed and trending window keeps its own listing.
     */
    private val feedResults = MutableStateFlow<Map<String, Listing>>(emptyMap())
    val feedResultsFlow: StateFlow<Map<String, Listing>> = feedResults.asStateFlow()
    private val queue = MutableStateFlow<List<QueueItem>>(emptyList())
    val queueFlow: StateFlow<List<QueueItem>> = queue.asStateFlow()
    /**
     * Set to true by replaceQueue when followingMode is off; the music feed's effect
     * (BackgroundTaskCoroutine2 kind 20) sets it back to false as it switches to the music mode.
     */
    @JvmField val queueReady = MutableStateFlow(false)
    val queueReadyFlow: StateFlow<Boolean> = queueReady.asStateFlow()
    /**
     * Neither detail map has a size limit or eviction; entries live as long as the object.
     */
    private val artistCache = LinkedHashMap<String, ArtistDetail>()
    private val albumCache = LinkedHashMap<String, AlbumDetail>()
    @JvmField internal val pendingFeedKey = MutableStateFlow<PendingFeedItem?>(null)
    val pendingFeedKeyFlow: StateFlow<PendingFeedItem?> = pendingFeedKey.asStateFlow()
    /**
     * SupervisorJob keeps one failed background refresh from cancelling the others, and the work
     * starts on the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var preferences: SharedPreferences? = null
    /**
     * When true, replaceQueue appends to the queue instead of replacing it.
     */
    var followingMode: Boolean = false

    /**
     * Clears only when the ids match, so a call for an older item leaves a newer pending item in
     * place.
     */
    fun clearPending(s: String) {
        val pending = pendingFeedKey.value
        if (pending?.id == s) {
            pendingFeedKey.value = null
        }
    }

    /**
     * Dropping from an empty queue yields an empty list rather than failing.
     */
    fun dropFirstItem() {
        val remaining = queue.value.drop(1)
        queue.value = remaining
    }

    fun enqueue(item: QueueItem) {
        // Duplicates are checked only against the last entry: with queue [A, B], enqueue(B) does
        // nothing but enqueue(A) gives [A, B, A].
        if (queue.value.lastOrNull() == item) {
            return
        }
        if (item is ArtistQueueItem) {
            rememberArtist(item.artist)
        }
        // A new list is assigned instead of mutating the old one, so the StateFlow sees a
        // different value and emits.
        val list = queue.value.toMutableList().apply { add(item) }
        queue.value = list
    }

    // Not private: ArtistSyncAction kind 1 (a reference to it over a Wavlake link) calls it.
    fun rememberArtist(artist: WavlakeArtist) {
        val recent = recentArtists.value
        val artistId = artist.id
        val previous = recent.firstOrNull { it.id == artistId }
        // Keep details known from an earlier entry when the new one lacks them.
        val merged = artist.copy(artUrl = artist.artUrl ?: previous?.artUrl, npub = artist.npub ?: previous?.npub)
        // Moves the artist to the front and drops any older entry with the same id: [X, Y, Z] plus
        // Y gives [Y, X, Z], and a 21st distinct artist pushes the oldest off the end.
        val head = listOf(merged)
        val others = recent.filter { it.id != artistId }
        val updated: List<WavlakeArtist> = (head + others).take(20)
        recentArtists.value = updated
        saveRecentArtists()
    }

    fun replaceQueue(item: QueueItem) {
        if (followingMode) {
            enqueue(item)
            return
        }
        if (item is ArtistQueueItem) {
            rememberArtist(item.artist)
        }
        // Unlike enqueue, this discards every queued item and skips the duplicate check.
        queue.value = listOf(item)
        queueReady.value = true
    }

    private fun saveRecentArtists() {
        // Without preferences the list stays in memory only and nothing is written.
        val editor = preferences?.edit() ?: return
        val serializer = WavlakeArtist.serializer()
        val listSerializer = ListSerializer(serializer)
        editor.putString("recentArtists", json.encodeToString(listSerializer, recentArtists.value))?.apply()
    }

    private fun putFeedResult(s: String, listing: Listing) {
        val current = feedResults.value
        // Either branch produces a new map instance, so feedResults emits on every put, including
        // the first.
        val map = if (current.isEmpty()) {
            Collections.singletonMap(s, listing)
        } else {
            current.toMutableMap().apply { put(s, listing) }
        }
        feedResults.value = map
    }

    /** The feeds selected before the current one, newest last; goBack returns to the last. */
    private val feedHistory = ArrayDeque<MusicFeed>()

    /** Back from the page shown (the artist page's back arrow): the feed selected before it, or the trending feed. */
    fun goBack() {
        val previous = feedHistory.removeLastOrNull() ?: TrendingFeed
        selectFeed(previous)
        feedHistory.removeLastOrNull()
    }

    fun selectFeed(feed: MusicFeed) {
        feedHistory.addLast(selectedFeed.value)
        selectedFeed.value = feed
        // Switching feeds always empties the queue, even when the same feed is selected again.
        queue.value = emptyList()
        refreshCount.value = refreshCount.value + 1
    }

    suspend fun loadAlbum(albumId: String): AlbumDetail? {
        // A hit in the in-memory map returns without any lookup or request.
        albumCache[albumId]?.let { return it }
        val cached = StateOwner.cachedGet("https://wavlake.com/api/v1/content/album/" + albumId, 3600000L) { body ->
            StateOwner.albumFromJson(body)
        }
        if (cached != null) {
            val albumWithTracks = cached.value
            // A cached album with no tracks is not accepted; control falls through to fetchAlbum.
            if (albumWithTracks.second.isNotEmpty()) {
                val detail = AlbumDetail(albumWithTracks.first, albumWithTracks.second)
                albumCache[albumId] = detail
                // A stale cached copy is shown now and refreshed in the background.
                if (!cached.fromCache) {
                    // The background fetch only refreshes albumCache; the caller keeps the detail
                    // returned here.
                    scope.launch { fetchAlbum(albumId) }
                }
                return detail
            }
        }
        return fetchAlbum(albumId)
    }

    suspend fun loadArtist(artistId: String): ArtistDetail? {
        val cachedDetail = artistCache[artistId]
        if (cachedDetail != null) {
            return cachedDetail
        }
        val cached = StateOwner.cachedGet("https://wavlake.com/api/v1/content/artist/" + artistId, 3600000L) { body ->
            StateOwner.artistFromJson(body, artistId)
        }
        if (cached != null) {
            val artistWithAlbums = cached.value
            val artist = artistWithAlbums.first
            val albums = artistWithAlbums.second
            // Tracks come from at most the first 25 albums, matching the limit in fetchArtist.
            val cachedTracks = StateOwner.cachedAlbumTracks(albums.take(25))
            if (cachedTracks != null) {
                val tracks = cachedTracks.value
                // An artist with no albums is accepted with an empty track list; one with albums
                // needs at least one track.
                if (albums.isEmpty() || tracks.isNotEmpty()) {
                    val detail = ArtistDetail(artist, albums, tracks)
                    artistCache[artistId] = detail
                    // A refresh starts when either the artist result or the track result has
                    // fromCache false.
                    if (!cached.fromCache || !cachedTracks.fromCache) {
                        scope.launch { fetchArtist(artistId) }
                    }
                    return detail
                }
            }
        }
        return fetchArtist(artistId)
    }

    suspend fun fetchAlbum(albumId: String): AlbumDetail? {
        // Any exception from requestAlbum becomes null, as does an album with no tracks.
        val result = runCatching { StateOwner.requestAlbum(albumId) }.getOrNull()
        if (result != null) {
            val album = result.first
            val tracks = result.second
            if (tracks.isNotEmpty()) {
                val detail = AlbumDetail(album, tracks)
                albumCache[albumId] = detail
                return detail
            }
        }
        return null
    }

    suspend fun fetchArtist(artistId: String): ArtistDetail? {
        val result = runCatching { StateOwner.requestArtist(artistId) }.getOrNull() ?: return null
        val artist = result.first
        val albums = result.second
        val recentAlbums = albums.take(25)
        val tracks = coroutineScope {
            // Albums are requested concurrently and awaitAll keeps album order in the flattened
            // list; a failed album request is not caught here and ends the whole call with that
            // exception.
            recentAlbums.map { album -> async { StateOwner.requestAlbum(album.id).second } }.awaitAll().flatten()
        }
        val detail = ArtistDetail(artist, albums, tracks)
        // An artist with albums but no loaded tracks is returned without caching.
        if (albums.isEmpty() || tracks.isNotEmpty()) {
            artistCache[artistId] = detail
        }
        return detail
    }

    suspend fun filterFollowedArtists(
        followed: Set<String>,
        toPubkey: (String) -> String?,
        excluded: Set<String>,
        useCache: Boolean
    ): Pair<List<WavlakeArtist>, List<NavLink>> {
        // With useCache false the rankings are requested directly and a failure becomes an empty
        // list.
        val rankedTracks: List<NavLink> = if (!useCache) {
            runCatching { StateOwner.requestRankings(90) }.getOrDefault(emptyList())
        } else {
            StateOwner.cachedGet(
                "https://wavlake.com/api/v1/content/rankings?sort=sats&days=90",
                600000L,
                StateOwner::tracksFromRankings
            )?.value ?: emptyList()
        }
        val recentIds = recentArtists.value.map { it.id }
        val rankedIds = rankedTracks.mapNotNull { it.artistId }
        // distinct keeps first occurrences, so recently queued artists come before ranked ones.
        val candidateIds = (recentIds + rankedIds).distinct()
        // At most six artist lookups run at once.
        val semaphore = Semaphore(6)
        val fetched = coroutineScope {
            candidateIds.map { id ->
                async {
                    semaphore.withPermit {
                        // Cached mode goes through loadArtist's memory and cachedGet layers; fresh
                        // mode always calls fetchArtist.
                        if (useCache) loadArtist(id)?.artist else fetchArtist(id)?.artist
                    }
                }
            }.awaitAll()
        }
        for (artist in fetched.filterNotNull()) {
            artistsById[artist.id] = artist
        }
        val candidates = candidateIds.mapNotNull { artistsById[it] }
        // An artist needs an npub that toPubkey converts, a followed key, and no entry in
        // excluded; excluded wins over followed.
        val filteredList = candidates.filter { artist ->
            val pubkey = artist.npub?.let { toPubkey(it) }
            pubkey != null && pubkey in followed && pubkey !in excluded
        }
        val matchedIds = filteredList.map { it.id }.toSet()
        // Matched tracks come only from the rankings list, not from the artists' album tracks.
        val matchedTracks = rankedTracks.filter { track -> track.artistId in matchedIds }
        return Pair(filteredList, matchedTracks)
    }

    suspend fun loadFeed(followedPubkeys: () -> Set<String>, toPubkey: (String) -> String?, excluded: Set<String>) {
        val feed = selectedFeed.value
        val window = rankingWindow.value
        val feedKey = feedKey(feed, window)
        // ArtistFeed loads nothing here and returns at once.
        when (feed) {
            is TrendingFeed -> {
                if (!feedResults.value.containsKey(feedKey)) {
                    val cached = StateOwner.cachedGet(
                        "https://wavlake.com/api/v1/content/rankings?sort=sats&days=" + window.days,
                        600000L,
                        StateOwner::tracksFromRankings
                    )
                    // An empty cached list is treated as missing, so it never replaces the loading
                    // state with an empty listing.
                    val trackList = cached?.value?.ifEmpty { null }
                    if (trackList != null) {
                        putFeedResult(feedKey, Listing(null, trackList, emptyList<WavlakeArtist>()))
                    }
                }
                // The fresh rankings request runs even when cached tracks were just stored.
                val result = runCatching { StateOwner.requestRankings(window.days.toInt()) }
                result.onSuccess { tracks ->
                    putFeedResult(
                        feedKey,
                        Listing(if (tracks.isEmpty()) "Nothing trending right now." else null, tracks, emptyList<WavlakeArtist>())
                    )
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // Cancellation is passed on so that a cancelled load is not shown as a
                    // connection error.
                    if (error is CancellationException) {
                        throw error
                    }
                    val existing = feedResults.value[feedKey]
                    // When the key already has tracks or artists, a failed refresh keeps them
                    // instead of showing the error message.
                    if (existing != null && (existing.tracks.isNotEmpty() || existing.artists.isNotEmpty())) {
                        return
                    }
                    putFeedResult(feedKey, Listing("Couldn't reach Wavlake. Tap to try again.", emptyList<NavLink>(), emptyList<WavlakeArtist>()))
                }
            }
            is ArtistFeed -> return
            FollowingFeed -> {
                // The followed set is read once per load, so changes after this point wait for the
                // next loadFeed.
                val followed = followedPubkeys()
                if (followed.isEmpty()) {
                    putFeedResult(feedKey, Listing("Follow people on Nostr, and the Wavlake artists among them show up here.", emptyList<NavLink>(), emptyList<WavlakeArtist>()))
                    return
                }
                // Show cached results first, then replace them with fresh ones.
                if (!feedResults.value.containsKey(feedKey)) {
                    val cachedMatch = filterFollowedArtists(followed, toPubkey, excluded, true)
                    val cachedArtists = cachedMatch.first
                    if (cachedArtists.isNotEmpty()) {
                        putFeedResult(feedKey, Listing(null, cachedMatch.second, cachedArtists))
                    }
                }
                // The fresh result always overwrites the listing, so cached matches are replaced
                // even when the fresh check finds none.
                val freshMatch = filterFollowedArtists(followed, toPubkey, excluded, false)
                val artists = freshMatch.first
                val tracks = freshMatch.second
                // Listing takes message, tracks and artists in that order; the message is set only
                // when no followed artist matched.
                putFeedResult(
                    feedKey,
                    Listing(
                        if (artists.isEmpty()) "None of the Wavlake artists checked are people you follow. Artists show up here once they link their Nostr key on Wavlake." else null,
                        tracks,
                        artists
                    )
                )
            }
        }
    }

    /**
     * Trending keys include the window's days, so each window is stored apart; the following feed
     * has one key, so changing the window does not give it a new listing.
     */
    fun feedKey(feed: MusicFeed, window: RankingWindow): String = when (feed) {
        is TrendingFeed -> "trending:${window.days}"
        is ArtistFeed -> "artist:${feed.artist.id}"
        FollowingFeed -> "following"
    }
}

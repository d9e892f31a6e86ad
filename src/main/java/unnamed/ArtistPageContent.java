/*
 * Fills a lazy list for a music screen in one of three modes, chosen by the type of screenState:
 * an artist page, an album page, or a browse/search page when screenState is null. The page modes
 * merge freshly loaded data from observable state with the data carried by the navigation event,
 * then add a head row followed by a loading row, content sections or a retry row. The browse mode
 * builds search, top-chart or followed sections, then collections, songs and a status row. Every
 * mode ends with a "credit" row. Each row is added under a fixed string key.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.jaldafen.data.music.WavlakeArtist;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class ArtistPageContent implements Function1 {
    /**
     * screenState selects the mode: ArtistEvent, AlbumEvent or null. Any other value reaches
     * Unreachable.fail.
     */
    public final QueueItem screenState;
    public final boolean showSearch;
    public final List artists;
    public final List albums;
    public final List followedArtists;
    public final List collections;
    public final List songs;
    public final MutableState artistState;
    public final MutableState query;
    public final CallbackHolder playerState;
    public final MutableState loading;
    public final MutableState onRetry;
    /**
     * trackId is forwarded unchanged to the artist songs rows and the album head. It is not read
     * directly here.
     */
    public final long trackId;
    public final MutableState activeTrack;
    public final State playbackState;
    public final State queueState;
    public final MutableState playlistState;
    public final State eventState;
    public final State filterModeState;
    public final Listing listing;
    public final MutableState statusState;
    public final MutableState tagState;
    public final MutableState mediaState;
    public final MutableState relayState;

    public ArtistPageContent(QueueItem screenState, boolean showSearch, List artists, List albums, List followedArtists, List collections, List songs, MutableState artistState, MutableState query, CallbackHolder playerState, MutableState loading, MutableState onRetry, long trackId, MutableState activeTrack, State playbackState, State queueState, MutableState playlistState, State eventState, State filterModeState, Listing listing, MutableState statusState, MutableState tagState, MutableState mediaState, MutableState relayState) {
        this.screenState = screenState;
        this.showSearch = showSearch;
        this.artists = artists;
        this.albums = albums;
        this.followedArtists = followedArtists;
        this.collections = collections;
        this.songs = songs;
        this.artistState = artistState;
        this.query = query;
        this.playerState = playerState;
        this.loading = loading;
        this.onRetry = onRetry;
        this.trackId = trackId;
        this.activeTrack = activeTrack;
        this.playbackState = playbackState;
        this.queueState = queueState;
        this.playlistState = playlistState;
        this.eventState = eventState;
        this.filterModeState = filterModeState;
        this.listing = listing;
        this.statusState = statusState;
        this.tagState = tagState;
        this.mediaState = mediaState;
        this.relayState = relayState;
    }

    @Override
    public Object invoke(Object obj) {
        LazyListScope v = (LazyListScope) obj;
        QueueItem term = this.screenState;
        List emptyList = CollectionsKt.emptyList();
        // Artist mode. artistState is read several times, once for each piece of data, rather than
        // cached in a local.
        if (term instanceof ArtistQueueItem) {
            ArtistDetail value = (ArtistDetail) artistState.getValue();
            WavlakeArtist artistBase;
            WavlakeArtist artist;
            // When loaded artist data exists, a null artUrl or npub in it falls back to the value
            // carried by the ArtistEvent. With no loaded artist, the event's artist is used as is.
            if (value != null && (artistBase = value.artist) != null) {
                String artistUrl = artistBase.artUrl;
                if (artistUrl == null) {
                    artistUrl = ((ArtistQueueItem) term).artist.artUrl;
                }
                String npub = artistBase.npub;
                if (npub == null) {
                    npub = ((ArtistQueueItem) term).artist.npub;
                }
                artist = artistBase.copy(artistBase.id, artistBase.name, artistUrl, npub);
            } else {
                artist = ((ArtistQueueItem) term).artist;
            }
            // Missing tracks or albums become the shared empty list, so the isEmpty checks below
            // never see null.
            ArtistDetail state = (ArtistDetail) artistState.getValue();
            List songs = state != null ? state.tracks : null;
            if (songs == null) {
                songs = emptyList;
            }
            ArtistDetail albumState = (ArtistDetail) artistState.getValue();
            List albums = albumState != null ? albumState.albums : null;
            if (albums == null) {
                albums = emptyList;
            }
            // The search row appears only when showSearch is true. The same flag is also handed to
            // the page head.
            final boolean z = showSearch;
            if (z) {
                SearchBarContent listing = new SearchBarContent(query, (byte) 15);
                v.item("search", null, (Function3) new ComposableLambdaImpl(-522234772, true, listing));
            }
            ScreenComposableLambda ctx = new ScreenComposableLambda((byte) 2, artist, albums, songs, playerState, z);
            v.item("page-head", null, (Function3) new ComposableLambdaImpl(967272017, true, ctx));
            // Loading takes priority over everything else. Content is shown only when loaded data
            // exists and has at least one song or album; every other case shows the retry row. For
            // example, loaded data with no tracks and no albums still leads to retry.
            if ((Boolean) loading.getValue()) {
                v.item("page-loading", null, (Function3) ComposableIcons.artistLoading);
            } else if (artistState.getValue() != null && (!songs.isEmpty() || !albums.isEmpty())) {
                // Albums come before songs, and each section is added only when its list is
                // non-empty.
                if (!albums.isEmpty()) {
                    ListSectionContent albumSection = new ListSectionContent(albums, (byte) 2);
                    v.item("page-albums", null, (Function3) new ComposableLambdaImpl(-450889747, true, albumSection));
                }
                if (!songs.isEmpty()) {
                    v.item("page-songs", null, (Function3) ComposableIcons.songsHeader);
                    EventProcessor artistLambda3 = new EventProcessor((byte) 19);
                    // Song rows are emitted as one items call. songs provides the count, the
                    // per-row key, the content type and the row content.
                    int size = songs.size();
                    LambdaDispatch key = new LambdaDispatch(artistLambda3, songs, (byte) 0);
                    ContentTypeFunction contentType = new ContentTypeFunction(songs, (byte) 17);
                    TrackRowContent itemContentProvider2 = new TrackRowContent(songs, trackId, activeTrack, playerState, playbackState, songs, queueState);
                    v.items(size, key, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, itemContentProvider2));
                }
            } else {
                RetryContent artistLambda5 = new RetryContent(artist, onRetry, (byte) 23);
                v.item("page-retry", null, (Function3) new ComposableLambdaImpl(800465906, true, artistLambda5));
            }
        } else if (term instanceof AlbumEvent) {
            // Album mode. Album data comes from playlistState, not artistState.
            MutableState adapter = playlistState;
            AlbumPageData value3 = (AlbumPageData) adapter.getValue();
            List tracks = value3 != null ? value3.tracks : null;
            tracks = tracks == null ? emptyList : tracks;
            AlbumPageData state = (AlbumPageData) adapter.getValue();
            AlbumInfo loaded = state != null ? state.album : null;
            // The loaded album, when present, supplies id, title and trackCount; otherwise the
            // event's album supplies them.
            AlbumInfo k = loaded == null ? ((AlbumEvent) term).album : loaded;
            String str3;
            // artUrl prefers the loaded album and falls back to the event's album, where it may
            // still be null.
            if (loaded == null || (str3 = loaded.artUrl) == null) {
                str3 = ((AlbumEvent) term).album.artUrl;
            }
            String str2;
            // artistName falls back in three steps: the loaded album, then the event's album, then
            // the first track's artistName. It stays null when the track list is empty.
            if (loaded == null || (str2 = loaded.artistName) == null) {
                str2 = ((AlbumEvent) term).album.artistName;
                if (str2 == null) {
                    NavLink navLink = (NavLink) CollectionsKt.firstOrNull(tracks);
                    if (navLink != null) {
                        str2 = navLink.artistName;
                    } else {
                        str2 = null;
                    }
                }
            }
            String str4;
            // artistId follows the same three-step fallback as artistName, ending with the first
            // track's artistId.
            if (loaded == null || (str4 = loaded.artistId) == null) {
                str4 = ((AlbumEvent) term).album.artistId;
                if (str4 == null) {
                    NavLink navLink2 = (NavLink) CollectionsKt.firstOrNull(tracks);
                    if (navLink2 != null) {
                        str4 = navLink2.artistId;
                    } else {
                        str4 = null;
                    }
                }
            }
            // A fresh Album merges the chosen base fields with the resolved artUrl, artistName and
            // artistId for the page head.
            AlbumInfo album1 = new AlbumInfo(k.id, k.title, str3, str2, str4, k.trackCount);
            ComposeLambdaSlot artistLambda = new ComposeLambdaSlot(album1, tracks, trackId, adapter, (byte) 2);
            v.item("page-head", null, (Function3) new ComposableLambdaImpl(-509252742, true, artistLambda));
            // Here retry depends only on whether album data has loaded. A loaded album with no
            // tracks gives an empty track list rather than the retry row.
            if ((Boolean) loading.getValue()) {
                v.item("page-loading", null, (Function3) ComposableIcons.albumLoading);
            } else if (adapter.getValue() == null) {
                RetryContent mEntry4 = new RetryContent(term, onRetry, (byte) 24);
                v.item("page-retry", null, (Function3) new ComposableLambdaImpl(-1896135461, true, mEntry4));
            } else {
                EventProcessor mEntry3 = new EventProcessor((byte) 20);
                int size2 = tracks.size();
                LambdaDispatch key2 = new LambdaDispatch(mEntry3, tracks, (byte) 1);
                ContentTypeFunction contentType2 = new ContentTypeFunction(tracks, (byte) 18);
                TrackListRowContent itemContentProvider = new TrackListRowContent(tracks, playerState, playbackState, tracks, queueState, (byte) 0);
                v.items(size2, key2, contentType2, (Function4) new ComposableLambdaImpl(2039820996, true, itemContentProvider));
            }
        } else {
            // Any screenState other than the two event types and null is treated as impossible.
            // That path returns null and skips the credit row.
            if (term != null) {
                throw new NoWhenBranchMatchedException();
            }
            // Browse mode always starts with the search row, whatever the query.
            SearchBarContent mEntry5 = new SearchBarContent(query, (byte) 14);
            v.item("search", null, (Function3) new ComposableLambdaImpl(-854168487, true, mEntry5));
            // A blank query shows browse sections chosen by the filter mode; a non-blank query
            // shows only the search header before the shared sections below.
            if (StringsKt.isBlank((String) query.getValue())) {
                // The selected option's label is lowercased with Locale.ROOT, so the result does
                // not depend on the device language. It is passed to the top sections and the
                // header.
                String searchPageContent = ((RankingWindow) eventState.getValue()).label.toLowerCase(Locale.ROOT);
                // Top-charts mode derives artist and album sections from albums. In this mode,
                // albums must hold NavLink entries.
                boolean topCharts = Intrinsics.areEqual((MusicFeed) filterModeState.getValue(), TrendingFeed.INSTANCE);
                if (topCharts) {
                    if (!artists.isEmpty()) {
                        ListSectionContent pageContent = new ListSectionContent(artists, (byte) 3);
                        v.item("your-artists", null, (Function3) new ComposableLambdaImpl(1313633578, true, pageContent));
                    }
                    // Only entries with a non-null artistId produce an artist.
                    ArrayList artists2 = new ArrayList(albums.size());
                    for (NavLink navLink : (List<NavLink>) albums) {
                        String artistId = navLink.artistId;
                        WavlakeArtist artist;
                        if (artistId != null) {
                            artist = new WavlakeArtist(artistId, navLink.artistName, navLink.artUrl, navLink.artistNpub);
                        } else {
                            artist = null;
                        }
                        if (artist != null) {
                            artists2.add(artist);
                        }
                    }
                    // Deduplicates by artist id, keeping the first occurrence and its order. For
                    // example, ids [a, b, a] become [a, b].
                    HashSet fromCache = new HashSet<>();
                    ArrayList artists4 = new ArrayList<>();
                    int size = artists2.size();
                    int i = 0;
                    while (i < size) {
                        Object artist3 = artists2.get(i);
                        i++;
                        if (fromCache.add(((WavlakeArtist) artist3).id)) {
                            artists4.add(artist3);
                        }
                    }
                    // At most 15 top artists are shown, and the section is skipped when none
                    // remain.
                    List topArtists = CollectionsKt.take(artists4, 15);
                    if (!topArtists.isEmpty()) {
                        TopSectionContent base2 = new TopSectionContent(searchPageContent, topArtists, (byte) 0);
                        v.item("top-artists", null, (Function3) new ComposableLambdaImpl(-870553055, true, base2));
                    }
                    ArrayList topAlbum = new ArrayList<>();
                    for (NavLink navLink3 : (List<NavLink>) albums) {
                        String albumId = navLink3.albumId;
                        AlbumInfo album;
                        if (albumId != null) {
                            // Only entries with a non-null albumId produce an album, and a missing
                            // title becomes "Album".
                            String title = navLink3.albumTitle == null ? "Album" : navLink3.albumTitle;
                            album = new AlbumInfo(albumId, title, navLink3.artUrl, navLink3.artistName, navLink3.artistId);
                        } else {
                            album = null;
                        }
                        if (album != null) {
                            topAlbum.add(album);
                        }
                    }
                    // Albums are deduplicated by id, keeping the first occurrence, in the same way
                    // as the artists above.
                    HashSet cache = new HashSet<>();
                    ArrayList fromCache2 = new ArrayList<>();
                    int size1 = topAlbum.size();
                    int i1 = 0;
                    while (i1 < size1) {
                        Object album = topAlbum.get(i1);
                        i1++;
                        if (cache.add(((AlbumInfo) album).id)) {
                            fromCache2.add(album);
                        }
                    }
                    // The album section is likewise capped at 15 entries and omitted when empty.
                    List topAlbums = CollectionsKt.take(fromCache2, 15);
                    if (!topAlbums.isEmpty()) {
                        TopSectionContent artist2 = new TopSectionContent(searchPageContent, topAlbums, (byte) 1);
                        v.item("top-albums", null, (Function3) new ComposableLambdaImpl(414509474, true, artist2));
                    }
                    HeaderContent header = new HeaderContent(searchPageContent, (byte) 11);
                    v.item("header", null, (Function3) new ComposableLambdaImpl(178249039, true, header));
                } else {
                    // In the other filter modes, followed artists are shown when present, and the
                    // header row is added only when albums is non-empty.
                    if (!followedArtists.isEmpty()) {
                        ListSectionContent tag = new ListSectionContent(followedArtists, (byte) 4);
                        v.item("followed-artists", null, (Function3) new ComposableLambdaImpl(-1681456141, true, tag));
                    }
                    if (!albums.isEmpty()) {
                        v.item("header", null, (Function3) ComposableIcons.followedHeader);
                    }
                }
            } else {
                v.item("header", null, (Function3) ComposableIcons.searchHeader);
            }
            // The collections section and the song rows appear in every browse case, after
            // whichever branch ran above.
            if (!collections.isEmpty()) {
                ListSectionContent similarTitleContent2 = new ListSectionContent(collections, (byte) 5);
                v.item("collections", null, (Function3) new ComposableLambdaImpl(-511175125, true, similarTitleContent2));
            }
            EventProcessor artist2 = new EventProcessor((byte) 18);
            List artistSections = songs;
            int size = artistSections.size();
            LambdaDispatch key = new LambdaDispatch(artist2, artistSections, (byte) 2);
            ContentTypeFunction contentType = new ContentTypeFunction(artistSections, (byte) 19);
            TrackListRowContent itemContentProvider2 = new TrackListRowContent(artistSections, playerState, playbackState, artistSections, queueState, (byte) 1);
            v.items(size, key, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, itemContentProvider2));
            // The status row receives listing, the query and four state values, and always comes
            // last before the credit row.
            ScreenSectionLambda status = new ScreenSectionLambda(listing, query, statusState, tagState, mediaState, relayState);
            v.item("status", null, (Function3) new ComposableLambdaImpl(-1837453936, true, status));
        }
        // Added after every mode that completes normally, so the credit row is always the final
        // list item.
        v.item("credit", null, (Function3) ComposableIcons.credit);
        return Unit.INSTANCE;
    }
}

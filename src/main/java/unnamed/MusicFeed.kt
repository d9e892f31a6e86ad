/*
 * Which listing the music screen shows (WavlakeFeedRepository.selectFeed): the trending tracks of
 * the ranking window, one artist's page, or the Wavlake artists among the people followed.
 */
package unnamed

import com.jaldafen.data.music.WavlakeArtist

sealed class MusicFeed

/** Wavlake's rankings for the selected RankingWindow. */
object TrendingFeed : MusicFeed()

/** One artist's page; WavlakeFeedRepository.loadFeed loads nothing for it. */
data class ArtistFeed(@JvmField val artist: WavlakeArtist) : MusicFeed()

/** The Wavlake artists whose linked npub is followed on Nostr. */
object FollowingFeed : MusicFeed()

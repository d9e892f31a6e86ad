/*
 * Where the lookup of the playing track's artist stands, as the music toolbar
 * (JaldaFenHelpers2.renderMusicToolbar) reads it: still looking (LookupLoading), nothing found
 * (LookupEmpty), or the artist found (ArtistFound), whose icon and menu the toolbar then shows.
 */
package unnamed

import com.jaldafen.data.music.WavlakeArtist

sealed interface ArtistLookup

/** The lookup is under way. */
object LookupLoading : ArtistLookup

/** The lookup found no artist. */
object LookupEmpty : ArtistLookup

/** The lookup found [artist]. */
class ArtistFound(@JvmField val artist: WavlakeArtist) : ArtistLookup

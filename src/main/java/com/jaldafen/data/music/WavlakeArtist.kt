/*
 * A Wavlake artist as the music screens hold it: its Wavlake id and name, its artwork URL when
 * known, and the npub the artist linked on Wavlake, when there is one. The recently queued artists
 * are kept in preferences as a JSON list of these.
 */
package com.jaldafen.data.music

import kotlinx.serialization.Serializable

@Serializable
data class WavlakeArtist(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val artUrl: String?,
    @JvmField val npub: String?,
) {
    /** The artist's linked npub, as WavlakeTrackCache names it. */
    val nostrNpub: String? get() = npub

    /** The artwork again, as the artist page's header reads it. */
    @JvmField val artworkUrl: String? = artUrl
}

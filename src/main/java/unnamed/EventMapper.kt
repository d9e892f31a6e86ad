/*
 * A track's link (NavLink) as the music queue's entries (ScreenContentLambda8's artist and album rows): its
 * artist (QueueItem.fromLink) and its album, each null when the link names none.
 */
@file:JvmName("EventMapper")

package unnamed

/** The queue entry of [link]'s artist, or null when the link names no artist id. */
fun toArtist(link: NavLink): ArtistQueueItem? = QueueItem.fromLink(link)

/** The queue entry of [link]'s album (its id and title, the track's artwork and artist), or null when it names no album id. */
fun toAlbum(link: NavLink): AlbumEvent? =
    link.albumId?.let { AlbumEvent(AlbumInfo(it, link.albumTitle ?: "", link.artUrl, link.artistName, link.artistId)) }

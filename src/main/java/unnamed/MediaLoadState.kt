/*
 * What loading one Blossom media item has come to (BlossomMediaLoader writes it into the state its
 * composable produces): still Loading, a cached file's Uri string, the media's bytes, or Empty when
 * neither could be had.
 */
package unnamed

sealed class MediaLoadState

/** Not loaded yet: BlossomMediaLoader's file lookup replaces only this state. */
object Loading : MediaLoadState()

/** The media as a file Uri (Uri.fromFile of the cached blob), as a string. */
class FileLoaded(@JvmField val uri: String) : MediaLoadState()

/** The media's bytes, from the size-capped byte load. */
class BytesLoaded(@JvmField val bytes: ByteArray) : MediaLoadState()

/** Neither a cached file nor the bytes could be had. */
object Empty : MediaLoadState()

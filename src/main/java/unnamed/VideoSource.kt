/*
 * Where a video plays from, as VideoSourceLoader.rememberVideoSource resolves it for
 * VideoPlayerUtils.VideoPlayer: a URL the player streams (VideoSourceUrl), the verified bytes of a
 * content-addressed blossom: video (VideoSourceBytes), or, while neither is known,
 * VideoSourceLoading and, when the blob could not be had, VideoSourceFailed (both shown by
 * VideoSourceLoader.VideoSourceStatus).
 */
package unnamed

sealed class VideoSource

class VideoSourceUrl(@JvmField val url: String) : VideoSource()

class VideoSourceBytes(@JvmField val bytes: ByteArray) : VideoSource()

object VideoSourceLoading : VideoSource()

object VideoSourceFailed : VideoSource()

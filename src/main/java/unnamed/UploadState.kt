/*
 * How far a running copy or upload has got, as its screen shows it (the media import card reads
 * it): whether it is [active], its [progress] from 0 to 1 (null when unknown), and its live
 * [message] (empty for the screen's own wording).
 */
package unnamed

data class UploadState(
    @JvmField val active: Boolean = false,
    @JvmField val progress: Float? = null,
    @JvmField val message: String = "",
)

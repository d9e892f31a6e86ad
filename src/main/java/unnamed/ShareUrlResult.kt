/*
 * What FeedHelpers.parseShareUrl makes of a shared string: nothing, a remote http(s) URL, or
 * something unusable. No file held it; it is written from that caller and normalizeShareRelayUrl.
 */
package unnamed

sealed class ShareUrlResult {
    object Empty : ShareUrlResult()
    object Invalid : ShareUrlResult()
    /** A remote URL, with https:// added when the input had no scheme. */
    data class Http(@JvmField val value: String) : ShareUrlResult()
}

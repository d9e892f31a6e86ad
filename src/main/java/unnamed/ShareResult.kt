/*
 * A parsed share intent: its data, the files copied into the draft's folder, and the label of the
 * app that shared it, if known.
 */
package unnamed

data class ShareResult(@JvmField val data: ShareData, @JvmField val files: List<ShareFile>, @JvmField val sourceApp: String?)

/*
 * A web link in note text: the URL as written and the short label shown for it (the host without
 * "www." and the start of the path, or the raw URL when it has no host or does not parse).
 */
package unnamed

data class LinkSegment(@JvmField val url: String, @JvmField val label: String) : ContentSegment

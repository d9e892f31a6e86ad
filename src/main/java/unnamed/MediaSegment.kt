/*
 * A URL or blossom: token in note text that is already known as one of the note's media; the
 * splitter marks its text and then drops the segment, since the media are shown apart.
 */
package unnamed

data class MediaSegment(@JvmField val url: String) : ContentSegment

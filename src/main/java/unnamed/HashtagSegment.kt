/*
 * A hashtag in note text: the text as written (with its #) and the tag key, its name lowercased
 * with Locale.ROOT.
 */
package unnamed

data class HashtagSegment(@JvmField val text: String, @JvmField val tag: String) : ContentSegment

/*
 * A run of plain text between the special pieces of parsed content, kept exactly as it stood.
 */
package unnamed

data class TextSegment(@JvmField val text: String) : ContentSegment

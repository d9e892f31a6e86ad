/*
 * A nostr: reference to an embedded note or address in note text; [reference] is the entity as
 * written, without the nostr: prefix. The splitter marks its text and then drops the segment.
 */
package unnamed

data class EmbedSegment(@JvmField val reference: String) : ContentSegment

/*
 * The key of one note of the hashtag section's fallback others list (HashtagSectionRenderer). No
 * file held it; written from that caller: the note's id, as ItemKeySelector keys the section's
 * other note lists. The [kind] is kept as the caller passes it.
 */
package unnamed

import com.jaldafen.data.model.FeedNote

class HashtagKeySelector(@JvmField val kind: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as FeedNote).id
}

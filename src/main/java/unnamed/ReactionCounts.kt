/*
 * The like and repost counts that a feed note card shows under its body
 * (FeedComponents.NoteCard): the row is left out when both are 0, and a card whose caller passes
 * none takes EMPTY.
 */
package unnamed

class ReactionCounts(@JvmField val likes: Int, @JvmField val reposts: Int) {
    companion object {
        @JvmField val EMPTY = ReactionCounts(0, 0)
    }
}

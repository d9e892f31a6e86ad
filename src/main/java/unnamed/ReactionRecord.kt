/*
 * One reaction (kind 7) as the feed buffers it: the reacted note, who reacted, the reaction
 * event's own id and its emoji content.
 */
package unnamed

data class ReactionRecord(
    val noteId: String,
    val authorPubkey: String,
    val reactionEventId: String,
    val emoji: String,
)

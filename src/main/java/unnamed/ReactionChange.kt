/*
 * The reaction FeedRepository.toggleReaction is to apply: the emoji that replaces the note's
 * current reaction (the other outcome is the removal marker).
 */
package unnamed

class ReactionChange(@JvmField val emoji: String)

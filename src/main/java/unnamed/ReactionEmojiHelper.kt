/*
 * The emoji of the account's own reaction as FeedRepository.toggleReaction compares it: a
 * reaction keeps its emoji (its content); a note that is only marked as reacted shows the plain
 * like, NIP-25's "+" (also HavenConfig.defaultReactionEmoji's default). No file held it; it is
 * written from that caller.
 */
package unnamed

object ReactionEmojiHelper {
    /** The plain like that a reaction without an emoji of its own stands for. */
    @JvmField
    val defaultEmoji: String = "+"

    /** The emoji shown for the account's reaction: [content], else the like when [reacted], else null. */
    @JvmStatic
    fun emojiFor(content: String?, reacted: Boolean): String? = content ?: if (reacted) defaultEmoji else null
}

/*
 * An emoji pack as ChatUi.EmojiPackHeader shows it: its title, its emojis (the header counts the
 * saved ones, "3 of 5 saved") and whether the pack is in the user's own emoji list.
 */
package unnamed

data class EmojiPack(
    @JvmField val title: String,
    @JvmField val emojis: List<PackEmoji>,
    @JvmField val inUserList: Boolean,
)

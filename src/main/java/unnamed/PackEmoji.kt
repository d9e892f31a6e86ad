/*
 * One emoji of an emoji pack as ChatUi.EmojiTile draws it: its shortcode and image url (drawn as a
 * CustomEmoji), whether the user already saved a copy, and whether its image failed (a dot in the
 * tile's corner marks an unsaved or failed emoji).
 */
package unnamed

data class PackEmoji(
    @JvmField val shortcode: String,
    @JvmField val url: String,
    @JvmField val saved: Boolean,
    @JvmField val hasError: Boolean,
)

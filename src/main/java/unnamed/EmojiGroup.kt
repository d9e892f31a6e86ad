/*
 * One custom emoji image as MediaUtils groups the emoji sets: its URL, the distinct
 * [shortcode, url] tags that name it, and the addresses of the sets that list it.
 */
package unnamed

data class EmojiGroup(
    @JvmField val url: String,
    @JvmField val tags: List<List<String>>,
    @JvmField val addresses: List<String>,
)

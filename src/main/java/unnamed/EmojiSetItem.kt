/*
 * One emoji set as the emoji library screen lists it: the set's address (its id, also the lazy
 * keys' "h-" part and what a tap selects), its title and author, its cover image (library sets
 * only), its tiles and whether it is a set of the library (true) or a stray set found only in
 * saved tags (false). EmojiSetBuilder builds the library sets first, then the strays.
 */
package unnamed

class EmojiSetItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val author: String,
    @JvmField val image: String?,
    @JvmField val entries: List<Tile>,
    @JvmField val inLibrary: Boolean,
) {
    /** The set's address again, as a tile's pick pairs it with the tile (ComposeAction variant 2). */
    @JvmField val url: String = id
}

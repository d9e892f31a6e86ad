/*
 * The unicode emoji catalog the picker shows (EmojiListBuilder): its groups in order, each with
 * its name and its emoji.
 */
package unnamed

class EmojiCatalog(@JvmField val groups: List<EmojiCatalogGroup>)

/** One named group of the catalog; EmojiListBuilder read it under the name EmojiGroup. */
class EmojiCatalogGroup(@JvmField val name: String, @JvmField val emojis: List<UnicodeEmoji>)

/** A unicode emoji, as the text it inserts. */
class UnicodeEmoji(@JvmField val value: String)

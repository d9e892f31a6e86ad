/*
 * A settings item's key (the obfuscated ShapeSpec): the title and subtitle that its info slot
 * shows (ThemeSlotLambda: "About <title>", the title, the subtitle). Only these two members are
 * read by the built files; the keys themselves (PRIVACY_VERTEX, ACCOUNT_FOLLOWING_BACKUP, ...)
 * come with the settings screens that name them.
 */
package unnamed

class ShapeSpec(@JvmField val title: String, @JvmField val subtitle: String)

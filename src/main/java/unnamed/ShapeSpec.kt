/*
 * A settings item's key (the obfuscated ShapeSpec): the title and subtitle that its info slot
 * shows (ThemeSlotLambda: "About <title>", the title, the subtitle). Only these two members are
 * read by the built files; the keys themselves (PRIVACY_VERTEX, ACCOUNT_FOLLOWING_BACKUP, ...)
 * come with the settings screens that name them.
 */
package unnamed

class ShapeSpec(@JvmField val title: String, @JvmField val subtitle: String) {
    companion object {
        /**
         * The privacy settings' keys (RelayListContent's privacy column): each row's label and the
         * line that the column shows under it.
         */
        @JvmField
        val PRIVACY_VERTEX = ShapeSpec("Follower Counts from Vertex", "Off, a profile's follower count comes from your relays, which may count fewer.")

        @JvmField
        val PRIVACY_FANFARES = ShapeSpec("Check Fanfares Articles", "Off, a locked Fanfares article opens when you tap Already paid?")

        /** The vault status page's "Clear Media Cache" row (VaultStatusLambda 4), beside the cache's size. */
        @JvmField
        val MEDIA_CLEAR_CACHE = ShapeSpec("Clear Media Cache", "Deletes the media files kept on this device. They load again from their servers when you open them.")
    }
}

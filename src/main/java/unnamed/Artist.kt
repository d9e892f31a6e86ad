/*
 * Library item for an artist (ListItemContent draws it as an "Artist" row with its art): its key
 * is a URI built from its id, as an Album's is ("artist:42" for id 42).
 */
package unnamed

data class Artist(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val artUrl: String?,
) : LibraryItem() {
    override fun key(): String = "artist:$id"
}

/*
 * Library item for a radio station, beside Album and Artist; ListItemContent's library rows keep
 * its place (an empty group) without drawing it. Its key is a URI built from its id, as an
 * Album's and an Artist's are ("station:7" for id 7).
 */
package unnamed

data class Station(
    @JvmField val id: String,
) : LibraryItem() {
    override fun key(): String = "station:$id"
}

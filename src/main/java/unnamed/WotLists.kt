/*
 * The choices of the relay's trust list refresh interval (ScreenLambda kind 27's "Refresh Trust
 * List"), as HavenConfig's wotRefreshInterval holds them (24h by default). No file held it; it is
 * written from that caller.
 */
package unnamed

object WotLists {
    @JvmField
    val REFRESH_OPTIONS: List<String> = listOf("1h", "6h", "12h", "24h", "48h")
}

/*
 * The kinds of post the composer opens in a mode of its own, by the key of its route
 * "compose_mode/<key>": a market listing, a poll, a recipe or a Divine video.
 */
package unnamed

enum class PostKind2(@JvmField val key: String) {
    LISTING("listing"),
    POLL("poll"),
    RECIPE("recipe"),
    DIVINE("divine"),
}

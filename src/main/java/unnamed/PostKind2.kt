/*
 * The kinds of post the composer opens in a mode of its own, by the key of its route
 * "compose_mode/<key>": a market listing, a poll, a recipe or a Divine video; the label names it on
 * the compose button (ComposeSlotLambda2 8).
 */
package unnamed

enum class PostKind2(@JvmField val key: String, @JvmField val label: String) {
    LISTING("listing", "Listing"),
    POLL("poll", "Poll"),
    RECIPE("recipe", "Recipe"),
    DIVINE("divine", "Video"),
}

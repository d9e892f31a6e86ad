/*
 * The kinds of post the composer opens in a mode of its own, by the key of its route
 * "compose_mode/<key>": a market listing, a poll, a recipe or a Divine video; the label names it on
 * the compose button (ComposeSlotLambda2 8).
 */
package unnamed

enum class PostKind2(@JvmField val key: String, @JvmField val label: String) {
    // The order is ComposerScreens.ComposerContent's: it tells by the ordinal that a video (0)
    // needs its clip and a recipe (2) its title, ingredients and directions before it can be posted.
    DIVINE("divine", "Video"),
    LISTING("listing", "Listing"),
    RECIPE("recipe", "Recipe"),
    POLL("poll", "Poll"),
}

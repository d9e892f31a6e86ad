/*
 * The rows of the follow list screen (GlanceAppWidgetSupport.followListScreen): its two tabs, one
 * row per account with the name and nip05 it is searched by, and the sections the rows are
 * grouped into (own follows, the web of trust, everyone else), in this declaration order.
 */
package unnamed

/** The screen's tabs: the accounts followed (tab 0) and the followers (tab 1); label names the tab. */
enum class FollowTab(@JvmField val label: String) {
    FOLLOWING("Following"),
    FOLLOWERS("Followers"),
}

/**
 * One account in the list: its pubkey, the name shown (the profile's best name or a shortened
 * key), when it was followed (its place in the following list, or the followers map's value) and
 * its nip05, "" when none.
 */
data class FollowEntry(
    @JvmField val pubkey: String,
    @JvmField val displayName: String,
    @JvmField val followedAt: Long,
    @JvmField val nip05: String,
)

/** Which section a row falls in: followed by the owner, in the web of trust, or outside it. */
enum class FollowCategory { FOLLOWS, WEB_OF_TRUST, OUTSIDE }

/** One non-empty section of rows, sorted by the tab's sort order. */
data class FollowSection(
    @JvmField val category: FollowCategory,
    @JvmField val entries: List<FollowEntry>,
)

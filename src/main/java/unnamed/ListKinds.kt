/*
 * The list kinds the app can describe (the table that ListMerger keeps as kindTable): follows,
 * mutes, bookmarks, media servers, DM, blocked and search relays, interests, pinned notes,
 * communities and emoji. describe returns null for a kind not listed.
 */
package unnamed

object ListKinds {
    @JvmField
    val kindTable = listOf(
        KindInfo(3, "Follows", "follow"),
        KindInfo(10000, "Mutes", "muted entry"),
        KindInfo(10003, "Bookmarks", "bookmark"),
        KindInfo(10063, "Media servers", "server"),
        KindInfo(10050, "DM relays", "relay"),
        KindInfo(10006, "Blocked relays", "relay"),
        KindInfo(10007, "Search relays", "relay"),
        KindInfo(10015, "Interests", "interest"),
        KindInfo(10001, "Pinned notes", "pinned note"),
        KindInfo(10004, "Communities", "community"),
        KindInfo(10030, "Emoji", "emoji"),
    )

    @JvmStatic
    fun describe(kind: Int): KindInfo? = kindTable.find { it.kind == kind }
}

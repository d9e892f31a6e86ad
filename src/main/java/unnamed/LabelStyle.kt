/*
 * The chips of the widget's section row (FeedSectionsKt.LabelChip, drawn by ItemsContent, which
 * names the same enum FeedSection): each chip's label, its colour (an ARGB value) and the route
 * tag that a tap opens through WidgetDeepLinks.actionFor. No file lists the entries; written
 * from the callers, which name DMS (the one chip with a count badge), with the main screen's
 * routes for the rest (a reading).
 */
package unnamed

enum class LabelStyle(@JvmField val label: String, @JvmField val colorValue: Long, @JvmField val tag: String) {
    FEED("Feed", 0xFF7E57C2L, "feed"),
    SEARCH("Search", 0xFF26A69AL, "search"),
    DMS("Messages", 0xFF42A5F5L, "dms"),
    WALLET("Wallet", 0xFFFFA726L, "wallet"),
    PROFILE("Profile", 0xFFEC407AL, "profile_tab"),
}

package unnamed

/**
 * A profile's feed tabs, in the order FeedViewModel.filterNotes branches on: its own notes (no
 * replies or reposts), notes with media, replies, reposts, notes that tag the profile, then the
 * optional tabs with lists of their own (articles, divines, music and the shop, shown as the
 * profile's tab settings allow). FeedViewModel calls the same enum FeedMode.
 */
enum class FeedTab {
    NOTES,
    MEDIA,
    REPLIES,
    REPOSTS,
    TAGGED,
    ARTICLES,
    DIVINES,
    MUSIC,
    SHOP;

    /**
     * True for the tabs read from the paged note lists (NOTES to TAGGED), which load older notes
     * at the end of the list; the optional tabs load their lists on their own.
     */
    fun supportsLoadMore(): Boolean = ordinal <= TAGGED.ordinal
}

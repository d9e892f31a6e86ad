package unnamed

/**
 * The tab of a profile's followers and following screen, saved by name under "tab" in the screen's
 * saved state (FeedViewState reads it; a missing or unknown name opens FOLLOWING).
 */
enum class FilterMode {
    FOLLOWERS,
    FOLLOWING,
}

/*
 * Sort order of a follow-list section: by trust score (ordinal 0), by an entry field (ordinal 1,
 * the time the follow was made) or by name (ordinal 2). A tab with no chosen order sorts by TRUSTED.
 */
package unnamed

enum class FollowSort {
    TRUSTED,
    RECENT,
    NAME,
}

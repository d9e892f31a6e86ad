/*
 * What the feed shows of an author before opening the profile: how many accounts the author
 * follows (null when the contact list could not be fetched), up to three recent notes as
 * (content, created_at seconds) pairs, and whether the summary is still loading.
 */
package unnamed

data class FeedSummary(
    val followingCount: Int?,
    val recentNotes: List<Pair<String, Long>>,
    val isLoading: Boolean,
)

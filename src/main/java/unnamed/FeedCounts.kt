/*
 * The event counts shown for a profile (FeedSyncJob.refreshCounts): each entry a count and its
 * label ("notes", "likes", "in all"), zero counts left out.
 */
package unnamed

data class FeedCounts(val entries: List<Pair<Int, String>>)

/*
 * The profile screen's counts: [stats] holds the event counts (the total and the count by kind)
 * and refreshes them; FeedSyncJob.refreshCounts polls it and writes the non-zero counts into
 * [countsFlow].
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProfileViewModel(@JvmField val stats: Stats) : ViewModel() {
    /** The event counts that the profile shows; empty until the first refresh. */
    val countsFlow = MutableStateFlow(FeedCounts(emptyList()))

    /** The source of the counts: a refresh re-reads them into [totalCount] and [kindCounts]. */
    interface Stats {
        val totalCount: StateFlow<Int>
        val kindCounts: StateFlow<Map<Int, Int>>
        suspend fun refresh()
    }
}

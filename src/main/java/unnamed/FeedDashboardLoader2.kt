/*
 * Builds a feed dashboard snapshot from six deferred sources, the followee list, the user key,
 * relay URLs and a time window. The sources are awaited one after another in a fixed order. Notes,
 * replies, likes and reposts are joined into one event list. Zaps and the follower snapshot are
 * passed to the build step on their own.
 */
package unnamed

import com.jaldafen.data.model.DashboardEvent
import com.jaldafen.data.model.FeedDashboardSnapshot
import com.jaldafen.data.model.FollowerSnapshot
import kotlinx.coroutines.Deferred

class FeedDashboardLoader2(
    private val noteSource: Deferred<List<DashboardEvent>>,
    private val replySource: Deferred<List<DashboardEvent>>,
    private val likeSource: Deferred<List<DashboardEvent>>,
    private val repostSource: Deferred<List<DashboardEvent>>,
    private val zapSource: Deferred<List<DashboardEvent>>,
    private val followerSnapshotSource: Deferred<FollowerSnapshot?>,
    private val followees: List<String>,
    private val userPubkey: String,
    private val sessionProvider: FeedDashboardViewModel,
    private val fromTime: Long,
    private val toTime: Long
) {
    suspend operator fun invoke(): FeedDashboardSnapshot {
        val notes = noteSource.await()
        val replies = replySource.await()
        val reactions = likeSource.await()
        val reposts = repostSource.await()
        // The first four sources are combined into a single event list.
        val events = notes + replies + reactions + reposts
        val zaps = zapSource.await()
        val followerSnapshot = followerSnapshotSource.await()
        // Turning the list into a set drops repeated keys. For example, [a, b, a] becomes {a, b}.
        val followeePubkeys = followees.toSet()
        // Relay URLs are read when invoke runs, not when the loader is built.
        val relayUrls = sessionProvider.relayClient.relayUrls()
        return FeedDashboardSnapshot.build(
            events,
            zaps,
            followerSnapshot,
            followeePubkeys,
            userPubkey,
            relayUrls,
            fromTime,
            toTime
        )
    }
}

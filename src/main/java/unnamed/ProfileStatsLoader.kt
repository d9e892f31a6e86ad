/*
 * The viewed profile's stats lists for FeedViewModel: its posts, its replies and the zaps it
 * received, each a state flow with a read-only view. It runs in the scope it is given (the feed
 * loader's); loadProfile keeps the running fetch and count jobs in [jobs] so that a key change can
 * cancel them, clears the lists on a key change and records the key in [currentPubkey].
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfileStatsLoader(val scope: CoroutineScope, val nostrService: NostrService) {
    val postsState = MutableStateFlow<List<FeedNote>>(emptyList())
    val repliesState = MutableStateFlow<List<FeedNote>>(emptyList())
    val zapsState = MutableStateFlow<List<NostrEvent>>(emptyList())
    val posts = postsState.asStateFlow()
    val replies = repliesState.asStateFlow()
    val zaps = zapsState.asStateFlow()
    val jobs = ArrayList<Job>()
    @Volatile var currentPubkey: String? = null
}

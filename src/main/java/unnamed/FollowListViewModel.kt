/*
 * State of the follow-list screen (route "follows/{pubkey}?tab={tab}&total={total}"): the owner's
 * pubkey and the tab and follower total it was opened with come from the route's arguments; the
 * screen collects every flow below into state. Following is the owner's follow list in order;
 * followers maps each follower's pubkey to the number its row is ordered by; muted minus unmuted
 * are the hidden keys; webOfTrust and trustScores place keys in their section; ownFollows are the
 * viewer's own follows; profiles hold the shown names; closeRequest asks the screen to close.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jaldafen.data.model.FeedProfile
import kotlinx.coroutines.flow.MutableStateFlow

class FollowListViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val ownerPubkey: String = savedStateHandle.get<String>("pubkey") ?: ""

    // The tab the screen opens on: "followers" opens the followers tab, anything else following.
    val initialTab: FollowTab =
        if (savedStateHandle.get<String>("tab").equals("followers", ignoreCase = true)) FollowTab.FOLLOWERS
        else FollowTab.FOLLOWING

    val followingFlow = MutableStateFlow<List<String>>(emptyList())
    val followersFlow = MutableStateFlow<Map<String, Long>>(emptyMap())
    val refreshingFlow = MutableStateFlow(false)
    val selectionFlow = MutableStateFlow<String?>(null)
    val loadingMoreFlow = MutableStateFlow(false)
    // The follower total given by the route, null until one is known.
    val followerTotalFlow = MutableStateFlow<Int?>(savedStateHandle.get<String>("total")?.toIntOrNull())
    val pendingFlow = MutableStateFlow<Set<String>>(emptySet())
    val mutedFlow = MutableStateFlow<Set<String>>(emptySet())
    val unmutedFlow = MutableStateFlow<Set<String>>(emptySet())
    val webOfTrustFlow = MutableStateFlow<Set<String>>(emptySet())
    val trustScoresFlow = MutableStateFlow<Map<String, Double>>(emptyMap())
    val ownFollowsFlow = MutableStateFlow<List<String>>(emptyList())
    val relayStatusFlow = MutableStateFlow<String?>(null)
    val profilesFlow = MutableStateFlow<Map<String, FeedProfile>>(emptyMap())
    val closeRequestFlow = MutableStateFlow(false)
}

/*
 * Loads the follow list for one pubkey, resolves its trust path and stores both as a TrustFrame in
 * the shared trustMap under that pubkey. It then queues profiles for the pubkey and the path's
 * bridges and hands off to WebOfTrustScreen.expandNode, which runs only after the frame is stored.
 */
package unnamed

import com.jaldafen.data.model.TrustPath
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class TrustPathLoader(
    private val repository: TrustGraphResolver,
    private val pubkey: String,
    private val relayUrl: String,
    private val trustGraph: NostrService,
    private val trustMap: MutableState<Map<String, TrustFrame>>,
    private val ownerPubkey: String,
    private val scope: CoroutineScope,
    private val mapState: MutableState<Boolean>,
    private val forceRefresh: Boolean,
) {
    suspend fun load() {
        val rawFollows = repository.fetchFollows(pubkey)
        val follows = rawFollows.orEmpty()
        val path: TrustPath = repository.findTrustPath(relayUrl, pubkey, follows, emptySet())
        val prev = trustMap.value
        // The third argument keeps a failed or absent fetch (null) apart from a real but empty
        // follow list, since follows alone turns both into empty.
        val frame = TrustFrame(pubkey, follows, rawFollows != null, path)
        // A new map is assigned rather than mutating prev; LinkedHashMap keeps existing order and
        // replaces an earlier frame for the same pubkey in place.
        trustMap.value = if (prev.isEmpty()) mapOf(pubkey to frame) else LinkedHashMap(prev).apply { put(pubkey, frame) }

        // Queue profiles for the focused pubkey and every bridge on the path.
        val profilesToQueue = listOf(pubkey) + path.bridges
        trustGraph.queueProfiles(profilesToQueue, false)

        WebOfTrustScreen.expandNode(
            ownerPubkey, relayUrl, scope, trustMap, mapState,
            repository, forceRefresh, pubkey,
        )
    }
}

/*
 * The trust map screen's callbacks that TrustMapScreen builds and no file holds, written plainly
 * from their calls (readings: each call shows only what it captures):
 * WotRefreshAction runs a web-of-trust rebuild (WotRebuildLoop, whose parameters its captures
 * match one for one: the resolver, the Nostr service, your key, the progress state, the context,
 * the feed store and the profile-picture counts) in the screen's scope; kind 0 is the map's
 * refresh button, kind 1 the cache panel's Rebuild.
 * PairStateAction (kind 10): the floating button opens the cache panel while no person is selected.
 * TripleStateAction (kind 4): a layer chosen in the cache panel becomes the map's layer, the
 * path shown is cleared and the panel closes.
 * ReputationBadge: what the cache panel shows (the scores, whether scores are loaded, the layer,
 * how many people are in your web with you, whether the cache is loaded, and its age).
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jaldafen.data.model.TrustMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WotRefreshAction(
    private val scope: CoroutineScope,
    private val progress: MutableState<RefreshState?>,
    private val resolver: TrustGraphResolver,
    private val nostrService: NostrService,
    private val pubkey: String,
    private val context: Context,
    private val store: FeedRepository,
    private val pictures: MutableState<Map<String, Int>>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch { WotRebuildLoop(resolver, nostrService, pubkey, progress, context, store, pictures).rebuild() }
    }
}

class PairStateAction(private val selected: MutableState<Any?>, private val showPanel: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (selected.value == null) showPanel.value = true
    }
}

class TripleStateAction(
    private val path: MutableState<List<Any?>>,
    private val layer: MutableState<TrustMap.Layer>,
    private val showPanel: MutableState<Boolean>,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(chosen: Any?) {
        layer.value = chosen as TrustMap.Layer
        path.value = emptyList()
        showPanel.value = false
    }
}

class ReputationBadge(
    @JvmField val trustScores: Map<*, *>?,
    @JvmField val hasScores: Boolean,
    @JvmField val layer: TrustMap.Layer?,
    @JvmField val webSize: Int,
    @JvmField val cacheLoaded: Boolean,
    @JvmField val lastUpdated: String?,
)

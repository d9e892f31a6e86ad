/*
 * The "wot/map" route's screen (the trust tab's "Trust map" button opens it), written in its
 * plainest working form: the code's own screen function, which keeps the trust map's states and
 * draws TrustMapScreen in a BoxWithConstraints, is in no file. This one keeps those states (what
 * each holds is read from TrustMapScreen's uses: the selected person, the path shown, the layer,
 * the rebuild's progress, the search, the cache panel) and takes the resolver, feed repository,
 * Nostr service and toast manager from the app's service registry. TALK, the trust filter of the
 * people you talk with, keeps the partners of your direct-message conversations.
 */
@file:JvmName("TrustMapRoute")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavHostController
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.TrustMap

@Composable
@JvmName("route")
fun trustMapRoute(router: NavHostController) {
    val context = LocalContext.current
    val registry = (context.applicationContext as JaldaFenApp).serviceRegistry
    val feed = registry.feedRepository()
    val nostr = registry.nostrService()
    val resolver = registry.trustGraphResolver.get() as TrustGraphResolver
    val dms = registry.directMessageManager.get() as DirectMessageManager
    val toasts = registry.toastManager.get() as ToastManager
    val scope = rememberCoroutineScope()
    val owner = nostr.ownerPubkey()
    val filterState = remember(owner) {
        TrustFilterState(owner, scope, NoteFilterController(scope, toasts)) { _: Any?, _: Any? ->
            dms.conversations.value.map { it.id }.toSet()
        }
    }
    val nameState = remember { mutableStateOf<Any?>(null) }
    val showCacheInfo = remember { mutableStateOf(false) }
    val selection = remember { mutableStateOf<Any?>(null) }
    val items = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val layer = remember { mutableStateOf(TrustMap.Layer.EVERYONE) }
    val cacheInfo = remember { mutableStateOf<RefreshState?>(null) }
    val pictures = remember { mutableStateOf<Map<String, Int>>(emptyMap()) }
    val sort = remember { mutableStateOf(false) }
    val count = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<Any?>(null) }
    val sync = remember { mutableStateOf<Set<String>>(emptySet()) }
    val refreshing = remember { mutableStateOf(false) }
    val enabled = remember { mutableStateOf(false) }
    val search = remember { mutableStateOf("") }
    val scores = remember { mutableStateOf<Map<String, Any?>?>(null) }
    val progress = remember { mutableStateOf<Any?>(null) }
    val dismiss = remember { mutableStateOf(false) }
    val focus = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    val openProfile: (Any?) -> Unit = { pubkey -> router.navigate("profile/$pubkey") }
    val screen = TrustMapScreen(
        0f, nameState, showCacheInfo, null, System.currentTimeMillis() / 1000, selection, emptyMap<String, Any?>(), owner,
        filterState, null, items, layer, cacheInfo, scope, resolver, context, feed, pictures, nostr, false, null, "Trust map",
        {}, null, owner, emptyList<String>(), emptySet<String>(), false, TrustMap.Layer.entries, TrustMap.Filter.entries,
        emptySet<String>(), focus, false, false, openProfile, sort, openProfile, count, error, sync, refreshing, enabled,
        search, keyboard, scores, emptyList<Any?>(), null, progress, dismiss,
    )
    BoxWithConstraints(Modifier.fillMaxSize()) {
        screen.invoke(this, currentComposer, 0)
    }
}

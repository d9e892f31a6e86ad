/*
 * The feed dashboard's screen ("feed_dashboard"): its header (ComposableContent2 kind 2: "Dashboard", and "Updating…"
 * while a load runs) over FeedDashboardLambda's dashboard column (kind 0), both over the entry's
 * FeedDashboardViewModel (its snapshot and loading flags), the relay hub's profiles, the vault's event count and the
 * feed's unsent notes. A picked feed mode (a figure, a tile, the live or following row) switches the feed to it and
 * opens the feed; a person opens "profile/" + the key, a popular note "note/" + its id, a trending hashtag
 * "hashtag/" + the tag, and the vault's figures and the counter open the vault.
 */
@file:JvmName("FeedDashboardRoute")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.jaldafen.data.model.FeedDashboardSnapshot
import com.jaldafen.data.model.FeedMode

@Composable
fun dashboardRoute(model: FeedDashboardViewModel, eventStore: EventStore, router: NavHostController) {
    val snapshot = model.snapshotFlow.collectAsState()
    val loading = model.loadingFlow.collectAsState()
    val profiles = model.relayClient.profilesFlow.collectAsState()
    val count = eventStore.eventCount.collectAsState()
    val unsent = model.feedRepository.unsentIdsFlow.collectAsState()
    val body = remember(model, router) {
        val openMode: (Any?) -> Any? = { mode ->
            if (mode is FeedMode) {
                model.feedRepository.setFeedMode(mode)
                router.navigate("feed")
            }
        }
        val openVault: (Any?) -> Any? = { router.navigate("dashboard") }
        val openAuthor: (Any?) -> Any? = { key -> router.navigate("profile/$key") }
        val openNote: (Any?) -> Any? = { id -> router.navigate("note/$id") }
        val openTag: (Any?) -> Any? = { tag -> router.navigate("hashtag/" + ((tag as? FeedDashboardSnapshot.Ranked)?.id ?: tag)) }
        FeedDashboardLambda(false, openMode, openVault, openAuthor, openNote, snapshot, loading, profiles, openTag, count, unsent)
    }
    val header = remember(loading) { ComposableContent2(loading, 2.toByte()) }
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { header.invoke(currentComposer, 0) }
        body.invoke(Unit, currentComposer as Composer, 0)
    }
}

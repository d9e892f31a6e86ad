/*
 * The trust map screen's parts that TrustMapScreen calls and no file holds, written plainly from
 * those calls (each a reading: no file shows what they draw beyond their arguments and names):
 * [render], the map box's content (header, layer chips, the search, list and refresh buttons, the
 * rebuild's progress, the filter chips, then the list); [layerPanel], what
 * WebOfTrustScreen.renderLayerPanel draws under the box (on a wide screen the selected person's
 * side panel in the 360 dp the box leaves free); [infoButton], StatComponents.PostButton (the
 * floating button that opens the cache panel); and [cachePanel], StatComponents.PanelContent (the
 * web cache panel over a ReputationBadge, with layer choice, rebuild and close).
 */
@file:JvmName("TrustMapLayout")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.TrustMap
import com.jaldafen.data.model.TrustPath

/**
 * The map box's content: [header], the layer chips ([layer] chosen, [onLayerChange]), the search
 * ([searchAction], open while [searchOpen]), list ([listAction]) and refresh ([refreshAction],
 * off while [refreshState] shows a run) buttons, the run's caption and progress (its fill runs
 * 1 to 3), the filter chips ([activeFilters], [toggleFilter]; with [matches] the number they
 * match), then [list]. The other arguments are handed in by the screen and not drawn here.
 */
@Composable
fun render(
    layer: TrustMap.Layer?,
    scores: Map<*, *>?,
    trustScores: Map<*, *>?,
    onLayerChange: (Any?) -> Unit,
    refreshState: RefreshState?,
    refreshAction: () -> Unit,
    searchOpen: Boolean,
    searchAction: () -> Unit,
    listAction: () -> Unit,
    list: @Composable () -> Unit,
    items: List<*>?,
    header: @Composable () -> Unit,
    dismissed: Boolean,
    groupByCategory: Boolean,
    activeFilters: Set<*>,
    toggleFilter: (Any?) -> Unit,
    matches: Set<*>?,
    relayStatus: RelayStatus?,
) {
    Column(Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        header()
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (entry in TrustMap.Layer.entries) {
                FilterChip(selected = entry == layer, onClick = { onLayerChange(entry) }, label = { Text(entry.title) })
            }
            IconButton(onClick = searchAction) { Icon(Icons.Filled.Search, if (searchOpen) "Close search" else "Search") }
            IconButton(onClick = listAction) { Icon(Icons.AutoMirrored.Filled.List, "List") }
            IconButton(onClick = refreshAction, enabled = refreshState == null) { Icon(Icons.Filled.Refresh, "Refresh") }
        }
        if (refreshState != null) {
            Text(refreshState.caption, style = MaterialTheme.typography.bodySmall)
            LinearProgressIndicator(progress = { ((refreshState.fill - 1f) / 2f).coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (filter in TrustMap.Filter.entries) {
                FilterChip(selected = filter in activeFilters, onClick = { toggleFilter(filter) }, label = { Text(filter.title) })
            }
        }
        if (matches != null) {
            Text(if (matches.size == 1) "1 person matches" else "${matches.size} people match", style = MaterialTheme.typography.bodySmall)
        }
        Box(Modifier.fillMaxWidth().weight(1f)) { list() }
    }
}

/**
 * Under the map box: on a [wide] screen, the side panel in the 360 dp at the end that the box
 * leaves free ([title], the selected person [selected] and how many of your follows follow them
 * by [trustPath], a spinner while [loading]); nothing shows on a narrow one, where the box covers it.
 */
@Composable
fun layerPanel(
    title: String?,
    selected: MutableState<*>,
    trustPath: TrustPath?,
    loading: Boolean,
    modifier: Modifier,
    padding: PaddingValues,
    wide: Boolean,
) {
    Box(modifier.padding(padding)) {
        if (wide) {
            Column(Modifier.align(Alignment.TopEnd).width(360.dp).fillMaxHeight().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (title != null) Text(title, style = MaterialTheme.typography.titleMedium)
                val pubkey = selected.value as? String
                if (pubkey != null) Text(pubkey.take(16), style = MaterialTheme.typography.bodyMedium)
                if (trustPath != null) {
                    val count = trustPath.bridges.size
                    Text(if (count == 1) "1 of your follows follows them" else "$count of your follows follow them", style = MaterialTheme.typography.bodySmall)
                } else if (loading) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/** The floating button (StatComponents.PostButton) that opens the web cache panel. */
@Composable
fun infoButton(onClick: () -> Unit, modifier: Modifier) {
    SmallFloatingActionButton(onClick = onClick, modifier = modifier) { Icon(Icons.Filled.Info, "About your web") }
}

/**
 * The web cache panel (StatComponents.PanelContent): what [badge] tells (people in the web,
 * scores, the cache's age), the layer chips ([onLayer]), Rebuild and Close, then [section].
 */
@Composable
fun cachePanel(
    badge: ReputationBadge,
    section: @Composable () -> Unit,
    onLayer: (Any?) -> Unit,
    onRebuild: () -> Unit,
    onClose: () -> Unit,
) {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Your web of trust", style = MaterialTheme.typography.titleMedium)
            Text(if (badge.webSize == 1) "1 person in your web" else "${badge.webSize} people in your web")
            if (badge.hasScores) Text("${badge.trustScores?.size ?: 0} scored")
            Text(
                if (!badge.cacheLoaded) "Cache not loaded yet" else "Cache updated ${badge.lastUpdated ?: "never"}",
                style = MaterialTheme.typography.bodySmall,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (entry in TrustMap.Layer.entries) {
                    FilterChip(selected = entry == badge.layer, onClick = { onLayer(entry) }, label = { Text(entry.title) })
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onRebuild) { Text("Rebuild") }
                TextButton(onClick = onClose) { Text("Close") }
            }
            section()
        }
    }
}

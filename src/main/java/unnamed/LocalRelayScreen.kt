/*
 * The device relay's screen ("relay", the route that the widgets' status and stored rows name):
 * the relay's state (RelayForegroundService's status, kept by RelayConfigLoader 1; whether its store
 * takes connections, kept by RelayConfigLoader 0), its address
 * (the config, kept by RelayConfigLoader 2) and its storage (a RelayScreenState over the app's
 * config, its figures counted once on open by RelayConfigLoader 3), and its actions section
 * (RelayDetailsLambda 0): "Relay details" shows the relay's port and data folder, "Raw logs" hands
 * its route to [openRoute]. Below them, the storage breakdown (StorageBreakdownContent): the events
 * stored and their bytes, the per-kind counts by category, the media files and the cache, from the
 * app's MediaCacheService (its scan, MediaCacheService.collectStats, runs once on open) and the
 * screen's own storage figures; nothing is counted privately here, so no count waits for approval
 * and the good mornings row stays away.
 */
@file:JvmName("LocalRelayScreen")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jaldafen.JaldaFenApp

@Composable
fun LocalRelayScreen(openRoute: (Any?) -> Any?) {
    val context = LocalContext.current
    val settings = (context.applicationContext as JaldaFenApp).configStore
    val state = remember { RelayScreenState(context, settings) }
    val ready by state.storeReady.collectAsState()
    val status by state.relayStatus.collectAsState()
    val config by state.config.collectAsState()
    val stats by state.storageStats.collectAsState()
    val showDetails = remember { mutableStateOf(false) }
    LaunchedEffect(state) { RelayConfigLoader(state, 3).run() }
    LaunchedEffect(state) { RelayConfigLoader(state, 0).run() }
    LaunchedEffect(state) { RelayConfigLoader(state, 1).run() }
    LaunchedEffect(state) { RelayConfigLoader(state, 2).run() }
    Column(Modifier.padding(16.dp)) {
        Text("Local relay")
        Text("Status: ${status.name}")
        Text(if (ready) "Taking connections" else "Not taking connections")
        Text(config.localRelayURL("") ?: "An outside relay is used")
        stats?.items?.forEach { Text("${it.kind.label}: ${it.count} files, ${it.bytes} bytes") }
        RelayDetailsLambda(openRoute, { showDetails.value = !showDetails.value }, 0, 0.toByte()).invoke(currentComposer, 0)
        if (showDetails.value) {
            Text("Port: ${config.relayPort}")
            Text("Data folder: ${config.relayDataDir ?: context.filesDir.resolve("relay_data").path}")
        }
        StorageBreakdownSection(state)
    }
}

@Composable
private fun StorageBreakdownSection(state: RelayScreenState) {
    val context = LocalContext.current
    val stats = remember { (context.applicationContext as JaldaFenApp).serviceRegistry.mediaCacheService.get() as MediaCacheService }
    val events by stats.fileCountFlow.collectAsState()
    val eventBytes by stats.totalBytesFlow.collectAsState()
    val expandedKeys = remember { mutableStateOf<Set<String>>(emptySet()) }
    val totalCount = remember { mutableStateOf(0) }
    val countsByKind = remember { mutableStateOf<Map<Int, Int>>(emptyMap()) }
    val ownCountsByKind = remember { mutableStateOf<Map<Int, Int>?>(null) }
    val pendingArticles = remember { mutableStateOf(false) }
    val pendingReactions = remember { mutableStateOf(false) }
    val pendingMessages = remember { mutableStateOf(false) }
    val pendingZaps = remember { mutableStateOf(false) }
    val approvalState = remember { mutableStateOf<PaddingState?>(null) }
    val goodMornings = remember { mutableStateOf<GoodMorningStats?>(null) }
    val mediaSummary = remember { mutableStateOf<StorageSummary?>(null) }
    val cacheStats = remember { mutableStateOf<CacheStats?>(null) }
    val confirmClear = remember { mutableStateOf(false) }
    val clearing = remember { mutableStateOf(false) }
    LaunchedEffect(stats) { stats.collectStats() }
    LaunchedEffect(stats) { stats.kindCountsFlow.collect { countsByKind.value = it } }
    LaunchedEffect(stats) { stats.fileCountFlow.collect { totalCount.value = it } }
    LaunchedEffect(state) { state.storageStats.collect { mediaSummary.value = it } }
    LaunchedEffect(state) { state.storageUsage.collect { cacheStats.value = it } }
    StorageBreakdownContent(
        StorageBreakdownStore(events, eventBytes), true, state, expandedKeys, totalCount, countsByKind, ownCountsByKind,
        pendingArticles, pendingReactions, pendingMessages, pendingZaps, approvalState, goodMornings, mediaSummary,
        cacheStats, confirmClear, clearing,
    ).invoke(currentComposer, 0)
}

/*
 * The "dashboard" route's screen (NavHostContent's RouteBody kind 4): the code's own
 * VaultUiKt2.VaultScreen, whose content (VaultScreenContent) is the page written plainly here. It resolves the vault's
 * VaultViewModel as the code's screens resolve theirs (the back-stack entry's Hilt factory over the
 * view-model component ku1, whose map builds it from the service graph), works out the page shown
 * as VaultScreen does (emoji, then activity while media is off, else VaultMode.of), and draws the
 * vault switcher (VaultUiKt2.ShowVaultSwitcher) on that page with the page's chip and the relay's status line, then
 * the device relay's status card (VaultStatusKt.VaultStatusCard), the account's own card, then the loaded events of the page. A note that a deep link focuses (a RelayFocusRequest in
 * SharedStateHolder, set by WidgetRefreshAction) is revealed as the code's FeedLoader3 does
 * (revealRequestedNote: the page's filters set for it, scrolled to and highlighted), and one that
 * never shows opens on the "note/{noteId}" route.
 */
@file:JvmName("VaultRoute")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.VaultMode
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.relay.RelayLauncher
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.launch

/** The pages that the "Your Vault" card counts, in its order. */
@JvmField
val YOUR_VAULT_PAGES: List<VaultMode> = listOf(VaultMode.NOTES, VaultMode.ARTICLES, VaultMode.HIGHLIGHTS, VaultMode.MEDIA, VaultMode.LIKES, VaultMode.ZAPS)

/** How many events the page shows at most. */
const val SHOWN_VAULT_EVENTS = 200

/**
 * The "dashboard" route's screen: the code's VaultUiKt2.VaultScreen, which resolves the vault's
 * VaultViewModel and its activity feed (VaultActivityRepository) from the route's entry. A note
 * opens on its own route ("note/{noteId}"), the dialog's navigator and the messages entry open a
 * route of the main screen (one that NavHostContent.ROUTES lacks, such as "messages", is left
 * alone), and the screen's other callbacks do nothing here.
 */
@Composable
@JvmName("route")
fun vaultRoute(router: NavHostController) {
    val events = remember { VaultEvents() }
    val openNote = remember(router) { { id: Any? -> router.navigate("note/$id") } }
    val navigate = remember(router) { { route: Any? -> if (route is String && route in NavHostContent.ROUTES) router.navigate(route) } }
    val navigator = remember(router) { VaultNavigator { route -> navigate(route) } }
    val none = remember { { _: Any? -> } }
    androidx.compose.foundation.layout.Box(Modifier.fillMaxSize()) {
        VaultUiKt2.VaultScreen(navigate, openNote, none, none, none, navigator, events, 0, null, null, currentComposer, 0)
        // The vault's entry to its private copies ("private_copies"), over the screen's lower corner.
        val label = remember { ScreenContentFactory(26) }
        TextButton(onClick = { router.navigate("private_copies") }, modifier = Modifier.align(androidx.compose.ui.Alignment.BottomEnd)) {
            label.invoke(this, currentComposer, 0)
        }
    }
}

/**
 * The events of [events] that [mode]'s page lists: the vault's own notes (text notes, reposts,
 * comments, polls), articles, highlights, likes given or received, zap receipts, and for MEDIA the
 * text notes that carry an imeta tag; the other pages (activity, emoji, followers, bookmarks) list
 * none of the loaded events.
 */
fun vaultPageEvents(mode: VaultMode, events: List<NostrEvent>): List<NostrEvent> = when (mode) {
    VaultMode.NOTES -> events.filter { it.kind == 1 || it.kind == 6 || it.kind == 1111 || it.kind == 1068 }
    VaultMode.ARTICLES -> events.filter { it.kind == 30023 }
    VaultMode.HIGHLIGHTS -> events.filter { it.kind == 9802 }
    VaultMode.LIKES -> events.filter { it.kind == 7 }
    VaultMode.ZAPS -> events.filter { it.kind == 9735 }
    VaultMode.MEDIA -> events.filter { e -> e.kind == 1 && e.tags.any { it.firstOrNull() == "imeta" } }
    else -> emptyList()
}

/** The status card's state from the device relay's: running, booting (starting), else paused. */
fun vaultStateOf(relay: RelayState): VaultState = when (relay) {
    RelayState.RUNNING -> VaultState.RUNNING
    RelayState.BOOTING -> VaultState.STARTING
    else -> VaultState.PAUSED
}

@Composable
@JvmName("screen")
fun vaultScreen(model: VaultViewModel, listModel: VaultListViewModel? = null, onOpenNote: (String) -> Unit = {}) {
    val media by VaultTabState.mediaMutable.collectAsState()
    val activity by VaultTabState.activityMutable.collectAsState()
    val emoji by VaultTabState.emojiMutable.collectAsState()
    val viewMode by model.viewMode.collectAsState()
    val noteScope by model.noteScope.collectAsState()
    val likesLoaded by model.allLikesLoaded.collectAsState()
    val status by model.connectionStatus.collectAsState()
    val events by model.loadedEvents.collectAsState()
    val mode = when {
        emoji -> VaultMode.EMOJI
        !media && activity -> VaultMode.ACTIVITY
        else -> VaultMode.of(media, viewMode, noteScope)
    }
    val onSelect: (Any?) -> Unit = { picked ->
        if (picked == VaultMode.ACTIVITY) VaultTabState.showActivity() else model.applyMode(picked as VaultMode)
    }
    val onClose: () -> Unit = {}
    val shown = vaultPageEvents(mode, events)
    val listState = rememberLazyListState()
    val highlightedId = remember { mutableStateOf<String?>(null) }
    // The posts tab (a reaction then opens as its note, not on the likes page): a notes page.
    val isPostsTab = rememberUpdatedState(mode == VaultMode.NOTES)
    val onNotFound = rememberUpdatedState(onOpenNote)
    val focus by SharedStateHolder.stateFlow.collectAsState()
    // The reveal takes the request off SharedStateHolder at once; it runs in the screen's scope, so
    // that clearing the key does not cancel it.
    val scope = rememberCoroutineScope()
    LaunchedEffect(focus) {
        if (focus is RelayFocusRequest) scope.launch { revealRequestedNote(model, highlightedId, isPostsTab, listState, onNotFound) }
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Row(
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The switcher's own change and default masks are 0: every argument is compared, and
            // the modifier is given.
            VaultUiKt2.ShowVaultSwitcher(mode, !likesLoaded, emptySet<VaultMode>(), onSelect, onClose, Modifier, currentComposer, 0, 0)
            // The page's chip (VaultModeContent kind 1): its icon, name and chevron.
            VaultModeContent(mode, 1.toByte()).invoke(this, currentComposer, 0)
            Text(status, style = MaterialTheme.typography.bodySmall)
            // The lists toggle that VaultScreen provides (null while media or emoji is on).
            LocalListToggle.current?.let { toggle -> TextButton(onClick = toggle) { Text("Lists") } }
        }
        // The page's filter chips (VaultScreenKt.VaultTabs: the notes' "Mine" and "Recipes only", likes
        // and zaps received or given, the followers' switch), on the notes, likes, zaps and followers pages.
        if (mode != VaultMode.ACTIVITY && mode != VaultMode.EMOJI && mode != VaultMode.MEDIA) {
            val contentFilter by model.contentFilter.collectAsState()
            val likesFilter by model.likesFilter.collectAsState()
            val zapsFilter by model.zapsFilter.collectAsState()
            val followersFilter by model.followersFilter.collectAsState()
            val recipesOnly by model.recipesOnly.collectAsState()
            val onFilterSelected: (Any?, Any?) -> Unit = { _, _ -> }
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                VaultScreenKt.VaultTabs(this, viewMode, contentFilter, likesFilter, zapsFilter, followersFilter, noteScope, recipesOnly, model, onFilterSelected, currentComposer, 0)
            }
        }
        if (shown.isEmpty()) {
            Text("Nothing here yet.", style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(vertical = 8.dp))
        }
        // The "Your Vault" card (VaultRelayContent): the pages' counts, a tap opening the page, and
        // the relay's auto-start switch over the config.
        val havenConfig = listModel?.repository?.configFlow?.collectAsState()
        val cardModes = YOUR_VAULT_PAGES
        val yourVault = VaultData("Your Vault", cardModes.map { VaultItem(ModeIcons.iconFor(it), it.displayName, vaultPageEvents(it, events).size.toLong()) })
        val onItemClick: (Any?) -> Unit = { item -> yourVault.items.indexOf(item).takeIf { it >= 0 }?.let { onSelect(cardModes[it]) } }
        // The device relay's status card (VaultStatusKt.VaultStatusCard): its state, address and the
        // view model's status line; its buttons and menu start, stop and restart the relay.
        val relayState by RelayForegroundService.relayStatus.collectAsState()
        val vaultConfig by model.settingsStore.configFlow.collectAsState()
        val context = LocalContext.current
        val toasts = remember(context) { (context.applicationContext as JaldaFenApp).serviceRegistry.toastManager.get() as ToastManager }
        val onStart: () -> Unit = { RelayLauncher.start(context, false) }
        val onStop: () -> Unit = { RelayLauncher.stop(context) }
        val onRestart: () -> Unit = { scope.launch { RelayForegroundService.restartAfterSettingsChange() } }
        LazyColumn(Modifier.fillMaxWidth(), state = listState) {
            item(key = "relay-status") {
                CompositionLocalProvider(ToastLocals.LocalToastManager provides toasts) {
                    VaultStatusKt.VaultStatusCard(vaultStateOf(relayState), false, false, 0, vaultConfig.nostrURL, status, false, onStart, onStop, onRestart, onRestart, currentComposer, 0)
                }
            }
            // The account's own card (VaultDashboardLambda kind 0 over VaultUiKt.ProfileCard): its
            // short key, no follow button.
            vaultConfig.ownerHexKey?.takeIf { it.isNotEmpty() }?.let { owner ->
                item(key = "owner") {
                    VaultDashboardLambda(owner, null, null, false, null, onClose, onClose, 0).invoke(currentComposer, 0)
                }
            }
            if (listModel != null && havenConfig != null) {
                item(key = "your-vault") {
                    VaultRelayContent(yourVault, listModel, onItemClick, havenConfig, 0).invoke(this, currentComposer, 0)
                }
                // The cleanup of temporary copies (DispatchAction 16 lowers the flag and launches
                // SuspendTask case 0 over the list model: the media cache emptied, its outcome shown).
                item(key = "clear-cache") {
                    val clearing = remember { mutableStateOf(false) }
                    TextButton(onClick = { clearing.value = true; DispatchAction(listModel, clearing, 16.toByte()).invoke() }) {
                        Text("Clear temporary copies")
                    }
                }
            }
            items(shown.take(SHOWN_VAULT_EVENTS), key = { it.id }) { event ->
                val highlight = if (event.id == highlightedId.value) Modifier.background(MaterialTheme.colorScheme.secondaryContainer) else Modifier
                Text(event.content, maxLines = 4, style = MaterialTheme.typography.bodyMedium, modifier = highlight.padding(vertical = 6.dp))
            }
        }
    }
}

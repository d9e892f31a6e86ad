/*
 * The direct-message screens of the main screen's "dm_inbox" and "dm_thread/{pubkey}" routes
 * (jaldafen://dm_inbox and jaldafen://dm_thread/<key> links, the DM links NostrLinkParser reads) and
 * the conversation row that FeedRowContent kind 1 draws for each conversation (DmPaneLambda kind 0
 * restarts it). No file holds them; they are written from those callers in their plainest form.
 * The list is over SyncManager, whose refresh on opening (DmSyncJob kind 1) starts the account's DM
 * side (DirectMessageManager.initialize: the live subscriptions and the backfill) and its catch-up;
 * a row opens its conversation ("dm_thread/" + the peer's key, DeepLinkHandler2 19), the pen a new
 * message (the "new_message" route, DeepLinkHandler2 5). The chat is over LazyListRef: the room's
 * top bar (TextInputActionLambda 0), the messages (DirectMessageRow), and the bottom bar
 * (ScreenContentLambda9 2); opening it marks the conversation read (BackgroundTaskLambda 7).
 * On a window 840 dp or wider the list stands in ComposeUtils2.ConversationScaffold's list pane: a
 * row selects its peer, and the detail pane's chip of that peer (PubkeyChip) opens the chat.
 */
@file:JvmName("DMListKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.service.DMConversation
import com.jaldafen.service.DMMessage
import kotlinx.coroutines.CoroutineScope

/**
 * One conversation: the peer's name (its profile's best name, else the key's start), the last
 * message and the unread count; a tap runs [onClick]. [selected] marks the open conversation in
 * bold; [compact] leaves the last message out (a reading: no file names this flag).
 */
@Composable
fun ListRow(conversation: DMConversation, profile: FeedProfile?, onClick: () -> Unit, selected: Boolean, compact: Boolean) {
    val last = conversation.messages.lastOrNull() as? DMMessage
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(profile?.bestName ?: conversation.id.take(8), fontWeight = if (selected) FontWeight.Bold else null)
            if (!compact && last != null) Text(last.content, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (conversation.unreadCount > 0) Text(conversation.unreadCount.toString())
    }
}

/** The conversations of the account, refreshed on opening; back pops the route. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DmListScreen(model: SyncManager, router: NavController) {
    val conversations by model.dmManager.conversations.collectAsState()
    val syncing by model.isSyncing.collectAsState()
    LaunchedEffect(model) { DmSyncJob(model, 1).run() }
    // In Amber mode the DMs that wait are opened here, where Amber may ask (the queue case).
    LaunchedEffect(model) { DmSyncJob(model, 2).run() }
    val openThread = remember(router) { DeepLinkHandler2(router, 19) }
    val newMessage = remember(router) { DeepLinkHandler2(router, 5) }
    // A row's click hands its conversation (ArticleClickAction); the thread opens by the peer's key. On a
    // wide window the conversations stand in two panes (ComposeUtils2.ConversationScaffold): a row selects
    // its peer, whose chip (PubkeyChip) opens the thread.
    val wide = LocalConfiguration.current.screenWidthDp >= 840
    var selected by remember { mutableStateOf<String?>(null) }
    val openConversation = remember(openThread, wide) {
        { conversation: Any? ->
            val id = (conversation as DMConversation).id
            if (wide) selected = id else openThread.invoke(id)
        }
    }
    // The header (ComposeUtils2.MessageRequestsHeader): Requests shows the conversations the account hasn't answered,
    // Search a field that narrows the list by the peer's key or the messages' text; Back leaves either, then the route.
    var showRequests by remember { mutableStateOf(false) }
    var searchActive by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    val requests = conversations.filter { conversation -> conversation.messages.none { (it as DMMessage).outgoing } }
    val onBack: () -> Unit = {
        if (searchActive) {
            searchActive = false
            query = ""
        } else if (showRequests) {
            showRequests = false
        } else {
            router.popBackStack()
        }
    }
    Scaffold(
        topBar = {
            ComposeUtils2.MessageRequestsHeader(false, requests.size, showRequests, searchActive, onBack,
                { showRequests = true }, { searchActive = true }, { newMessage.invoke("") }, currentComposer, 0)
        },
    ) { padding ->
        val shown = (if (showRequests) requests else conversations).filter { conversation ->
            query.isBlank() || conversation.id.contains(query.trim(), ignoreCase = true) ||
                conversation.messages.any { (it as DMMessage).content.contains(query.trim(), ignoreCase = true) }
        }
        val listPane: @Composable (Modifier) -> Unit = { paneModifier -> Column(paneModifier.padding(padding)) {
            if (searchActive) {
                OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().padding(horizontal = 12.dp), placeholder = { Text("Search messages") }, singleLine = true)
            }
            if (shown.isEmpty()) {
                Text(if (syncing) "Loading messages…" else if (showRequests) "No message requests" else "No messages yet", Modifier.padding(16.dp))
            } else {
                val rows = FeedRowContent(shown, model, null, openConversation, false)
                LazyColumn {
                    items(shown.size) { index -> rows.invoke(this, index, currentComposer, 0) }
                }
            }
        } }
        if (wide) {
            ComposeUtils2.ConversationScaffold(selected, { id: Any? -> openThread.invoke(id as String) }, listPane as ComposableLambda, currentComposer, 0)
        } else {
            listPane(Modifier)
        }
    }
}

/** The conversation with the chat's peer: its messages over the bottom bar that sends the next one. */
@Composable
fun DmThreadScreen(chat: LazyListRef, router: NavController) {
    val conversations by chat.dmManager.conversations.collectAsState()
    val profiles by chat.nostrService.profiles.collectAsState()
    val error = chat.message.collectAsState()
    val nip04 = chat.nip04.collectAsState()
    val sending = chat.sending.collectAsState()
    val attachment = chat.attachment.collectAsState()
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(chat, block = BackgroundTaskLambda(chat, null, 7) as suspend CoroutineScope.() -> Unit)
    val messages = conversations.firstOrNull { it.id == chat.pubkey }?.messages.orEmpty()
    val name = ((profiles as Map<*, *>)[chat.pubkey] as? FeedProfile)?.bestName ?: chat.pubkey.take(8)
    val back = remember(router) { NavigationAction(router, 15) }
    Column(Modifier.fillMaxSize()) {
        TextInputActionLambda(name, true, back, 0, 0).invoke(currentComposer, 0)
        LazyColumn(Modifier.weight(1f)) {
            items(messages) { message -> DirectMessageRow(message as DMMessage, true, profiles as Map<*, *>, null, null) }
        }
        ScreenContentLambda9(chat, router, error, nip04, sending, attachment, 2).invoke(currentComposer, 0)
    }
}

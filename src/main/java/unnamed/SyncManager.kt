/*
 * The direct-message list's view model (R8 had merged it under this name). Written from its
 * callers, with only what they use: the pane's saved selection (NoteActionRouter 0: paneKeys, the
 * owner and pubkey saved together), the sync flag that the refresh job clears
 * (BackgroundTaskLambda 5: dmManager, isSyncing, nostrService; BackgroundTaskCoroutine2 12:
 * setSyncing), the profiles shown beside each conversation (FeedRowContent: profileCache.profiles)
 * and the message-requests view that the back action closes (DeferredAction 2: setRequestsVisible).
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SyncManager(
    savedState: SavedStateHandle,
    @JvmField val nostrService: NostrService,
    @JvmField val dmManager: DirectMessageManager,
    private val configStore: ConfigStore2,
) : ViewModel() {

    /** The profiles by pubkey come from the relay hub's cache. */
    @JvmField val profileCache: NostrService = nostrService

    /** The conversation open in the pane, saved with the account that owns it (the active or owner npub). */
    @JvmField val paneKeys = DmPaneKeyHolder(savedState) { configStore.configFlow.value.activeOrOwnerNpub() }

    /** True while a DM sync runs. */
    @JvmField val isSyncing = MutableStateFlow(false)

    /**
     * The direct conversations (the DM manager's list) and the group conversations (none are held
     * here), as the sync's end reads them to queue their profiles (BackgroundTaskLambda kind 5).
     */
    @JvmField val conversationState = ConversationListState(dmManager.conversations)
    @JvmField val groupState = ConversationListState(MutableStateFlow(emptyList()))

    /** True while DmSyncJob's queue case opens the DMs that wait (kind 2). */
    @JvmField val processingQueue = MutableStateFlow(false)

    /** The DM side that DmSyncJob's queue case works on: the DM manager. */
    val client: DirectMessageManager get() = dmManager

    /** The DM side whose updates DmSyncJob kind 0 follows: the DM manager. */
    val source: DirectMessageManager get() = dmManager

    /** True while the message requests are shown instead of the conversations. */
    @JvmField val requestsVisible = MutableStateFlow(false)

    fun setSyncing(syncing: Boolean) {
        isSyncing.value = syncing
    }

    fun setRequestsVisible(visible: Boolean) {
        requestsVisible.value = visible
    }

    init {
        // The profiles of the conversations' peers are asked for as the DM list changes.
        viewModelScope.launch { DmSyncJob(this@SyncManager, 0).run() }
    }
}

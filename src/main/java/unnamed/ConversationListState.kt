/*
 * A list of conversations as the DM sync reads it (SyncManager.conversationState and groupState,
 * BackgroundTaskLambda kind 5 queues the profiles of every conversation in both).
 */
package unnamed

import com.jaldafen.service.DMConversation
import kotlinx.coroutines.flow.StateFlow

class ConversationListState(@JvmField val valueFlow: StateFlow<List<DMConversation>>)

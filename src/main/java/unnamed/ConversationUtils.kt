/*
 * Takes an unsent direct message back out of a list of conversations (DmCacheRestoreTask's cache
 * rewrite and DirectMessageSender.restoreUnsent). No file held it; it is written from those
 * callers: the list comes back as the same object when no conversation of [peer] held [localId],
 * so the caller can tell by reference whether anything changed, and a conversation left without
 * messages is dropped, as ChatUi.discardPendingMessage does for the shown list.
 */
@file:JvmName("ConversationUtils")

package unnamed

import com.jaldafen.service.DMConversation
import com.jaldafen.service.DMMessage

fun restoreMessages(peer: String, localId: String, conversations: List<DMConversation>): List<DMConversation> {
    @Suppress("UNCHECKED_CAST")
    val held = conversations.any { c -> c.id == peer && (c.messages as List<DMMessage>).any { it.id == localId } }
    if (!held) return conversations
    return conversations.mapNotNull { conversation ->
        if (conversation.id != peer) return@mapNotNull conversation
        @Suppress("UNCHECKED_CAST")
        val messages = (conversation.messages as List<DMMessage>).filter { it.id != localId }
        if (messages.isEmpty()) null else DMConversation(conversation.unreadCount, conversation.id, messages)
    }
}

/*
 * Copies an inbound direct message to the device relay, as ChatUi.publishMessage and
 * publishWrappedMessage copy the sent ones: a kind-4 message to the inbox socket (when a local
 * inbox relay is set), a gift wrap (kind 1059) to the chat relay's socket (when a local chat relay
 * is set). Nothing is sent while that socket is not open. VaultSupport.handleIncomingDm records
 * each event it is asked to record before its handled check, so a repeated delivery is copied
 * again (the relay keeps one copy of an id).
 */
package unnamed

import kotlinx.serialization.json.JsonObject

object DmCache {
    @JvmStatic
    fun record(manager: DirectMessageManager, event: JsonObject, eventId: String, kind: Int) {
        val config = manager.configStore.configFlow.value
        val socket = when (kind) {
            4 -> if (config.localInboxURL != null) manager.inboxSocket else null
            1059 -> if (config.localRelayURL("chat") != null) manager.chatSocket else null
            else -> null
        } ?: return
        socket.send("[\"EVENT\",$event]")
    }
}

/*
 * Edits the signed-in account's kind 10030 list through the local vault relay, and signs challenge
 * events for that relay. updateListMembership checks sign-in, account ownership and relay
 * availability in that order and returns a message at the first failure; otherwise it publishes
 * the edit and reloads the list state. A null return means success. requestAuthEvent returns null
 * when there is no relay URL or signing fails.
 */
package unnamed

import com.jaldafen.service.NostrEvent

class ListMembershipManager(
    val session: NostrService,
    val config: ConfigStore2,
    val listState: EmojiListLoader,
    val eventCache: com.jaldafen.service.emoji.EmojiCopyManager
) {

    suspend fun updateListMembership(npub: String, add: Boolean, event: NostrEvent?): String? {
        val actor = config.ownerNpubFlow.value
        if (actor.isEmpty()) return "Sign in first."

        val isOwner = RelayListPublisher.checkAccountMatch(session, config.configFlow.value.activeOrOwnerNpub())
        if (isOwner == null) return "This list belongs to another account. Switch to it first."

        val relayUrl = config.configFlow.value.localRelayURL("")
        if (relayUrl == null) return "Your vault isn't running. Nothing was changed."

        val currentList = listState.lastEvent
        val relay = RelaySignerBridge(this@ListMembershipManager, actor, relayUrl, isOwner)

        return when (
            val r = ListPublisher(relay).publishList(
                actor,
                10030,
                currentList?.id,
                if (add) "add" else "remove",
                ListTagMatcher(18),
                MembershipEdit(npub, add, null)
            )
        ) {
            is SavedEvent -> {
                // The event is cached only when adding, so a removal never inserts one.
                if (add && event != null) eventCache.saveEmojiSets(listOf(event))
                listState.refresh(true, true)
                null
            }
            is MergeError -> {
                // The list is reloaded only when the error sets shouldReload, and its message is
                // returned either way.
                if (r.shouldReload) listState.refresh(true, true)
                r.message
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun requestAuthEvent(challenge: String): NostrEvent? {
        val relay = config.configFlow.value.localRelayURL("") ?: return null
        // runCatching turns any signing exception, including a failed cast, into null.
        return runCatching {
            session.sendPostEvent(
                22242,
                "",
                listOf(
                    listOf("relay", RelayUtils.authRelayUrl(config.configFlow.value, relay)),
                    listOf("challenge", challenge)
                ),
                true,
                null
            ) as NostrEvent
        }.getOrNull()
    }

    private companion object
}

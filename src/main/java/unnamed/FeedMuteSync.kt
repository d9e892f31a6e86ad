@file:JvmName("FeedMuteSync")
/*
 * The feed repository's block and unblock (muteAuthor, unblockPubkey) published to relays: the
 * active account's public mute list (kind 10000) with [added] npubs blocked and [removed] ones
 * unblocked, both already stored in the config by the caller; [privateBlocked] are the npubs
 * kept in the list's encrypted part, by default the account's stored private blocks. A failure
 * message is shown as a toast. It is BlockSectionsHost.addBlocks on the repository's service,
 * settings and toasts.
 */
package unnamed

import kotlinx.coroutines.launch

fun publishMuteChange(repo: FeedRepository, added: List<String>?, removed: List<String>?, privateBlocked: List<String>?) {
    val config = repo.settingsStore.configFlow.value
    val account = config.activeOrOwnerNpub()
    val storedPrivate = privateBlocked ?: config.privateBlockedNpubsPerAccount[account].orEmpty()
    repo.scope.launch {
        val failure = RelayListPublisher.publishMuteList(
            repo.accountKeys, account, added.orEmpty(), removed.orEmpty(), config.blockedForActiveAccount(), storedPrivate, false,
        )
        if (failure != null) repo.requestDispatcher.show(failure)
    }
}

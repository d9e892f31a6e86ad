/*
 * ProfileFetchJob's fetchProfile, kept in a file of its own while the names it needs stand in no
 * file (ProfileStore with extendedWait, applyConversation, loadProfile, addPreview and
 * buildDisplayNames; the DirectMessageManager's activeSubscriptionId; PubkeyValidator), so that the job
 * AddContactViewModel launches compiles without it. Nothing calls it yet. It resolves a
 * conversation preview for a pubkey: a conversation found within the wait wins; otherwise a valid,
 * unblocked 64-character target key's profile gives the preview.
 */
package unnamed

import com.jaldafen.data.model.BlockedPeople

suspend fun ProfileFetchJob.fetchProfile(
    profileStore: ProfileStore,
    relayClient: DirectMessageManager,
    pubkey: String,
    eventId: String,
    pubkeyHex: String,
    targetKey: String,
    blockedSet: Set<String>,
) {
    // The 15 second wait applies only when the store asks for it and a subscription is already
    // open; otherwise the wait is 3 seconds.
    val timeoutMs = if (profileStore.extendedWait && relayClient.activeSubscriptionId != null) {
        15_000L
    } else {
        3_000L
    }
    // A found conversation wins and ends the call, so the profile fallback below never runs.
    // relayClient is the DirectMessageManager that VaultSupport.awaitConversation polls.
    VaultSupport.awaitConversation(relayClient, pubkey, timeoutMs)?.let {
        profileStore.applyConversation(pubkey, eventId, it, pubkeyHex)
        return
    }
    // The fallback needs a 64 character key that passes validation and is not blocked; if any
    // check fails, the store is left unchanged.
    if (
        targetKey.length != 64 ||
        !PubkeyValidator.isValid(relayClient, targetKey) ||
        BlockedPeople.isBlocked(targetKey, blockedSet)
    ) {
        return
    }
    // A null profile still yields a preview, just with no best name and no picture URL.
    val result = profileStore.loadProfile(targetKey)
    val (title, subtitle) = ProfileStore.buildDisplayNames(
        eventId,
        result?.bestName,
        "",
    )
    profileStore.addPreview(
        ConversationPreview(pubkey, title, subtitle, eventId, targetKey, pubkeyHex, result?.pictureURL),
    )
}

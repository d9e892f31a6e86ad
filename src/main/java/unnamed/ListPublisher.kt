/*
 * Publishes a replacement for the user's newest list event of one kind, and returns a MergeError
 * with a message for the user at the first step that fails, or SavedEvent once the list is sent.
 * The steps run in a fixed order: fetch the newest event, confirm it is still the one the caller
 * saw, validate it, send a copy back, build and sign the new list, check the account, store the
 * list in the vault, check the account again, then publish.
 */
package unnamed

import com.jaldafen.service.NostrEvent

class ListPublisher(val vault: EventRelayApi) {

  suspend fun publishList(
    pubkey: String,
    kind: Int,
    expectedId: String?,
    action: String,
    validate: (NostrEvent?) -> String?,
    buildList: suspend (NostrEvent?) -> SignResult,
  ): Any? {
    val kindLabel = unnamed.NostrListUtils.kindLabel(kind)

    val connected = vault.connect()
    val error = connected.exceptionOrNull()
    if (error != null) {
      return MergeError(error.message ?: "Your newest $kindLabel can't be checked. Nothing was changed.")
    }
    val current: NostrEvent? = connected.getOrNull()
    // A null current event never equals expectedId, so an empty result also counts as changed;
    // this is the only error here that passes true.
    if (current?.id != expectedId) {
      return MergeError(
        "Your $kindLabel changed while this was open. Nothing was changed; look again and retry.",
        true
      )
    }
    val validationError = validate(current)
    if (validationError != null) {
      return MergeError(validationError)
    }
    if (current != null) {
      // The old event is sent back before the replacement is built so that the action can be
      // undone, and a failed send stops the whole publish.
      val sent = vault.sendEvent(current)
      if (!sent) {
        return MergeError(
          "Your vault couldn't keep a copy of your newest $kindLabel, so the $action couldn't be undone. Nothing was changed."
        )
      }
    }
    val signResult = buildList(current)
    if (signResult is Refusal2) {
      return MergeError(signResult.message)
    }
    if (signResult !is ReadyState) {
      throw NoWhenBranchMatchedException()
    }
    val tags = signResult.tags
    val content = signResult.content
    // Example: a current list created at 1000 gives the new list 1000 + 1 = 1001, so the new list
    // is always newer than the old one.
    val createdAt = if (current != null) current.createdAt + 1L else 0L
    val signed: NostrEvent? = vault.queryEvents(kind, content, tags, createdAt)
    if (signed == null || signed.pubkey != pubkey) {
      return MergeError("The list couldn't be signed. Nothing was changed.")
    }
    if (vault.getRelayUrl() != pubkey) {
      return MergeError("You switched accounts during the $action. Nothing was changed.")
    }
    val stored = vault.storeEvent(signed)
    if (!stored) {
      return MergeError(
        "Your vault refused the ${action}d $kindLabel. Nothing was sent to your relays."
      )
    }
    // This check runs again after storing because the vault already holds the list at this point,
    // so only publishing to relays is skipped.
    if (vault.getRelayUrl() != pubkey) {
      return MergeError(
        "You switched accounts during the $action. Your vault kept the ${action}d list; this app didn't send it to your relays. Switch back and check it."
      )
    }
    vault.publishEvent(signed)
    return SavedEvent(signed)
  }
}

/*
 * Account actions that AccountSwitcher3 runs once its checks have passed.
 */
package unnamed

object VaultUiSupport {
    /**
     * Adds the note [key] to ([bookmark]) or removes it from the signed-in account's bookmark list
     * (kind 10003, an `e` entry) on its relays, signed with the owner's key when [useOwnerKey]
     * (RelayListPublisher.checkAccountMatch's answer). A list that already reads so counts as done.
     */
    @JvmStatic
    suspend fun awaitRelayResponse(
        service: NostrService,
        key: String,
        bookmark: Boolean,
        ownerNpub: String,
        useOwnerKey: Boolean,
    ): AccountActionResult =
        when (val result = publishBookmark(service, PrivateListRepository.BookmarkEntry(listOf("e", key)), bookmark, ownerNpub, useOwnerKey)) {
            is BookmarkPublished, is BookmarkUpdated -> AccountActionSuccess
            is BookmarkFailed -> AccountActionFailure("Bookmark not saved: ${result.reason ?: "your relays didn't answer"}")
            else -> AccountActionFailure("Bookmark not saved")
        }
}

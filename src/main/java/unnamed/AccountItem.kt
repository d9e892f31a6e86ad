/*
 * One row of the account picker: the account's npub and hex key, the name shown for it, whether
 * it is the owner, the active account and a saved account, its profile picture and its unread
 * count. AccountPickerUi builds one per npub and draws each with AccountItem/AccountRow.
 */
package unnamed

data class AccountItem(
    @JvmField val npub: String,
    @JvmField val pubkeyHex: String,
    @JvmField val name: String,
    @JvmField val isOwner: Boolean,
    @JvmField val isActive: Boolean,
    @JvmField val isAccount: Boolean,
    @JvmField val pictureUrl: String?,
    @JvmField val unreadCount: Int,
)

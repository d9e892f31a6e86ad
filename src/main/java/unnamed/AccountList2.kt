/*
 * What the main screen's account bar shows (MainScreenKt.AppContent, CallbackHolder 24): the
 * account rows (the account picker's AccountItems) and the active account's picture URL
 * (primaryText) and name (secondaryText), which the tab bar's avatars draw.
 */
package unnamed

data class AccountList2(
    @JvmField val accounts: ArrayList<AccountItem>,
    @JvmField val primaryText: String?,
    @JvmField val secondaryText: String?,
)

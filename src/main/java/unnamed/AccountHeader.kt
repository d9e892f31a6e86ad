/*
 * The account switcher's header: the active account's picture and name (null when it has no
 * profile) over the rows of every account. StateActionTask's case 24 derives it from the config,
 * the profiles, the unread counts and the active npub (AccountPickerUi.accountItems builds the
 * rows).
 */
package unnamed

data class AccountHeader(
    @JvmField val pictureUrl: String?,
    @JvmField val name: String?,
    @JvmField val accounts: List<*>,
)

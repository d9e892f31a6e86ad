/*
 * The relay list's repository (RelayListItem): a row's status from the account state, the relay's
 * name in the translations, and the row's open and toggle actions (RelayCallback kinds 2 and 3 on a
 * repository). Written plainly from its caller: what opening and toggling a relay does is the
 * creator's to give.
 */
package unnamed

class ScrollbarMetricsProvider(
    private val onOpen: (RelayEntry) -> Unit,
    private val onToggle: (RelayEntry) -> Unit,
) {
    @JvmField
    val statusSource = StatusSource()

    fun open(relay: RelayEntry) = onOpen(relay)

    fun toggle(relay: RelayEntry) = onToggle(relay)

    /** The relay's name in [translations] (keyed by URL); the URL itself when it has none. */
    fun translatedName(url: String, translations: Map<*, *>?): String = translations?.get(url) as? String ?: url

    /** A relay's status: the one that the account state holds under its URL, the default otherwise. */
    class StatusSource {
        fun statusFor(url: String, accounts: Map<*, *>?): RelayStatus =
            accounts?.get(url) as? RelayStatus ?: DefaultRelayStatus.INSTANCE
    }
}

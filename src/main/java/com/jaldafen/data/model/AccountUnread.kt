/*
 * The unread counts of the accounts on this device, keyed by each account's hex public key, as the
 * account picker reads them (AccountPickerUi.accountItems looks each row's count up by the hex key,
 * just as the profiles are; StateActionTask 24 hands the unread state's value on to it). No file
 * held it; it is written from its callers, with only what they use. An account with no entry has
 * nothing unread.
 */
package com.jaldafen.data.model

class AccountUnread(@JvmField val counts: Map<String, Int>) {
    /** The counts of the one account with hex public key [pubkeyHex], nothing unread yet (LambdaDispatcher 6). */
    constructor(pubkeyHex: String) : this(mapOf(pubkeyHex to 0))

    /** The unread count of the account with hex public key [pubkeyHex]; 0 when it has none. */
    fun count(pubkeyHex: String): Int = counts[pubkeyHex] ?: 0

    /**
     * Whose view a content rule takes: the recipient's own hex key, which LambdaBody 1 hands to
     * VaultContentFilter.isOutside as the account's own key when it filters by the chosen follows
     * and trusted keys. Written from that caller.
     */
    class Marker(val recipient: String)

    /**
     * The counts after one more unread from the account with hex public key [pubkeyHex]
     * (KeyedFilterFunction 0): the accounts that [keep] turns down are dropped, and the key's count
     * goes up by one unless [keep] turns it down too.
     */
    fun record(pubkeyHex: String, keep: (String) -> Boolean): AccountUnread {
        val kept = counts.filterKeys(keep)
        return AccountUnread(if (keep(pubkeyHex)) kept + (pubkeyHex to count(pubkeyHex) + 1) else kept)
    }

    companion object {
        /**
         * The badge text of an account with [unreadCount] unread (AccountPickerUi): none at 0 or
         * less, "99+" above 99, else the number, as the vault dashboard's unread badge shows it.
         */
        fun badge(unreadCount: Int): String? =
            if (unreadCount <= 0) null else if (unreadCount > 99) "99+" else unreadCount.toString()
    }
}

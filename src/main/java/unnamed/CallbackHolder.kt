/*
 * A derived-state body of the main screen, chosen by kind. Kind 24 (MainScreenKt.AppContent's
 * account list) reads the config, the hub's profiles by hex key, the settings flag (whether the
 * whitelisted npubs are listed too) and the active account's hex key, and gives an AccountList2:
 * the account picker's rows (AccountPickerUi.accountItems) with the active row's picture and name.
 * Other kinds of this merged class are in no built file.
 */
package unnamed

import androidx.compose.runtime.State
import com.jaldafen.data.model.AccountUnread
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenConfig

class CallbackHolder(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    /**
     * The callback a screen hands over to be run later (DispatchingLambda 8 replaces it); the
     * artist page's "On Nostr" button (DispatchAction 21) hands it the artist's profile link.
     */
    @JvmField var callback: Function1<Any?, Any?>? = null

    /** The artist page's profile link of an npub ("nostr:" and the npub), or null for none. */
    @JvmField var formatter: Function1<Any?, Any?> = { npub -> if (npub is String && npub.isNotEmpty()) "nostr:$npub" else null }

    override fun invoke(): Any? = when (kind.toInt()) {
        24 -> accountList()
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    private fun accountList(): AccountList2 {
        val config = (first as State<*>).value as HavenConfig
        val profiles = (second as State<*>).value as Map<String, FeedProfile>
        val includeWhitelisted = (third as State<*>).value as Boolean
        val activeHex = (fourth as State<*>).value as String
        // No file gives unread counts per account to the main screen: every row counts none.
        val accounts = AccountPickerUi.accountItems(config, profiles, includeWhitelisted, AccountUnread(emptyMap())) as ArrayList<AccountItem>
        // The row of the active key; before that key is known, the row the config calls active.
        val active = accounts.firstOrNull { activeHex.isNotEmpty() && it.pubkeyHex == activeHex } ?: accounts.firstOrNull { it.isActive }
        return AccountList2(accounts, active?.pictureUrl, active?.name)
    }
}

/*
 * The pieces that VaultRefresher hands to VaultActivity.build and launches: the blocked-people
 * filter, the visibility filter (excluded ids, the account's own events, the whitelist), the
 * hold timer that refreshes again once a held list may be published, and the trace mark.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.data.model.VaultListSwap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * True (leave out) for an event by a [blocked] pubkey, or by one that the account filter [filter]
 * (VaultActivityRepository.tagFilter: the own accounts when their tags don't notify) turns away.
 * [kind] tells the call sites apart (the relay tab's build and the notes build); both filter alike.
 */
class BlockFilter(
    private val blocked: Set<String>,
    private val filter: (String) -> Boolean,
    private val account: String,
    private val kind: Int,
) : (VaultActivity.Event) -> Boolean {
    override fun invoke(event: VaultActivity.Event): Boolean {
        val author = event.pubkey.lowercase()
        return author in blocked || event.pubkey in blocked || !filter(author)
    }
}

/**
 * True (leave out) for an excluded event id, or an event by the active [account] itself, unless
 * its author is whitelisted ([white]: the npubs always let through, as hex). [kind] tells the
 * call sites apart.
 */
class VisibilityFilter(
    private val account: String,
    private val white: Set<String>,
    private val excluded: Set<String>,
    private val kind: Int,
) : (VaultActivity.Event) -> Boolean {
    private val accountHex: String =
        (if (account.startsWith("npub1")) NostrService.decodeNpub(account) else account).orEmpty().lowercase()

    override fun invoke(event: VaultActivity.Event): Boolean {
        if (event.pubkey.lowercase() in white || event.pubkey in white) return false
        return event.id in excluded || event.pubkey.lowercase() == accountHex
    }
}

/**
 * The hold timer that VaultRefresher launches when a refresh starts holding: after
 * VaultListSwap.HOLD_MS it asks the repository to rebuild, so a held list is published then.
 */
fun VaultHoldTimer(owner: VaultActivityRepository): suspend CoroutineScope.() -> Unit = {
    delay(VaultListSwap.HOLD_MS)
    owner.rebuild()
}

/** A named mark in the log, for timing the feed's first rows. */
object TraceLog {
    fun mark(label: String) {
        Log.d("TraceLog", label)
    }
}

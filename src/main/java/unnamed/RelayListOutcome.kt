/*
 * What pickNewestRelayList decided about an account's newest replaceable list: found (the event to
 * build on), absent (the relays confirmed there is none) or failed (too few of the account's
 * relays answered; the reason is shown to the user and nothing is published). No file held them;
 * they are written from their callers.
 */
package unnamed

import com.jaldafen.service.NostrEvent

sealed class RelayListOutcome

/** The newest list that enough of the account's relays answered for. */
class RelayListFound(val event: NostrEvent) : RelayListOutcome()

/** The relays confirmed that the account has no such list yet. */
object RelayListAbsent : RelayListOutcome()

/** The newest list isn't known; [reason] says why, for the user. */
class RelayListFailed(val reason: String) : RelayListOutcome() {
    /** The same text as [reason]. */
    val message: String get() = reason
}

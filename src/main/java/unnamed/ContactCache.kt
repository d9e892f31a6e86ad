/*
 * Where one contact-list subscription's result goes (RelaySubscriptionListener's store, handed on
 * to finishWithLock): the account's newest contact list (kind 3) that the relays gave, or null when
 * none came, completed once. No file held it; it is written from those callers, and holding the
 * result as a one-shot deferred value is a reading. Other unbuilt files use the name ContactCache
 * for other things (an action-mode callback, the text input service, a store's change set).
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

class ContactCache {
    /** The newest contact list found, or null; completed by the first finish only. */
    @JvmField
    val result: CompletableDeferred<FeedMeta?> = CompletableDeferred()
}

/*
 * Fetches the account's newest contact list from relays while holding store.throttle, resolves it
 * against the cached list, merges its follows through mergeStrategy and, only when that changes
 * them, signs and broadcasts a new list. The locked block yields the list to apply, or null when
 * resolution or publishing fails; null ends in callback(null), otherwise the list is applied on
 * the main thread. The finally block decrements requestCounter on every path, and only when the
 * count reaches zero is applyContactList asked to reset the UI.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.jaldafen.data.model.PostingAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

class ContactListSyncContinuation(private val store: FeedRepository, private val callback: (Any?) -> Unit, private val skipCache: Boolean, private val hint: String, private val settings: Ref.ObjectRef<String?>, private val mergeStrategy: ListMerger2, private val extraEvents: List<String>, private val lock: PostingAccount.Lock, private val accountTag: String) {

    suspend fun run(scope: CoroutineScope) {
        val needsUiReset = Ref.BooleanRef()
        val saved = try {
            store.throttle.withLock {
                // Relays to ask: the account's own relays (unless skipped) plus the extra ones.
                var ownRelays = emptyList<String>()
                if (!skipCache) {
                    val fetchedRelays = runCatching { RelayListPublisher.fetchUserRelays(store.accountKeys, hint) }
                    // runCatching also catches cancellation, so it is rethrown to keep the
                    // coroutine cancellable; any other failure leaves ownRelays empty.
                    fetchedRelays.exceptionOrNull()?.let { if (it is CancellationException) throw it }
                    ownRelays = fetchedRelays.getOrDefault(ownRelays)
                }
                // The set drops duplicates and keeps first-seen order, e.g. own [a, b] plus extra
                // [b, c] gives [a, b, c].
                val relays = (ownRelays + extraEvents).toSet().toList()
                val latestResult = runCatching { store.accountKeys.sendRequestWithOptions(3, hint, relays) }
                latestResult.exceptionOrNull()?.let { if (it is CancellationException) throw it }
                // A null result means the fetch itself failed, which selects the "didn't answer"
                // message below.
                val result = latestResult.getOrNull()
                val latest = result?.event?.let { ContactList(hint, it.content, it.tags, it.createdAt) }
                val message = if (result == null) {
                    "Your relays didn't answer, so your newest list isn't known. Nothing was changed. Try again in a moment."
                } else {
                    contactListFetchMessage(ownRelays, result.answeredRelays,
                        latest != null || store.contactList?.pubkey == hint, result.timedOut)
                }
                // Completeness and skipCache go to resolve; a null return means no list may be
                // signed or applied.
                val resolved = ContactLists.resolve(hint, latest, result?.isComplete() ?: false, skipCache,
                    store.contactList, message)
                if (resolved == null) {
                    settings.element = message
                    Log.w("FeedService", "contact list not signed: ${message ?: "relays didn't answer"} " +
                        "(${result?.answered ?: 0}/${result?.asked ?: 0}, ${ownRelays.size} own)")
                    return@withLock null
                }
                store.contactList = resolved
                store.syncState.updateAndGet { it.withContactList(resolved) }
                val follows = ContactLists.parse(resolved.tags).follows
                val merged = mergeStrategy.merge(follows)
                // Nothing to sign when merging leaves the follows unchanged.
                if (merged == follows) return@withLock resolved
                val tags = ContactLists.buildTags(merged, resolved.tags)
                val published = runCatching {
                    // The timestamp is one past the resolved list's, e.g. 1000 becomes 1001, so
                    // the signed list is newer than the one it replaces.
                    store.accountKeys.sendPostEvent(3, resolved.content, tags, false, lock, false, resolved.createdAt + 1L)
                }
                published.exceptionOrNull()?.let { Log.e("FeedService", "contact list not signed: ${it.message}") }
                // The account switched while signing: stop without reporting a result.
                if (published.exceptionOrNull() is PostingAccount.AccountChangedException) return
                // Any other publish failure yields null, which reaches callback(null).
                val event = published.getOrNull() ?: return@withLock null
                store.syncState.updateAndGet { it.withPendingEvent(event) }
                val context = store.context
                val freshKeys = context.getSharedPreferences("fresh_account_keys", Context.MODE_PRIVATE)
                    .getStringSet("keys", emptySet()) ?: emptySet()
                // Once a list is signed, hint is removed from the stored set by writing a new set
                // rather than changing the returned one.
                if (hint in freshKeys) {
                    context.getSharedPreferences("fresh_account_keys", Context.MODE_PRIVATE).edit()
                        .putStringSet("keys", freshKeys - hint).apply()
                }
                val updated = ContactList(hint, resolved.content, tags, event.createdAt)
                store.contactList = updated
                // maxOf keeps lastContactListAt from moving backwards.
                store.lastRequestTime = maxOf(store.lastRequestTime, event.createdAt)
                store.noteRepository.persist(merged, tags, resolved.content, event.createdAt, accountTag)
                store.accountKeys.broadcast(event) { callback(event) }
                updated
            }
        } finally {
            // True only for the last outstanding request, when the counter reaches zero.
            needsUiReset.element = store.requestCounter.decrementAndGet() == 0
        }
        if (saved == null) {
            callback(null)
            return
        }
        val follows = ContactLists.parse(saved.tags).follows
        withContext(Dispatchers.Main.immediate) {
            store.applyContactList(saved, follows, hint, needsUiReset.element)
        }
    }
}

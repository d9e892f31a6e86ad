/*
 * The steps that FeedRepository.followAuthor and unfollowAuthor share around a follow-list edit:
 * the busy check, the key the result toast is shown under, and the signing of the account's new
 * kind-3 contact list (NIP-02: one ["p", pubkey] tag a follow). Only one list is signed at a time:
 * while one is being signed, isBusy reports the signer as busy and the caller returns
 * NoSignerUnavailable.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

object FollowMutationHelper {
    /** The number of contact lists being signed right now. */
    private val inFlight = AtomicInteger(0)

    /** True while another follow-list edit is still being signed and published. */
    @JvmStatic
    fun isBusy(repository: FeedRepository, pubkey: String, follow: Boolean): Boolean = inFlight.get() > 0

    /**
     * The key the follow toast of pubkey is shown under: a short form of the pubkey, e.g.
     * "3bf0c63f…" for a 64-character hex key. A loading toast is registered under pubkey, so the
     * result toast that follows replaces it.
     */
    @JvmStatic
    fun resolveAccountKey(repository: FeedRepository, pubkey: String): String {
        val key = if (pubkey.length > 8) pubkey.take(8) + "…" else pubkey
        repository.requestDispatcher.showOrReplace(key, OperationState.InProgress, null, pubkey)
        return key
    }

    /**
     * Signs and publishes the new contact list in the background. feedAuthors already holds
     * pubkeys; the change is applied again through merger to feedAuthors as it stands when signing
     * starts, so an edit made meanwhile is kept. A signed list is saved through the
     * ContactListPersister; a failure puts previous back into feedAuthors. callback receives the
     * signed event, or null when nothing was signed.
     */
    @JvmStatic
    fun applyMutation(repository: FeedRepository, pubkeys: List<String>, merger: ListMerger2, previous: List<String>, callback: FollowCallback) {
        val client = repository.accountKeys
        val lock = SigningHelper.currentLock(client)
        inFlight.incrementAndGet()
        repository.scope.launch(Dispatchers.IO) {
            val event = try {
                val current = repository.feedAuthors.value
                val merged = merger.merge(current)
                val tags = merged.map { listOf("p", it) }
                val signed = runCatching { SigningHelper.publishEvent(client, 3, "", tags, false, lock, false, 0L) }
                signed.exceptionOrNull()?.let { if (it is CancellationException) throw it }
                val published = signed.getOrNull()
                if (published != null) {
                    repository.noteRepository.persist(merged, tags, published.content, published.createdAt, client.ownerPubkey())
                }
                published
            } finally {
                inFlight.decrementAndGet()
            }
            withContext(Dispatchers.Main.immediate) {
                if (event == null) repository.feedAuthors.value = previous
                callback(event)
            }
        }
    }
}

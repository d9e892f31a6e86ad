/*
 * Background coroutines for message and feed sync, each guarded by a generation value so
 * superseded work stops without touching newer state. restorePendingQueue() replays persisted DM
 * events through the manager and re-saves what is still pending. loadContactList() fetches the
 * relay contact list under a timeout, then applies it, keeps the local one or reports its absence
 * on the main dispatcher. sendResult() tags a call's result with an index for a channel, and
 * refreshCounts() polls profile stats.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/**
 * Background steps for direct messages and the feed: restoring the queued DM
 * decrypts, loading the contact list, forwarding a result to a channel and
 * refreshing the event counts.
 */
class FeedSyncJob(
    private val service: DirectMessageManager,
) {
    /**
     * The pubkey parameter is the processing generation compared against service.generation.
     * The account key comes from the current pubkey, and a blank one returns at once.
     */
    suspend fun restorePendingQueue(pubkey: Int) {
        val accountKey = service.currentPubkey().takeIf { it.isNotEmpty() } ?: return
        val queueFile = pendingQueueFile(service, accountKey)

        // No file means there is nothing buffered — exit immediately.
        if (queueFile == null || !queueFile.exists()) return

        // The persisted blob is a JSON array of event objects; an unreadable file is dropped.
        val elements = try {
            // Any parse failure, including a top-level value that is not an array, deletes the
            // file so it is not read again.
            service.json.parseToJsonElement(queueFile.readText()).jsonArray
        } catch (e: Exception) {
            Log.w("DMService", "DM pending queue unreadable, dropping: " + e.message)
            queueFile.delete()
            return
        }
        Log.i("DMService", "Restoring " + elements.size + " queued DM decrypt(s)")

        // At most the first 500 entries are replayed; entries that are not objects or have no
        // integer kind are skipped.
        for (element in elements.take(500)) {
            // Stop as soon as another generation has taken over.
            if (service.generation != pubkey) break

            val obj = element as? JsonObject ?: continue
            val kindVal = obj["kind"]?.jsonPrimitive?.intOrNull

            // Gift wraps (1059) and legacy DMs (4) are processed; other kinds are skipped.
            when (kindVal) {
                1059 -> service.processQueue(obj, pubkey, false)
                4 -> VaultSupport.handleIncomingDm(service, obj, pubkey, false)
                else -> {}
            }
        }

        // Only rewrite the queue if we still own the generation.
        if (service.generation == pubkey) {
            // Without a last signer id the file is left as it was; otherwise it is overwritten
            // with whatever pendingEvents holds after the replay.
            val remaining = service.lastSignerId ?: return
            service.savePendingQueue(remaining, service.pendingEvents.toList())
        }
    }

    suspend fun loadContactList(repository: FeedRepository, pubkey: String, generation: Int) {
        try {
            // A fetch slower than 15 seconds throws TimeoutCancellationException, which the catch
            // below handles as a load failure.
            val networkResult = withTimeout(15000L) {
                repository.fetchContactList()
            }
            val evt = networkResult?.event

            // Generation changed underneath us.
            if (generation != repository.retryCount) return

            if (evt != null) {
                val eventTime = evt.createdAt
                val lastRequest = repository.lastRequestTime

                // Accept the relay's list only if it is not older than the local one
                // and not the same event that was already applied.
                val isAuthoritative = eventTime >= lastRequest
                // notDuplicate is true when the relay event's timestamp equals the last applied
                // one. Example: lastRequestTime 100, lastEventTime 100 and createdAt 120 apply the
                // list; createdAt 100 reaches keepLocalContacts.
                val notDuplicate = repository.lastEventTime == eventTime

                if (isAuthoritative && !notDuplicate) {
                    withContext(Dispatchers.Main.immediate) {
                        repository.applyContactList(
                            followedPubkeys = evt.authors,
                            content = evt.content,
                            tags = evt.tags,
                            createdAt = evt.createdAt,
                            pubkey = pubkey,
                        )
                    }
                    return
                }

                "loadContactList: relay kind-3 stale (relay created_at=${evt.createdAt} < local ${repository.lastRequestTime}) — keeping ${repository.feedAuthors.value.size} local follows, not re-publishing".let { msg -> Log.w("FeedService", msg) }
                withContext(Dispatchers.Main.immediate) {
                    repository.keepLocalContacts(evt)
                }
                return
            }

            // No event from the relay at all.
            "loadContactList: no contact list found (confirmed new account=${networkResult?.confirmed == true})".let { msg -> Log.w("FeedService", msg) }
            withContext(Dispatchers.Main.immediate) {
                repository.handleMissingContactList(networkResult)
            }
        } catch (e: Exception) {
            // Timeouts and fetch errors both end in onContactListLoadFailed on the main
            // dispatcher.
            Log.w("FeedService", "Contact list load failed: " + e.message)
            withContext(Dispatchers.Main.immediate) {
                repository.onContactListLoadFailed()
            }
        }
    }

    suspend fun <T> sendResult(
        fn: suspend () -> T,
        ch: SendChannel<Pair<Int, T?>>,
        index: Int,
    ) {
        // A failed call is sent as a null result; cancellation is passed on.
        val result = try {
            fn()
        } catch (e: Exception) {
            // Cancellation is rethrown, so a cancelled coroutine never sends a null result.
            if (e is CancellationException) throw e
            null
        }
        // The index lets the receiver match results to calls that finish out of order; send
        // suspends while the channel is full.
        ch.send(index to result)
    }

    suspend fun refreshCounts(vm: ProfileViewModel) {
        val stats = vm.stats

        // Up to three attempts, one second apart, until a non-zero total is known.
        var attempt = 1
        // With zero totals this runs refresh, a 1 s wait, refresh, a 1 s wait and refresh, then
        // stops at attempt 4: three refreshes and two waits. A positive total stops it early.
        while (true) {
            try {
                stats.refresh()
            } catch (e: Throwable) {
                // A failed attempt counts like one that found nothing.
            }
            if (stats.totalCount.value > 0) break
            if (attempt < 3) delay(1000L)
            attempt++
            if (attempt >= 4) break
        }

        val byKind = stats.kindCounts.value
        val notes = byKind[1] ?: 0
        val likes = byKind[7] ?: 0

        // Zero counts are dropped, so notes 3, likes 0 and total 5 leave only the notes and "in
        // all" entries.
        vm.countsFlow.value = FeedCounts(
            listOf(
                notes to "notes",
                likes to "likes",
                stats.totalCount.value to "in all",
            ).filter { (count, _) -> count > 0 }
        )
    }
}

/*
 * Loads one older page of a feed scope in two directions: notes written by the given authors, and
 * notes that tag the watched pubkeys with "p" tags. Each direction's cursor is read from
 * relay.pageCursors, or seeded from events already queued. Each cursor advances only when its
 * fetch completes. The results are discarded if relay.pageCursor (the paging epoch) has changed.
 * Otherwise they are deduplicated, queued under eventChannel, and the cursors are stored, published on the main thread,
 * and followed by a follower refresh.
 */
package unnamed

import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.VaultPageCursor
import com.jaldafen.service.NostrEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class FeedPageLoader(
    private val authors: List<String>,
    private val relay: VaultViewModel,
    private val scope: VaultNoteScope,
    private val subId: String?,
    private val kindFilter: Int,
    private val pubkeyFilter: String?,
    private val pTagValue: String,
    private val expectedEpoch: Int,
    private val pubkeySet: Set<String>,
    private val inboundKey: String,
) {
    suspend fun load() {
        val authorSet = authors.toSet()
        // The queue is read under eventChannel so that it is not read while another coroutine
        // appends to it.
        val pending = relay.eventChannel.withLock {
            relay.queuedEvents.filter { it.kind == kindFilter }
        }
        val now = System.currentTimeMillis() / 1000L

        // Reuse the cursors stored for this scope, or start them from the events already held.
        val (older, olderInCursor) = relay.pageCursors[scope] ?: run {
            val olderOut = VaultPageCursor.start(
                pending.filter { it.kind == kindFilter && it.pubkey in authorSet }.map { it.createdAt },
                now,
            )
            val olderIn = VaultPageCursor.start(pending.filter { matchesTag(it) }.map { it.createdAt }, now)

            // Without an inbound target or key there is nothing to fetch inbound, so mark it done.
            val inboundCursor = if (pubkeyFilter == null || inboundKey.isEmpty())
                olderIn.copy(done = true) else olderIn
            older@ olderOut to inboundCursor
        }

        // The outbound page is always requested from subId, so when subId is null this cursor is
        // returned unchanged.
        val (outCursor, outEvents) = fetchPage(older, subId, outboundFilter(older.until), "older-out") {
            it.kind == kindFilter && it.pubkey in authorSet
        }

        val (inCursor, inEvents) = fetchPage(olderInCursor, pubkeyFilter, inboundFilter(olderInCursor.until), "older-in") {
            matchesTag(it)
        }

        // A newer load has started in the meantime; drop these results.
        if (expectedEpoch != relay.pageCursor) return

        // Only events whose id seenNoteIds.add accepts are kept, so a note returned by both
        // fetches, or one seen earlier, is queued only once.
        val fresh = (outEvents + inEvents).filter { relay.requestedIds.add(it.id) }
        relay.eventChannel.withLock {
            relay.queuedEvents.addAll(fresh)
            relay.updateStatus()
        }

        // Store updated cursors so the next pagination fetch picks up from here.
        relay.pageCursors[scope] = outCursor to inCursor

        // Cursors are published on the main dispatcher, and immediate avoids a redispatch when the
        // caller is already on it.
        withContext(Dispatchers.Main.immediate) {
            relay.publishCursors(outCursor, inCursor, scope)
        }

        relay.refreshFollowers()
    }

    private fun outboundFilter(until: Long): String =
        """{"kinds":[$kindFilter],"authors":[${authors.joinToString(",") { "\"$it\"" }}],"until":$until,"limit":50}"""

    private fun inboundFilter(until: Long): String =
        """{"kinds":[$kindFilter],"#p":[$pTagValue],"until":$until,"limit":50}"""

    // Fetches one page from a cursor. The cursor only advances when the fetch reports
    // that it completed; otherwise the cursor is returned unchanged with no events.
    // Returns the updated cursor (new or same) and the events that were fetched.
    private suspend fun fetchPage(
        cursor: VaultPageCursor,
        targetPubkey: String?,
        filterJson: String,
        subscriptionId: String,
        filter: (NostrEvent) -> Boolean,
    ): Pair<VaultPageCursor, List<NostrEvent>> {
        // A finished cursor or a null target skips the network entirely.
        if (cursor.done || targetPubkey == null) return cursor to emptyList()
        val done = AtomicBoolean(false)
        val (events, complete) = queryRelay(relay, targetPubkey, filterJson, subscriptionId, 8000L)
        done.set(complete)
        // An incomplete fetch yields no events, so the cursor never moves past notes that may have
        // been missed.
        return if (done.get()) {
            val filtered = events.filter(filter)
            cursor.after(filtered.map { it.createdAt }) to filtered
        } else {
            cursor to emptyList()
        }
    }

    private fun matchesTag(event: NostrEvent): Boolean {
        if (event.kind != kindFilter) return false
        // Null tags count as empty, and each tag needs at least two entries. Values are lowercased
        // before the lookup, so pubkeySet must hold lowercase keys.
        return event.tags.orEmpty().any { it.size >= 2 && it[0] == "p" && it[1].lowercase() in pubkeySet }
    }
}

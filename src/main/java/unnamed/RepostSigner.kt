/*
 * Reposts a note by resolving the event to quote, building the e, p and k tags, and signing
 * through the account keys under the given posting lock. A signed event is handed to handleEvent.
 * If signing fails, eventId is removed from trustedPubkeys and its repost count is decremented in
 * seenIds.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.NoteStats
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent

/**
 * Signs and sends a repost, rolling back the optimistic repost state if nothing
 * was signed.
 */
class RepostSigner(
    private val feedService: FeedRepository,
    private val eventId: String,
    private val postingLock: PostingAccount.Lock,
) {
    suspend operator fun invoke() {
        val note = feedService.findNote(eventId)
        // If the note is itself a repost, the original event is quoted. An unknown note falls back
        // to eventId with kind 1.
        val quoted = note?.repostedEventId ?: eventId
        val quotedKind = note?.displayKind ?: 1
        val quotedPubkey = note?.effectiveAuthor
        // The content comes from noteAliases under the quoted id and is empty when there is none.
        val content = feedService.noteAliases[quoted].orEmpty()
        // Relay hint: first feed relay, else first blastr relay, else the Nostr URL.
        val relayHint = with(feedService.settingsStore.configFlow.value) {
            activeFeedRelays.firstOrNull()
                ?: activeBlastrRelays.firstOrNull()
                ?: nostrURL
        }.orEmpty()
        // Kind 1 notes get a kind 6 repost, everything else a kind 16 generic repost.
        val repostKind = if (quotedKind == 1) 6 else 16
        val tags = buildList {
            add(listOf("e", quoted, relayHint))
            // `p` tag for the reposted author.
            quotedPubkey?.let { add(listOf("p", it)) }
            // Generic reposts name the reposted kind in a `k` tag.
            if (repostKind == 16) {
                add(listOf("k", quotedKind.toString()))
            }
        }
        // An exception from signing or from the account check is logged and handled exactly like a
        // null result.
        val signed: NostrEvent? = runCatching {
            feedService.accountKeys.sendPostEvent(
                repostKind,
                content,
                tags,
                lock = postingLock,
            )?.also { event ->
                feedService.accountKeys.checkAccountUnchanged(postingLock, event.pubkey)
            }
        }.onFailure {
            Log.w("FeedService", "repost not signed: ${it.message}")
        }.getOrNull()
        if (signed != null) {
            feedService.accountKeys.handleEvent(signed, null)
        } else {
            // The rollback is keyed by eventId, not by the quoted id.
            @Suppress("UNCHECKED_CAST")
            val pending = feedService.trustedPubkeys as kotlinx.coroutines.flow.MutableStateFlow<Set<String>>
            pending.value -= eventId
            // Roll back the optimistic repost bump (clamped at 0).
            @Suppress("UNCHECKED_CAST")
            val seen = feedService.seenIds as kotlinx.coroutines.flow.MutableStateFlow<Map<String, NoteStats>>
            val statsMap = seen.value.toMutableMap()
            val stats = statsMap[eventId] ?: NoteStats()
            // A count of 3 becomes 2 and a count of 0 stays 0. Missing stats start from a default
            // NoteStats.
            statsMap[eventId] = stats.copy(repostCount = (stats.repostCount - 1).coerceAtLeast(0))
            // Assigning a new map, rather than mutating the old one, publishes the change through
            // the flow.
            seen.value = statsMap
        }
    }
}

/*
 * Runs one of two relay jobs chosen by kind. Kind 0 rereads the author's published kind 10050
 * list, adds primaryRelay, drops fallbackRelay and republishes only if the tags changed. Any other
 * kind fetches events whose author key is inboxRelay through EventFetcher.
 */
package unnamed

import android.util.Log

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineScope

internal class RelayInboxMove(
    val kind: Byte,
    val scope: CoroutineScope,
    val client: NostrService,
    val primaryRelay: String,
    val fallbackRelay: String,
    val inboxRelay: String,
) {
    suspend operator fun invoke() {
        // Variant 0 moves the DM inbox list; any other variant fetches the author's events.
        if (kind == 0.toByte()) moveDmInbox()
        else fetchInbox()
    }

    private suspend fun fetchInbox() {
        // Fetches the author's events from the primary relay, then the fallback relay when the
        // primary gives none, with an 8 s timeout each.
        val filter = "{\"authors\":[\"" + inboxRelay + "\"]}"
        val found = RelayFetcher.fetch(client, listOf(primaryRelay), listOf(filter), 8_000L, null, null)
        if (found.isEmpty() && fallbackRelay.isNotBlank()) {
            RelayFetcher.fetch(client, listOf(fallbackRelay), listOf(filter), 8_000L, null, null)
        }
    }

    private suspend fun moveDmInbox() {
        // Look up the author's kind 10050 list on the DM inbox, write and indexer
        // relays, skipping local relays and duplicates.
        val cfg: HavenConfig = client.appState.configFlow.value
        @Suppress("UNCHECKED_CAST")
        val readPool = (cfg.dmRelays + cfg.writeRelays + Nip65RelayListKt.INDEXER_RELAYS as List<String>)
            .filterNot { CountParser.isLocalUrl(it) }
            .distinctBy(RelayUrlUtils::normalizeUrl)
        val live: NostrFetchResult? =
            runCatching {
                // Any failure becomes null, which leads to the warning and early return below.
                EventQueries.query(client, 10050, inboxRelay, readPool, 6000L)
            }.getOrNull()
        val published = live?.event?.takeIf {
            NostrSignerHelper.checkRelayCoverage(readPool, live.answeredRelays, true, live.timedOut) == null
        }
            ?: run {
                Log.w("NostrService", "DM inbox move: no settled published list; not published")
                return
            }
        val current = published.tags
        // Blank relay strings give empty lists, so a blank primaryRelay only removes
        // fallbackRelay.
        val added = listOfNotNull(primaryRelay.takeIf { it.isNotBlank() })
        val removed = listOfNotNull(fallbackRelay.takeIf { it.isNotBlank() })
        val tags = NostrSignerHelper.mergeRelayTags(current, added, removed, "relay")
        // When the merge changes nothing, no change is emitted and nothing is published.
        if (tags == current) return

        client.appState.emitChange(AppStateChange(4))
        // createdAt + 1 makes the new event newer than the list it replaces, for example 1000
        // becomes 1001.
        SigningHelper.publishAsync(client, 10050, "", tags, true, published.createdAt + 1L)
    }
}

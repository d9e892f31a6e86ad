/*
 * Fetches feed history older than a given date from an outbox relay and then an inbox relay, using
 * one JSON filter string for both. The results are merged into the vault's history under its lock,
 * and subscriptions are refreshed. After that a UI task runs on the main dispatcher, and the
 * loaded hook is called.
 */
package unnamed

import java.util.Date
import java.util.LinkedHashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class FeedLoader(
    private val before: Date,
    private val authors: LinkedHashSet<String>,
    private val mentionKey: String,
    private val mentionKeyJson: String,
    private val vault: VaultViewModel,
    private val outboxRelay: String,
    private val inboxRelay: String
) {
    suspend fun run() {
        // Converts milliseconds to seconds and subtracts one, which excludes the before-second
        // itself. For example, 5500 ms gives 5 - 1 = 4.
        val until = (before.time / 1000L) - 1
        val baseJson = buildString {
            append("{\"kinds\":[1,6,7,30023,1111,9802,9735,1068],")
            append("\"authors\":[${authors.joinToString(",") { "\"$it\"" }}],")
            append("\"until\":$until,")
            append("\"limit\":200}")
        }

        // A non-empty mentionKey adds a second filter object for events whose p tag matches, with
        // a limit of 300. mentionKeyJson is inserted as is, so it must already be quoted JSON.
        val filters = if (mentionKey.isNotEmpty()) {
            "$baseJson,{\"kinds\":[1,6,7,30023,1111,9802,9735,1068],\"#p\":[$mentionKeyJson],\"until\":$until,\"limit\":300}"
        } else baseJson

        val outboxEvents = FeedSource.fetchHistory(vault, outboxRelay, filters, "outbox-hist").first as List<*>
        // The inbox fetch starts only after the outbox fetch has returned.
        val inboxEvents = FeedSource.fetchHistory(vault, inboxRelay, filters, "inbox-hist").first as List<*>

        // Both lists are added and subscriptions refreshed within one lock hold, so other holders
        // of the lock never see only half of the merge.
        vault.historyLock.withLock {
            vault.history.addAll(outboxEvents)
            vault.history.addAll(inboxEvents)
            VaultSubscriptions.refresh(vault)
        }
        withContext(Dispatchers.Main.immediate, VaultUiTask(vault, null, 1))
        AppHelpers2.onHistoryLoaded(vault)
    }
}

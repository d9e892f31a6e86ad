/*
 * Fetches one event by id with the given query, passing every received event through collectEvent
 * into results.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Fetches [eventId] into [results]: through [connection] when one is open,
 * otherwise from [relayUrl] with an 8-second timeout.
 */
internal suspend fun relayConnectContinuation(
    connection: RelayConnection?,
    repository: FeedRepository,
    query: String,
    eventId: String,
    relayUrl: String,
    results: ArrayList<Any>,
) {
  if (connection != null) {
    coroutineScope {
      connection.fetch(query, listOf(eventId)) { event -> repository.collectEvent(event, results) }
    }
  } else {
    // 8000L is the timeout in milliseconds, used only when no connection is open.
    RelayConnection.fetch(relayUrl, query, listOf(eventId), 8000L) { event ->
      repository.collectEvent(event, results)
    }
  }
}

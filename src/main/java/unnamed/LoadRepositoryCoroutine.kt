/*
 * Waits on the repository's quotedNotesByAddress flow with a QuoteQuery built from the query,
 * returning whatever awaitFirstMatching yields.
 */
package unnamed

import kotlinx.coroutines.flow.first

class LoadRepositoryCoroutine(
    private val repository: FeedRepository,
    private val query: String,
) {
    suspend operator fun invoke(): Any? {
        val flow = repository.quotedNotesByAddress
        val matcher = QuoteQuery(query, null, 0.toByte())
        // awaitFirstMatching is kotlinx-coroutines' Flow.first(predicate).
        return flow.first { matcher(it) }
    }
}

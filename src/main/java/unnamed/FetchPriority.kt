/*
 * How soon FeedRepository.fetchNotesById fetches a note: NEAR_SCREEN notes (about to be shown)
 * are fetched at once, REST notes are queued behind them.
 */
package unnamed

enum class FetchPriority {
    NEAR_SCREEN,
    REST,
}

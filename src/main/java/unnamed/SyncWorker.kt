/*
 * The repository's side of a note fetched on its own (FeedController.loadParent): markPending stamps the
 * id's request time, so the repository's batched fetch (fetchNotesById) leaves it alone while it is
 * asked, and drops the stamp once the note is stored.
 */
package unnamed

object SyncWorker {
    @JvmStatic
    fun markPending(repository: FeedRepository, eventId: String) {
        repository.fetchTimestamps[eventId] = System.currentTimeMillis()
    }
}

/*
 * The repository's side of a note fetched on its own (FeedController.loadParent): markPending stamps the
 * id's request time, so the repository's batched fetch (fetchNotesById) leaves it alone while it is
 * asked, and drops the stamp once the note is stored.
 * start (SuspendTask2 9, which starts it unless its tracker reports ActiveState) asks again for the
 * notes still pending in the repository that markPending last stamped: with force the stamps go
 * first, so the fetch does not skip them; the tracker reports ActiveState while it runs.
 */
package unnamed

object SyncWorker {
    /** The worker's state: ActiveState while start runs, SyncTracker.Idle otherwise. */
    @JvmField val tracker = SyncTracker()

    /** The repository markPending last stamped, whose pending notes start fetches. */
    @Volatile @JvmField var repository: FeedRepository? = null

    @JvmStatic
    fun markPending(repository: FeedRepository, eventId: String) {
        repository.fetchTimestamps[eventId] = System.currentTimeMillis()
        this.repository = repository
    }

    /** Fetches the pending notes again; [force] drops their request stamps first. */
    fun start(force: Boolean) {
        val repository = this.repository ?: return
        tracker.state = ActiveState
        try {
            val ids = repository.fetchTimestamps.keys.toList()
            if (force) ids.forEach { repository.fetchTimestamps.remove(it) }
            repository.fetchNotesById(ids, force)
        } finally {
            tracker.state = SyncTracker.Idle
        }
    }
}

/** What a sync worker is doing: ActiveState while it runs, [Idle] otherwise. */
class SyncTracker {
    @Volatile @JvmField var state: Any = Idle

    fun currentState(): Any = state

    /** The state of a worker that is not running. */
    object Idle
}

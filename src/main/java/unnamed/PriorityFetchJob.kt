/*
 * The fetch job that FeedRepository.fetchNotesById runs for one priority (its lambda group's case
 * 11), one at a time per priority (the tracker's jobsByPriority). NEAR_SCREEN ids are in the
 * tracker's fetched set already and are fetched at once, those not held yet; REST ids wait in
 * queued and move to fetched as the job takes them. The job goes on while new ids come in and
 * then clears its slot, so the next request starts a new one. No file held it; it is written
 * from that caller and the tracker's comments.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PriorityFetchJob(
    private val priority: FetchPriority,
    private val tracker: FetchTracker,
    private val repo: FeedRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val asked = HashSet<String>()
        try {
            while (true) {
                val ids = synchronized(tracker) {
                    when (priority) {
                        FetchPriority.NEAR_SCREEN -> tracker.fetched.filter { it !in asked }
                        FetchPriority.REST -> tracker.queued.toList().also {
                            tracker.queued.clear()
                            tracker.fetched.addAll(it)
                        }
                    }
                }.filter { it !in repo.notesById.value }
                if (ids.isEmpty()) break
                asked.addAll(ids)
                repo.fetchMissingNotes(ids)
            }
        } finally {
            synchronized(tracker) { tracker.jobsByPriority.remove(priority) }
        }
    }
}

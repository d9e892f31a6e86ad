/*
 * The note-fetch bookkeeping of one FeedRepository (fetchNotesById): the ids already handed to a
 * fetch, the ids waiting for the REST-priority fetch, and the one fetch job running per priority.
 * Callers change all three only while holding the tracker's lock (synchronized on it).
 */
package unnamed

import kotlinx.coroutines.Job

class FetchTracker {
    /** Ids handed to a fetch; evictEvent (markIdFinished) takes an id out so it can be fetched again. */
    @JvmField
    val fetched: HashSet<String> = HashSet()

    /** Ids waiting for the REST-priority fetch, in arrival order. */
    @JvmField
    val queued: LinkedHashSet<String> = LinkedHashSet()

    /** The fetch job running for each priority; an absent entry means none runs. */
    @JvmField
    val jobsByPriority: HashMap<FetchPriority, Job> = HashMap()
}

/*
 * Keeps a newest-first list of notes, publishes a filtered and ordered view of it through
 * onUpdate, and ranks notes by how many distinct other authors interacted with them. Adding a note
 * schedules one coalesced publish job. Each publish queues the ids that became shown for the first
 * time, and a flush one second later fetches their interactions. That fetch fills seenAuthors and
 * publishes again. A generation counter, bumped by reset, makes every launched job and fetch drop
 * its work if a reset happened after it started.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.TopicFeedFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class TopicFeedStore(
    private val scope: CoroutineScope,
    internal val client: FeedClient,
    private val eventBus: ItemKeySelector,
    private val onUpdate: (List<FeedNote>) -> Unit,
    private val onDone: () -> Unit,
) {
    /**
     * Guards all mutable state below; onUpdate and onDone are always invoked outside it.
     */
    internal val lock = Any()
    /**
     * Captured by every launched job and fetch, then compared again before their results are
     * applied.
     */
    internal var generation = 0
    /**
     * True while a publish job is pending, so a burst of addNote calls yields a single publish.
     */
    private var scheduled = false
    /**
     * True while a delayed flush is pending, so newly shown ids pile into pendingNotes instead of
     * launching more flushes.
     */
    private var flushQueued = false
    /**
     * True while a follow refresh (AuthorSubscriptionTask, mode 1) is pending; the refresh clears
     * it under the lock when it starts.
     */
    internal var refreshScheduled = false

    internal var notes: List<FeedNote> = emptyList()
    internal val topicState = HashMap<String, Any>()
    internal val inFlightIds = HashSet<String>()
    internal val pendingRequests = HashMap<String, Int>()
    /**
     * Note id to the distinct pubkeys that interacted with it, excluding the note's own author;
     * the set size is the count used for ordering.
     */
    private val seenAuthors = HashMap<String, HashSet<String>>()
    /**
     * Ids ever returned by the filter; only their first appearance is queued for an interaction
     * fetch.
     */
    private val shownIds = HashSet<String>()
    private val pendingNotes = ArrayList<String>()
    private val scopeJobs = ArrayList<Job>()
    /**
     * Last delivered id order, compared to skip onUpdate when nothing moved.
     */
    private var lastDeliveredIds: List<String> = emptyList()

    /** Inserts [note] in newest-first order and schedules an update. */
    fun addNote(note: FeedNote) {
        synchronized(lock) {
            // With createdAt [30, 20, 10], a new note at 20 lands at index 2, after the existing
            // 20, so equal timestamps keep arrival order; -1 means it is the oldest and is
            // appended.
            val insertAt =
                notes.indexOfFirst { it.createdAt < note.createdAt }.let { if (it == -1) notes.size else it }
            notes = notes.toMutableList().apply { add(insertAt, note) }
        }
        scheduleUpdate()
    }

    /**
     * Fetches the interactions (kinds 1, 6, 7 and 9735) referencing [noteIds], 25 ids per `#e` filter,
     * and records the interacting authors per note unless the generation changed meanwhile.
     */
    suspend fun fetchInteractions(noteIds: List<String>, generationAtStart: Int) {
        // Id-to-author snapshot used to ignore an author reacting to their own note; if ids
        // repeat, toMap keeps the last.
        val authors = synchronized(lock) { notes.map { it.id to it.pubkey }.toMap() }
        val requested = noteIds.toSet()
        val interactions = HashMap<String, HashSet<String>>()
        // For example, 60 ids give three filters covering 25, 25 and 10 ids.
        val filters = noteIds.chunked(25).map { batch ->
            buildJsonObject {
                putJsonArray("kinds") { for (kind in listOf(1, 6, 7, 9735)) add(kind) }
                putJsonArray("#e") { for (id in batch) add(id) }
                put("limit", 1000)
            }
        }
        client.fetch(filters) { event ->
            for (tag in event.tags) {
                if (tag.size < 2 || tag[0] != "e") continue
                val id = tag[1]
                // Skips tags pointing at ids not requested and self-interactions; the set keeps an
                // author once per note however many events they sent.
                if (id !in requested || authors[id] == event.pubkey) continue
                synchronized(lock) { interactions.getOrPut(id) { HashSet() }.add(event.pubkey) }
            }
        }
        synchronized(lock) {
            // A reset during the fetch discards the result and skips publishing.
            if (generationAtStart != generation) return
            // Ids with no interactions still get an empty set, so reset keeps them in shownIds and
            // they are never fetched again.
            noteIds.forEach { id ->
                seenAuthors.getOrPut(id) { HashSet() }.addAll(interactions[id].orEmpty())
            }
        }
        publishChanges()
    }

    /** Launches [block] for generation [gen] and tracks the job so [reset] can cancel it. */
    internal fun launchTracked(gen: Int, block: suspend () -> Unit) {
        val job = scope.launch {
            // Rechecked at start because a reset can happen between launch and execution.
            if (synchronized(lock) { gen == generation }) block()
        }
        synchronized(lock) {
            // Covers a reset between capturing gen and launching; finished jobs are pruned here so
            // the list does not grow.
            if (gen != generation) job.cancel() else scopeJobs.add(job)
            scopeJobs.removeAll { it.isCompleted }
        }
    }

    internal fun scheduleUpdate() {
        val gen = synchronized(lock) {
            if (scheduled) return
            scheduled = true
            generation
        }
        launchTracked(gen) {
            // Cleared before publishing so an addNote arriving meanwhile schedules another run.
            synchronized(lock) { scheduled = false }
            publishChanges()
            scheduleFollowRefresh(gen)
        }
    }

    /**
     * Looks up the follow lists of the notes' authors that have no topic state yet
     * (AuthorSubscriptionTask mode 1, with the generation as its kind) unless a lookup is pending.
     */
    internal fun scheduleFollowRefresh(gen: Int) {
        synchronized(lock) {
            if (refreshScheduled) return
            refreshScheduled = true
        }
        launchTracked(gen) { AuthorSubscriptionTask(1, gen, this).run() }
    }

    internal fun publishChanges() {
        val newlyShown = ArrayList<String>()
        var toPublish: List<FeedNote>? = null
        synchronized(lock) {
            val posts = notes.map {
                TopicFeedFilter.Post(it.id, it.pubkey, it.content, it.tags)
            }
            val shown = TopicFeedFilter.shown(posts, topicState)
            for (id in shown) if (shownIds.add(id)) newlyShown.add(id)

            val byId = notes.associateBy { it.id }
            val interactionCounts = seenAuthors.mapValues { it.value.size }

            val ordered = TopicFeedFilter.ordered(shown, interactionCounts)
            // Drops any shown id that has no matching note.
            val feedOrdered = ordered.mapNotNull { byId[it] }
            val ids = feedOrdered.map { it.id }
            // Only ids are compared, so changed content under the same order does not trigger
            // onUpdate.
            val unchanged = ids == lastDeliveredIds
            lastDeliveredIds = ids
            toPublish = if (unchanged) null else feedOrdered
        }
        toPublish?.let { onUpdate(it) }
        if (newlyShown.isNotEmpty()) {
            val gen = synchronized(lock) {
                pendingNotes.addAll(newlyShown)
                if (flushQueued) return@synchronized null
                flushQueued = true
                generation
            }
            if (gen != null) {
                launchTracked(gen) {
                    // The one-second wait gathers ids from several publishes into one fetch.
                    delay(1_000)
                    flushPending(gen)
                }
            }
        }
        // Called after every publish, even when onUpdate was skipped.
        onDone()
    }

    /**
     * Cancels running work and drops pending ids. Ids whose interactions were already fetched stay
     * marked as shown so they are not fetched again.
     */
    fun reset() {
        synchronized(lock) {
            generation += 1
            scopeJobs.forEach { it.cancel() }
            scopeJobs.clear()
            inFlightIds.clear()
            // Only ids with fetched interactions stay marked; the rest become eligible to be
            // queued again.
            shownIds.retainAll { seenAuthors.containsKey(it) }
            pendingNotes.clear()
            scheduled = false
            flushQueued = false
            refreshScheduled = false
        }
    }

    private suspend fun flushPending(gen: Int) {
        val batch = synchronized(lock) {
            // Cleared before taking the snapshot so ids shown during the fetch queue a fresh
            // flush.
            flushQueued = false
            val snap = pendingNotes.toList()
            pendingNotes.clear()
            snap
        }
        if (batch.isNotEmpty()) fetchInteractions(batch, gen)
    }

    companion object
}

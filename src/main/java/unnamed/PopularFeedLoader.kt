/*
 * Fetches one feed page as JSON from HavenBridge for the given mode, decodes it into notes plus a
 * score per note id, and always hands the result to the repository on the main thread. A failure
 * anywhere is logged and not rethrown.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.PopularNoteResult
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopularFeedLoader(
    private val mode: FeedMode,
    private val cursor: String,
    private val repository: FeedRepository,
    private val userKey: String,
) {
    suspend fun load() {
        var errorReason: ErrorReason? = null
        var notesAndScores: Pair<List<FeedNote>, Map<String, Double>>? = null
        try {
            // CATCH_UP is the only mode that passes the cursor; every mode other than UNDERRATED
            // and CATCH_UP uses the popular computation.
            val json = when (mode) {
                FeedMode.UNDERRATED -> HavenBridge.computeUnderratedNotes()
                FeedMode.CATCH_UP -> HavenBridge.computeCatchUpNotes(cursor)
                else -> HavenBridge.computePopularNotes()
            }
            // Only UNDERRATED output is checked for an error reason; a reason found there replaces
            // the decoded results.
            if (mode == FeedMode.UNDERRATED) {
                errorReason = ErrorReason.parseReason(json)
            }
            val reason = errorReason
            notesAndScores = if (reason != null) {
                withContext(Dispatchers.Main) {
                    repository.handleReason(reason, userKey)
                }
                Pair(emptyList(), emptyMap())
            } else if (json.isNullOrEmpty()) {
                Pair(emptyList(), emptyMap())
            } else {
                val results =
                    repository.feedState.decodeFromString(kotlinx.serialization.builtins.ListSerializer(PopularNoteResult.serializer()), json)
                // Notes that fromEvent drops or that count as noise or spam are removed, but their
                // scores stay in the map; if an id repeats, the last score wins.
                val notes = results.mapNotNull { r ->
                    FeedNote.fromEvent(
                        id = r.id,
                        pubkey = r.pubkey,
                        content = r.content,
                        tags = r.tags,
                        createdAt = r.createdAt,
                        kind = r.kind,
                    ).takeIf { !it.isNoiseOrSpam() }
                }
                Pair(notes, results.associate { it.id to it.score })
            }
        } catch (e: Exception) {
            // An exception leaves notesAndScores null, because the assignment happens only after
            // its right-hand side finishes.
            Log.w("FeedService", "${mode.displayName} feed failed: ${e.message}")
        }
        // Runs on every path, so handleResult is always called, with null after a failure.
        withContext(Dispatchers.Main) {
            repository.handleResult(mode, userKey, notesAndScores)
        }
    }
}

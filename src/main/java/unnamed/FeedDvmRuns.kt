/*
 * The local DVM runs of the feed (FeedHelpers.requestLocalDvmFeed starts them, PopularFeedLoader
 * computes them): clearing the previous run's ranks, the account they run for, and applying a
 * run's result or the reason it gave instead (FeedHelpers.loadHashtagsThenCatchUp loads the
 * catch-up hashtags). No file held them; they are written from those callers.
 */
package unnamed

import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote

/** Drops the previous DVM run's ranks and page counts, so the feed doesn't sort by stale ranks. */
fun clearDvmFeed(repo: FeedRepository) {
    repo.collapsedIds.value = emptyMap<String, Double>()
    repo.dvmAvailableCount = 0
    repo.dvmVisibleCount = 0
}

/** The active account's pubkey as hex (the npub decoded), as the DVM runs are keyed by it. */
fun FeedRepository.activeDvmPubkey(): String {
    val npub = accountKeys.resolveActiveNpub()
    return NostrService.decodeNpub(npub) ?: npub
}

/**
 * A DVM run's end (on the main thread): the loading flags and status clear; the result counts
 * only while the feed still shows [mode] for the account [userKey]. Null means the run failed.
 */
fun FeedRepository.handleResult(mode: FeedMode, userKey: String, result: Pair<List<FeedNote>, Map<String, Double>>?) {
    if (mode == FeedMode.POPULAR) popularLoading.value = false
    dvmLoading.value = false
    dvmStatus.value = null
    if (feedMode.value != mode || activeDvmPubkey() != userKey) return
    if (result == null) {
        errorMessage.value = mode.displayName + " feed error"
        return
    }
    val (notes, ranks) = result
    collapsedIds.value = ranks
    dvmAvailableCount = notes.size
    notesById.value = notesById.value + notes.associateBy { it.id }
    feedNotes.value = notes
}

/** The run answered with a reason instead of notes: shown as the feed's error for that account. */
fun FeedRepository.handleReason(reason: ErrorReason, userKey: String) {
    if (activeDvmPubkey() != userKey) return
    errorMessage.value = reason.code
}

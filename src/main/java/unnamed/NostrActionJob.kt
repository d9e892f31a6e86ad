/*
 * Holds several suspend actions in one callable type. Each secondary constructor fixes the kind
 * and puts its arguments into owner, input and callback, and invoke casts them back for that kind.
 * Kind 0 saves a bookmark, 1 hands a receipt write to a manager, 2 edits an emoji list, 3 deletes
 * a blob and refreshes the file list, 4 fetches records in parallel, and any other kind resolves a
 * pending item. Only the ViewModel constructor lets the caller pick the kind, so kinds 0 and 2 are
 * reached only through it. A field of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

// One of several bookmark, emoji, file and fetch actions; [kind] selects which.
class NostrActionJob private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val input: Any?,
    private val isPrivate: Boolean,
    private val callback: Any?,
) : suspend (Any?) -> Any? {

    // The constructor of kind 1 waits in NostrActionJobWaiting.kt with its kind.

    constructor(
        urls: List<String>,
        pool: Semaphore,
        isPrivate: Boolean,
    ) : this(4, null, urls, isPrivate, pool)

    constructor(
        viewModel: FileManagerViewModel,
        isPrivate: Boolean,
        item: BlossomMediaItem,
        onDone: () -> Unit,
    ) : this(3, viewModel, item, isPrivate, onDone)

    constructor(
        state: MutableState<*>,
        isPrivate: Boolean,
        coordinator: PreloadCoordinator?,
    ) : this(5, null, state, isPrivate, coordinator)

    /**
     * The Byte is widened to Int, so a negative value falls to the else branch of invoke.
     */
    constructor(
        owner: ViewModel,
        input: String,
        isPrivate: Boolean,
        callback: Any?,
        kind: Byte,
    ) : this(kind.toInt(), owner, input, isPrivate, callback)

    /** The form DraftSelectionAction kind 1 calls: the completion slot of a suspend lambda, always null. */
    constructor(
        owner: ViewModel,
        input: String,
        isPrivate: Boolean,
        callback: Any?,
        completion: kotlin.coroutines.Continuation<*>?,
        kind: Byte,
    ) : this(kind.toInt(), owner, input, isPrivate, callback)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val saver = owner as BookmarkSaver
                val onDone = callback as () -> Unit
                val result = BookmarkWriter.save(saver.pool, saver.signer, saver.store, input as String, isPrivate)
                // The saving flag is cleared before the result is inspected, so it resets on
                // failures too.
                saver.saving.value = false
                when (result) {
                    is BookmarkSaved -> {
                        saver.status.post(
                            if (result.isPrivate) "Saved privately" else "Saved for later",
                            StatusTone.SUCCESS
                        )
                        onDone()
                    }
                    AlreadyBookmarked -> {
                        saver.status.post("Already in your bookmarks", StatusTone.SUCCESS)
                        onDone()
                    }
                    AlreadyPrivatelyBookmarked -> {
                        saver.status.post("Already in your private bookmarks", StatusTone.SUCCESS)
                        onDone()
                    }
                    // onDone runs only for the three saved or already-saved outcomes; a pending
                    // signer or a failure leaves the caller waiting with an error set.
                    SignerPending -> {
                        saver.error.value =
                            "Your signer hasn't answered yet, so this may still go out. Check Bookmarks before saving it again."
                    }
                    is BookmarkFailed -> {
                        // A null reason falls back to the relays-did-not-answer text, for example
                        // "Not saved: your relays didn't answer."
                        saver.error.value =
                            "Not saved: " + (result.reason ?: "your relays didn't answer") + "."
                    }
                }
                return Unit
            }

            2 -> {
                val coordinator = owner as NoteFetchCoordinator
                val entry = callback as EmojiSetEntry?
                val event: NostrEvent? = entry?.event
                // The code's emojiEditor.update is ListMembershipManager.updateListMembership.
                val message = coordinator.emojiEditor.updateListMembership(input as String, isPrivate, event)
                // A non-null message from the editor wins; otherwise isPrivate picks the added or
                // removed text.
                coordinator.message.value = message
                    ?: if (isPrivate) "Set added to your emoji list." else "Set removed from your emoji list."
                return Unit
            }

            3 -> {
                val viewModel = owner as FileManagerViewModel
                val item = input as BlossomMediaItem
                // The deletion runs on Dispatchers.IO, and the result must be a BlobDeleteSummary.
                val summary = withContext(Dispatchers.IO, BlobDeleteJob(viewModel, item)) as BlobDeleteSummary
                // describeDeletion is DeleteMessages.deleteResult; the status and undo banner are the
                // view model's ToastManager (notifier), MessageLevel its ToastTone, failed the summary's
                // remaining mirrors, the item's id its hash.
                val outcome = DeleteMessages.deleteResult(summary)
                val message = outcome.first as String
                // The checks run in order: announce when the outcome flag is true, a plain status
                // when nothing failed, the undo banner when isPrivate, and otherwise a warning
                // shown for 6000 ms.
                if (outcome.second as Boolean) {
                    viewModel.notifier.showBanner(message)
                } else if (summary.remaining.isEmpty()) {
                    viewModel.notifier.show(message)
                } else if (isPrivate) {
                    viewModel.notifier.showBanner(message, StatusTone.WARNING)
                } else {
                    viewModel.notifier.show(message, ToastTone.WARNING, 6000L)
                }
                val id = item.sha256
                // currentBlob is set before the refresh is launched, and onDone runs right away
                // without waiting for that refresh.
                viewModel.currentBlob = id
                viewModel.viewModelScope.launch(block = FileListRefreshJob(viewModel, id, true))
                (callback as () -> Unit)()
                return Unit
            }

            // Kind 1 (a receipt write) waits in NostrActionJobWaiting.kt for names that no file
            // holds; here it does nothing.
            1 -> return Unit

            4 -> {
                // param must be a CoroutineScope, and each URL gets its own async in it. awaitAll
                // returns results in URL order, gives an empty list for no URLs, and throws if any
                // fetch fails. The code's RecordPool is kotlinx.coroutines.sync.Semaphore.
                val scope = param as CoroutineScope
                val pool = callback as Semaphore
                val jobs = (input as List<String>).map { url ->
                    scope.async(block = RecordFetchJob(pool, isPrivate, url))
                }
                return jobs.awaitAll()
            }

            else -> {
                val state = input as MutableState<PendingItem?>
                // With no pending item, nothing is sent and the state is left as it is.
                val value = state.value ?: return Unit
                val coordinator = callback as PreloadCoordinator?
                val action: PendingAction =
                    if (isPrivate) ClearPrimaryShortcutsCompleted(value) else DismissedState(value)
                // With no coordinator the action is dropped, but the item is still cleared below.
                if (coordinator != null) {
                    coordinator.send(action)
                }
                state.value = null
                return Unit
            }
        }
    }
}

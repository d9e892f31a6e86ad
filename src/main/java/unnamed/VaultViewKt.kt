/*
 * Helpers that move a VaultViewModel to the view that a RelayFocusRequest points at. findEvent
 * looks up the target event, first in the thread cache and then in the queued events under the
 * eventChannel mutex, and the other functions build on it. applyNoteScope picks a note scope from
 * the event's kind. applyViewFilters sets the matching filters and view mode, then starts a
 * background focus load. resolveTags hands the event's tags to NoteReferences.resolveTarget.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.VaultContentFilter
import com.jaldafen.data.model.VaultLikesFilter
import com.jaldafen.data.model.VaultMode
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.VaultViewMode
import com.jaldafen.data.model.VaultZapsFilter
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Returns false only when the event cannot be found, and true otherwise. The scope changes only
 * when the model is already in the notes view and its scope differs.
 */
suspend fun applyNoteScope(viewModel: VaultViewModel, request: RelayFocusRequest, ownerView: Boolean): Boolean {
    val loadedEvent: NostrEvent = findEvent(viewModel, request.eventId) ?: return false
    val viewMode: VaultViewMode = NoteReferences.toViewMode(request.type, ownerView)
    val vaultMode: VaultMode = when (viewMode) {
        VaultViewMode.LIKES -> VaultMode.LIKES
        VaultViewMode.ZAPS -> VaultMode.ZAPS
        VaultViewMode.FOLLOWERS -> VaultMode.FOLLOWERS
        VaultViewMode.BOOKMARKS -> VaultMode.BOOKMARKS
        // In the notes view, the event's kind decides between notes, articles and highlights.
        VaultViewMode.NOTES -> when (VaultNoteScope.forKind(loadedEvent.kind)) {
            VaultNoteScope.NOTES -> VaultMode.NOTES
            VaultNoteScope.ARTICLES -> VaultMode.ARTICLES
            VaultNoteScope.HIGHLIGHTS -> VaultMode.HIGHLIGHTS
        }
    }
    // A mode whose noteScope is null ends here with true and changes nothing.
    val noteScope: VaultNoteScope = vaultMode.noteScope ?: return true
    if (viewModel.viewMode.value == VaultViewMode.NOTES && viewModel.noteScope.value != noteScope) {
        setNoteScope(viewModel, noteScope)
    }
    return true
}

suspend fun applyViewFilters(
    viewModel: VaultViewModel,
    request: RelayFocusRequest,
    ownerView: Boolean
) {
    val viewMode: VaultViewMode = NoteReferences.toViewMode(request.type, ownerView)
    when (viewMode) {
        VaultViewMode.NOTES -> {
            val loadedEvent: NostrEvent? = findEvent(viewModel, request.eventId)
            // If no event is found, forKind receives a null kind.
            setNoteScope(viewModel, VaultNoteScope.forKind(loadedEvent?.kind))
            val pubkey: String? = findEvent(viewModel, request.eventId)?.pubkey
            // The filter becomes OUTSIDE only when isOutside judges the author against the current
            // user, the follow set and the trust set with blocked users removed. A missing event
            // keeps ALL.
            val vaultContentFilter: VaultContentFilter = if (pubkey != null) {
                if (VaultContentFilter.isOutside(
                        pubkey,
                        viewModel.nostrService.ownerPubkey(),
                        viewModel.feedRepository.followedPubkeys() as Set<String>,
                        FeedUiUtilsKt.getTrustSetWithoutBlocked(viewModel.feedRepository) as Set<String>
                    )
                ) {
                    VaultContentFilter.OUTSIDE
                } else {
                    VaultContentFilter.ALL
                }
            } else {
                VaultContentFilter.ALL
            }
            // Each setter runs only when the stored value differs from the target.
            if (viewModel.contentFilter.value != vaultContentFilter) {
                setContentFilter(viewModel, vaultContentFilter)
            }
            // The view mode is switched after the scope and filter are set, so the notes view
            // opens with them already in place.
            if (viewModel.viewMode.value != VaultViewMode.NOTES) {
                onViewModeSelected(viewModel, VaultViewMode.NOTES)
            }
        }
        VaultViewMode.LIKES -> {
            if (viewModel.likesFilter.value != VaultLikesFilter.ON_MY_NOTES) {
                setLikesFilter(viewModel, VaultLikesFilter.ON_MY_NOTES)
            }
            if (viewModel.viewMode.value != VaultViewMode.LIKES) {
                onViewModeSelected(viewModel, VaultViewMode.LIKES)
            }
        }
        VaultViewMode.ZAPS -> {
            if (viewModel.zapsFilter.value != VaultZapsFilter.ON_MY_NOTES) {
                setZapsFilter(viewModel, VaultZapsFilter.ON_MY_NOTES)
            }
            if (viewModel.viewMode.value != VaultViewMode.ZAPS) {
                onViewModeSelected(viewModel, VaultViewMode.ZAPS)
            }
        }
        // Followers and bookmarks return early and never start the focus load below.
        VaultViewMode.FOLLOWERS -> {
            if (viewModel.viewMode.value != VaultViewMode.FOLLOWERS) {
                onViewModeSelected(viewModel, VaultViewMode.FOLLOWERS)
            }
            return
        }
        VaultViewMode.BOOKMARKS -> {
            return
        }
    }
    // Likes, zaps and notes go on to load the focused event in the background.
    val eventId = request.eventId
    // EventFocusTask runs on Dispatchers.IO in the view model's scope, so it is cancelled together
    // with the model.
    viewModel.viewModelScope.launch(Dispatchers.IO) { VaultCoroutine(viewModel, eventId, null, null, 6).invoke(this) }
}

/**
 * A cache hit returns without locking. Otherwise the mutex guards the search of queuedEvents, and
 * the finally block releases it even if the search throws. Returns null when neither source has
 * the id.
 */
suspend fun findEvent(viewModel: VaultViewModel, eventId: String): NostrEvent? {
    val notesCache: NostrEvent? = viewModel.threadCache[eventId] as? NostrEvent
    return if (notesCache != null) {
        notesCache
    } else {
        val eventChannel: Mutex = viewModel.eventChannel
        eventChannel.lock(null)
        try {
            viewModel.queuedEvents.find { it.id == eventId }
        } finally {
            eventChannel.unlock(null)
        }
    }
}

/**
 * A missing event gives an empty tag list, so NoteReferences.build still runs on the type and id.
 */
suspend fun resolveTags(viewModel: VaultViewModel, request: RelayFocusRequest) =
    NoteReferences.resolveTarget(
        request.type,
        request.eventId,
        findEvent(viewModel, request.eventId)?.tags ?: emptyList<List<String>>()
    )

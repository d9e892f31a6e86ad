/*
 * The Recently Deleted screen's state (DeleteForeverDialog): the active account's kept copies of
 * deleted notes from the NotificationHelper store, pruned against the current time and reloaded
 * whenever the store's version moves, whether a load is running, and the id of the copy being
 * restored. restore republishes a copy (UndeleteService.restorePost), which drops the copy and its
 * notification once a relay accepted it; deleteForever drops a copy without restoring it. One restore runs at a time. No file held it; it is written from the
 * screen and the store's other callers.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.service.deleted.DeletedPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeletedPostViewModel(
    private val service: NostrService,
    @JvmField val notificationHelper: NotificationHelper,
    private val feed: FeedRepository,
) : ViewModel() {
    private val _posts = MutableStateFlow<List<DeletedPost>>(emptyList())
    val posts: StateFlow<List<DeletedPost>> = _posts.asStateFlow()

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _restoringId = MutableStateFlow<String?>(null)
    val restoringId: StateFlow<String?> = _restoringId.asStateFlow()

    init {
        // The first version value loads the list; every later change reloads it.
        viewModelScope.launch {
            notificationHelper.version.collect { load() }
        }
    }

    /** Reads the active account's copies, dropping (and saving without) the expired ones. */
    private suspend fun load() {
        val pubkey = service.resolveActiveNpub()
        val kept = withContext(Dispatchers.IO) {
            if (pubkey.isEmpty()) return@withContext emptyList()
            synchronized(notificationHelper.storeLock) {
                val stored = notificationHelper.postsFor(pubkey)
                val pruned = NotificationHelper.prune(stored, System.currentTimeMillis())
                if (pruned.size != stored.size) notificationHelper.savePosts(pubkey, pruned)
                pruned
            }
        }
        _posts.value = kept
        _isLoading.value = false
    }

    /**
     * Republishes [post]; once a relay accepted it, restorePost drops its copy (cancelNotification),
     * and the copy stays when it failed.
     */
    fun restore(post: DeletedPost) {
        if (_restoringId.value != null) return
        _restoringId.value = post.id
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) { restorePost(service, post, notificationHelper, feed) }
            } finally {
                _restoringId.value = null
            }
        }
    }

    /** Drops [post]'s copy for good, with its notification; it can't be un-deleted afterwards. */
    fun deleteForever(post: DeletedPost) {
        viewModelScope.launch(Dispatchers.IO) { notificationHelper.cancelNotification(post.id, post.pubkey) }
    }
}

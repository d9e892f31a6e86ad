/*
 * Uploads post attachments and tracks each one's state in a flow keyed by attachment id. sendPosts
 * walks the attachments in order, reuses an upload this account already owns, uploads the rest
 * through sendPost, and stops at the first failure. sendPost holds the mutex across the whole
 * upload, so uploads run one at a time, and it records progress and results through putState.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import com.jaldafen.data.model.QueuedMediaPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MediaPostQueue(
    val store: CoroutineScope,
    val uploader: suspend (Attachment, Boolean, PostingAccount.Lock, (Float) -> Unit) -> UploadStatus,
    val accountProvider: () -> Any?,
    val mediaPoster: (Attachment) -> QueuedMediaPost.Media,
) {
    var primaryListener: ComposerActionLambda? = null
    var secondaryListener: ComposerActionLambda? = null
    /**
     * putState replaces this map with a new one rather than mutating it, so collectors of
     * stateView see each change as a new map.
     */
    val stateFlow = MutableStateFlow(emptyMap<String, UploadStatus>())
    val stateView = stateFlow.asStateFlow()
    /**
     * Reads of this map synchronize on the map itself.
     */
    val sessionsByKey = LinkedHashMap<String, Job>()
    val mutex = Mutex()
    suspend fun sendPosts(list: List<Attachment>, lock: PostingAccount.Lock): Any {
        val media = ArrayList<QueuedMediaPost.Media>()
        var servers: List<String> = emptyList()
        for (attachment in list) {
            if (attachment.hostedUrl != null) {
                media.add(mediaPoster.invoke(attachment))
                continue
            }
            val session = synchronized(sessionsByKey) { sessionsByKey[attachment.attachmentId] }
            // Let a running upload of the same attachment finish before reading its state
            session?.join()
            var state = stateFlow.value[attachment.attachmentId]
            // A success is kept here only when it has a URL that is not owned by this account's
            // hex. Its URL becomes previousUrl, which forces a re-upload.
            var foreignUpload = state as? UploadSuccess
            if (foreignUpload != null) {
                val hex = lock.hex
                if (foreignUpload.media.url == null || UploadStates.isOwnedBy(foreignUpload, hex)) {
                    foreignUpload = null
                }
            }
            val previousUrl = foreignUpload?.media?.url
            // Upload unless this account already has an upload with a URL
            if (state !is UploadSuccess || state.media.url == null || previousUrl != null) {
                putState(attachment.attachmentId, UploadIdle)
                // The second argument becomes true once an earlier attachment in the list has
                // reported a non-empty server list.
                sendPost(attachment, servers.isNotEmpty(), lock)
                state = stateFlow.value[attachment.attachmentId]
                val newUrl = (state as? UploadSuccess)?.media?.url
                // For example, another account's URL a replaced by a new URL b calls
                // secondaryListener(a, b). A failed re-upload calls it with null as the new URL.
                if (previousUrl != null && newUrl != previousUrl) {
                    secondaryListener?.invoke(previousUrl, newUrl)
                }
            }
            if (state !is UploadSuccess) {
                return if (state is UploadFailure) {
                    SendFailure(state.message)
                } else {
                    SendFailure("Your post wasn't sent: the photo couldn't be saved on this device. Try again in a moment.")
                }
            }
            // The last attachment with a non-empty server list decides the servers that are
            // returned.
            if (state.servers.isNotEmpty()) {
                servers = state.servers
            }
            media.add(state.media.copy(alt = attachment.altText))
        }
        return SessionResult(media, servers)
    }
    suspend fun sendPost(attachment: Attachment, isVideo: Boolean, lock: PostingAccount.Lock?) {
        val result = mutex.withLock {
            putState(attachment.attachmentId, UploadProgress(0.0f))
            // A null lock falls back to the provider's account, cast to a lock. Each progress
            // value replaces the state under the same key.
            uploader(
                attachment, isVideo,
                lock ?: accountProvider.invoke() as PostingAccount.Lock,
            ) { progress: Float -> putState(attachment.attachmentId, UploadProgress(progress)) }
        }
        // Only record the result while the attachment is still tracked
        if (stateFlow.value.containsKey(attachment.attachmentId)) {
            putState(attachment.attachmentId, result)
            if (result is UploadSuccess) {
                primaryListener?.invoke(attachment, result)
            }
        }
    }
    fun putState(key: String, state: UploadStatus) {
        // Copy-on-write: an empty map becomes a single-entry map. Otherwise a LinkedHashMap copy
        // keeps insertion order and the key's existing slot. update retries if another writer
        // changed the value in between.
        stateFlow.update { current -> if (current.isEmpty()) java.util.Collections.singletonMap(key, state) else LinkedHashMap(current).apply { put(key, state) } }
    }
}

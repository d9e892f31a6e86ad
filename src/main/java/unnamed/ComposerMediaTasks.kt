/*
 * The composer's (NoteComposerViewModel) own jobs around media and mentions, written from its
 * calls:
 * - UploadRunner: the upload queue's (MediaPostQueue) uploader: one attachment's file goes to the
 *   Blossom servers under the account lock (performUpload, the home vault marked busy while it
 *   works, as BlossomService.uploadForAccount does); hosted, or kept on this device until a server
 *   answers, it is an UploadSuccess, otherwise an UploadFailure. A picked attachment has no local
 *   file yet: the photo post's upload (PhotoPostUpload) copies its Uri into the cache and uploads that.
 * - MirrorPrefetch (kind 5): started when the composer opens with Blossom mirrors set: each mirror
 *   is reached once (a HEAD request on its base URL through BlossomService's mirror client), so the
 *   first upload doesn't wait for name lookup and the TLS handshake. My reading of "prefetch": the
 *   callers fix only that it runs for the active mirrors on the service's scope.
 * - MediaCleanup.deleteUploads: the composer closes without posting: each upload of this account
 *   that the kept text no longer names is deleted from the server that holds it (Blossom BUD-02:
 *   DELETE <server>/<sha256> with a signed kind-24242 "delete" authorization) and from this device
 *   (BlossomService.deleteBlob).
 * - MentionSearch (kind 2): asks the search relays (NostrService.startGlobalSearch) for profiles
 *   matching the '@' query once it has two characters; the profiles found join the known ones and,
 *   while the query is still the one typed, the suggestions (those already shown first, at most
 *   MentionSupport.MAX_RESULTS). searchingState is set until the first answer, at most 10 s (my
 *   reading of how long to show it).
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.GlobalSearchResults
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.data.model.QueuedMediaPost
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request

class UploadRunner(
    private val viewModel: NoteComposerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Attachment, Boolean, PostingAccount.Lock, (Float) -> Unit) -> UploadStatus {
    override suspend fun invoke(attachment: Attachment, serversKnown: Boolean, lock: PostingAccount.Lock, progress: (Float) -> Unit): UploadStatus {
        val file = attachment.localFile
            ?: return PhotoPostUpload(viewModel, attachment, lock, true) { it }.invoke() as UploadStatus
        val mime = attachment.mimeType ?: "application/octet-stream"
        val service = viewModel.blossomService
        val result = try {
            performUpload(service, FileSource2(file), mime, file.name, true, true, lock)
        } finally {
            service.homeVaultRef.setBusy(false)
        }
        val hash = attachment.sha256 ?: withContext(Dispatchers.IO) { BlossomService.sha256Hex(file) }
        val outcome = result.outcome
        val url = when (outcome) {
            is UploadedTo -> outcome.url
            else -> result.localUrl
        } ?: return UploadFailure("The file couldn't be uploaded")
        progress(1f)
        val servers = if (outcome is UploadedTo) listOfNotNull(serverOf(url)) else emptyList()
        val media = QueuedMediaPost.Media(url, mime, hash, null, null, attachment.altText, attachment.byteCount ?: file.length())
        return UploadSuccess(media, servers, false, lock.hex)
    }
}

/** The scheme and host (and port) of [url], the Blossom server that serves it. */
internal fun serverOf(url: String): String? {
    val parsed = runCatching { java.net.URI(url) }.getOrNull() ?: return null
    val scheme = parsed.scheme ?: return null
    val authority = parsed.rawAuthority ?: return null
    return "$scheme://$authority"
}

class MirrorPrefetch(
    private val mirrors: List<String>,
    private val service: BlossomService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind.toInt() == 5) { "MirrorPrefetch has no kind $kind" }
        for (mirror in mirrors) {
            scope.launch(Dispatchers.IO) {
                runCatching {
                    val request = Request.Builder().url(mirror).head().build()
                    service.mirrorClient.newCall(request).execute().close()
                }
            }
        }
    }
}

object MediaCleanup {
    @JvmStatic
    fun deleteUploads(viewModel: NoteComposerViewModel, orphans: List<*>, scope: CoroutineScope, lock: PostingAccount.Lock) {
        val service = viewModel.blossomService
        for (item in orphans) {
            val media = item as QueuedMediaPost.Media
            val url = media.url ?: continue
            val hash = media.hash ?: BlossomService.blobHashOf(url) ?: continue
            scope.launch(Dispatchers.IO) {
                service.deleteBlob(hash)
                val server = serverOf(url) ?: return@launch
                // A local URL is this device's own relay: deleteBlob already removed it.
                if (service.isLocalUrl(url)) return@launch
                val auth = service.signAuthTags(listOf("delete"), hash, lock)
                if (auth.isEmpty()) return@launch
                val request = Request.Builder().url("$server/$hash").delete().header("Authorization", "Nostr $auth").build()
                runCatching {
                    service.selectEndpoint(url).newCall(request).execute().use { response ->
                        if (!response.isSuccessful && response.code != 404) Log.w("NoteComposer", "Delete of ${hash.take(8)} from $server: HTTP ${response.code}")
                    }
                }.onFailure { Log.w("NoteComposer", "Delete of ${hash.take(8)} from $server failed: ${it.message}") }
            }
        }
    }
}

class MentionSearch(
    private val viewModel: NoteComposerViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind.toInt() == 2) { "MentionSearch has no kind $kind" }
        val service = viewModel.accountSession
        // One handle per composer, so a newer query's search replaces the running one.
        val handle = synchronized(handles) { handles.getOrPut(viewModel) { SearchHandle() } }
        viewModel.searchingState.value = true
        try {
            // The coordinator hands over its ranked pool after each relay that added something;
            // every delivery is merged, and the searching flag ends with the first one (or the timeout).
            withTimeoutOrNull(SEARCH_TIMEOUT_MS) {
                suspendCancellableCoroutine<Unit> { cont ->
                    service.startGlobalSearch(query, handle) { value ->
                        merge(service, value as? GlobalSearchResults)
                        if (cont.isActive) cont.resume(Unit)
                        Unit
                    }
                }
            }
        } finally {
            viewModel.searchingState.value = false
        }
    }

    private fun merge(service: NostrService, results: GlobalSearchResults?) {
        val found = results?.profiles.orEmpty()
        if (found.isEmpty()) return
        upsertProfiles(service, found)
        if (viewModel.mentionQuery != query) return
        @Suppress("UNCHECKED_CAST")
        val shown = viewModel.mentionResultsState.value as List<FeedProfile>
        viewModel.mentionResultsState.value = (shown + found).distinctBy { it.pubkey }.take(MentionSupport.MAX_RESULTS)
    }

    private companion object {
        const val SEARCH_TIMEOUT_MS = 10_000L
        val handles = WeakHashMap<NoteComposerViewModel, SearchHandle>()
    }
}

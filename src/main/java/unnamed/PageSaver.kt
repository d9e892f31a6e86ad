/*
 * Makes an encrypted private copy of a shared page (a claimed share draft, AccountKey). When the
 * item has files, the first file is read from the share queue (DraftStore2); otherwise the page
 * URL is fetched as a PDF. Progress text goes to status. Each early stop returns a message string,
 * and success returns what privateStore.savePrivateCopy returns. pageTitle finds the URL used both
 * for the fetch and for the copy.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.jaldafen.data.model.PostingAccount
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class PageSaver(
    private val context: Context,
    private val privateStore: PrivateCopyManager,
    private val client: NostrService,
) : ViewModel() {

    private val queue: DraftStore2 = ShareQueueFactory.create(context)

    /** The share queue the kept drafts are stored in, as the queue's removals reach it. */
    @JvmField val database: DraftStore2 = queue

    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy.asStateFlow()

    private val _status = MutableStateFlow<String?>(null)
    val status: StateFlow<String?> = _status.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private val _saved = MutableStateFlow(false)
    val saved: StateFlow<Boolean> = _saved.asStateFlow()

    /** The share draft being kept, while PostingLockContinuation3 keeps it. */
    val pendingLock = MutableStateFlow<AccountKey?>(null)
    internal val lockInProgress: MutableStateFlow<Boolean> get() = _busy
    internal val lockError: MutableStateFlow<String?> get() = _error
    internal val lockSucceeded: MutableStateFlow<Boolean> get() = _saved

    /** The kept draft leaves the share queue (PendingTaskCoroutine 22: database.remove of its id). */
    suspend fun storeLock(item: AccountKey) {
        @Suppress("UNCHECKED_CAST")
        (PendingTaskCoroutine(this, item, null, 22.toByte()) as suspend (Any?) -> Any?).invoke(null)
    }

    /**
     * Keeps [item] as a private copy for the active account (PostingLockContinuation3): the draft
     * is pending and the saver busy meanwhile; true once it is kept and has left the share queue,
     * false with the message in [error] otherwise.
     */
    suspend fun keep(item: AccountKey): Boolean {
        _error.value = null
        _saved.value = false
        pendingLock.value = item
        _busy.value = true
        PostingLockContinuation3(this, item, SigningHelper.currentLock(client)).run()
        return _saved.value
    }

    /**
     * Only the first file is used, even when several are shared.
     */
    suspend fun savePagePdf(item: AccountKey, account: PostingAccount.Lock): String? {
        val files = item.files
        val file = files.firstOrNull()

        val name: String
        val bytes: ByteArray
        val mime: String

        if (file == null) {
            // With no file, a URL is required, and pageTitle gives null when neither source.url
            // nor source.text holds one.
            val url = pageTitle(item) ?: return "Nothing to keep."
            _status.value = "Saving the page as a PDF…"
            val fetched = NostrSignerHelper.KIND_0.fetchPageAsPdf(context, url)
            if (fetched == null) {
                return "Couldn't load that page to save it."
            }
            bytes = fetched as ByteArray
            val title = item.source.title ?: ""
            // Keep only letters, digits, spaces, dots, underscores and dashes in the file name
            val cleaned = Pattern.compile("[^\\p{L}\\p{N} ._-]").matcher(title).replaceAll("")
            // Example: the title "My Page..." becomes "My Page" after trim and trimEnd. A title
            // such as "???" cleans to empty and falls back to "page.pdf". Names are cut to 80
            // characters.
            val base = cleaned.trim().trimEnd('.').take(80)
            name = (if (base.isEmpty()) "page" else base) + ".pdf"
            mime = "application/pdf"
        } else {
            // The file must resolve, must be a regular file and must be at most 100,000,000 bytes;
            // each failure returns a message instead of throwing.
            val target = queue._resolveAttachmentFile(item, file)
            if (target == null) {
                return "The shared file is missing."
            }
            if (!target.isFile) {
                return "The shared file is missing."
            }
            if (target.length() > 100000000L) {
                return "Too big for a private copy (100 MB at most)."
            }
            val capturedFile = target
            val job = Dispatchers.IO
            // The whole file is loaded into memory on Dispatchers.IO, which keeps the blocking
            // read off the caller's dispatcher.
            bytes = withContext(job) { capturedFile.readBytes() }
            name = file.name
            mime = file.mime
        }

        _status.value = "Encrypting and saving\u2026"
        // pageTitle is computed again here, so a file copy also records the page URL when one
        // exists, or null otherwise.
        return privateStore.savePrivateCopy(
            bytes,
            name,
            mime,
            pageTitle(item),
            item.source.title,
            account
        )
    }

    companion object {

        /**
         * Prefers source.url, trimmed, if it fully matches UrlPatterns.eventUrl. Otherwise it
         * returns the first UrlPatterns.eventUrlInText match in source.text, or null. Example: a blank url
         * fails the full match and falls through to the text search.
         */
        fun pageTitle(event: AccountKey): String? {
            var url: String? = event.source.url
            if (url != null) {
                url = url.trim()
            }
            if (url != null) {
                url = url.takeIf { r ->
                    UrlPatterns.eventUrl.matches(r)
                }
            }
            if (url != null) {
                return url
            }
            val text = event.source.text
            if (text != null) {
                val match = UrlPatterns.eventUrlInText.find(text)
                if (match != null) {
                    return match.value
                }
            }
            return null
        }
    }
}

/*
 * Publishes a highlight event for a page. It checks the text and the requested account, resolves a
 * source URL, builds the event tags, and sends them through the Nostr service under an account
 * lock. Every outcome is returned as one of a fixed set of result values rather than thrown.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import kotlinx.coroutines.CancellationException

class HighlightPublisher(
    private val store: ConfigStore2,
    private val publisher: NostrService,
) : EventSource {
    companion object {
        fun findSource(
            params: PageSource,
        ): String? {
            // The explicit URL is used only when the whole trimmed field matches the exact
            // pattern; otherwise the first in-text match is used, or null when neither pattern
            // finds one.
            val explicit = params.content.url?.trim()?.takeIf { UrlPatterns.exactUrl.matches(it) }
            if (explicit != null) return explicit
            val tag = params.content.text?.let { UrlPatterns.urlInText.find(it) }
            return tag?.value
        }
    }
    override fun isAvailable(): Boolean = true
    suspend fun publishHighlight(
        params: PageSource,
        highlightedText: String,
        comment: String,
        contextUrl: String?,
    ): Any? {
        val requestedAccount = params.account
        val text = highlightedText.takeIf { it.isNotBlank() } ?: return EmptyHighlight
        // A request pinned to an account other than the active or owner account is refused before
        // anything is built.
        if (requestedAccount != null &&
            requestedAccount != store.config.state.value.activeOrOwnerNpub()
        ) {
            return AccountChanged
        }
        // The page's own URL wins; the context URL is consulted through SourceUrls only when none
        // is found.
        val sourceUrl = findSource(params) ?: contextUrl?.let { SourceUrls.fromContext(it) }
        val tags = buildList {
            if (!sourceUrl.isNullOrBlank()) {
                add(listOf("r", sourceUrl.trim(), "source"))
            }
            comment.trim().takeIf { it.isNotEmpty() }?.let {
                add(listOf("comment", it))
            }
            // The alt tag is always added, so the tag list is never empty.
            add(listOf("alt", "Highlight: \"${text.trim()}\""))
        }
        val account = requestedAccount ?: store.config.state.value.activeOrOwnerNpub()
        val npub = publisher.encodeNpub(account) ?: return PublishFailed
        val lock = PostingAccount.Lock(
            account = account,
            activeNpub = npub,
        )
        // An AccountChangedException raised while sending under the lock maps to AccountChanged;
        // any other non-cancellation failure becomes a null event and so PublishFailed.
        val event = try {
            publisher.fetchEventsFromRelays(
                // highlight event kind
                kind = 9802,
                text = text.trim(),
                tags = tags,
                requiresAuth = false,
                lock = lock,
            )
        } catch (_: PostingAccount.AccountChangedException) {
            return AccountChanged
        } catch (exception: CancellationException) {
            // Rethrown so that cancelling the coroutine still cancels it instead of being reported
            // as a failure.
            throw exception
        } catch (_: Exception) {
            null
        }
        return if (event != null) {
            // A returned event is handed to handleEvent before success is reported.
            publisher.handleEvent(event, null)
            Published
        } else {
            PublishFailed
        }
    }
}

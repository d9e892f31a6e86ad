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
            params: AccountKey,
        ): String? {
            // The explicit URL is used only when the whole trimmed field matches the exact
            // pattern; otherwise the first in-text match is used, or null when neither pattern
            // finds one.
            val explicit = params.source.url?.trim()?.takeIf { UrlPatterns.eventUrl.matches(it) }
            if (explicit != null) return explicit
            val tag = params.source.text?.let { UrlPatterns.eventUrlInText.find(it) }
            return tag?.value
        }
    }
    override fun isAvailable(): Boolean = true
    suspend fun publishHighlight(
        params: AccountKey,
        highlightedText: String,
        comment: String,
        contextUrl: String?,
    ): Any? {
        val requestedAccount = params.account
        val text = highlightedText.takeIf { it.isNotBlank() } ?: return EmptyHighlight
        // A request pinned to an account other than the active or owner account is refused before
        // anything is built.
        if (requestedAccount != null &&
            requestedAccount != store.configFlow.value.activeOrOwnerNpub()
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
        val account = requestedAccount ?: store.configFlow.value.activeOrOwnerNpub()
        val hex = NostrService.decodeNpub(account) ?: return PublishFailed
        val lock = PostingAccount.Lock(
            npub = account,
            hex = hex,
        )
        // An AccountChangedException raised while sending under the lock maps to AccountChanged;
        // any other non-cancellation failure becomes a null event and so PublishFailed.
        val event = try {
            SigningHelper.publishEvent(
                publisher,
                // highlight event kind
                kind = 9802,
                content = text.trim(),
                tags = tags,
                useOwnerKey = false,
                lock = lock,
                nip40Expiration = false,
                createdAt = System.currentTimeMillis() / 1000,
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

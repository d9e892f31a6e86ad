/*
 * Publishes a composed note from the view model's state. run wraps the whole attempt: it sets the
 * busy flags, saves a draft and shows a warning if the account changes mid-post, and shows an
 * error message for any other failure. publish uploads any attachments to get a plan and calls
 * awaitHavenRecatalog. processPlan then builds the content and the tags (media URLs, quote link,
 * q, p and reference tags) and passes them to sendFinal. sendFinal either queues the post while
 * some media still has no URL, or signs it and hands it to postManager. The same lock is passed to
 * the upload, signing and author-registration calls.
 */
package unnamed

import android.util.Log

import com.jaldafen.data.model.Draft
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.MediaUploadOutcomeMessage
import com.jaldafen.data.model.NoteTagging
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.data.model.QueuedMediaPost
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.flow.update

/**
 * Holds the inputs for one publish attempt. draftTimestamp decides whether the stored draft is
 * deleted after a queued post, and onComplete runs only when viewModel.started is false.
 */
class PublishNoteAction(
    private val viewModel: NoteComposerViewModel,
    private val lock: PostingAccount.Lock,
    private val draftTimestamp: Long?,
    private val onComplete: () -> Unit,
    private val noteText: String,
) {
    /**
     * Success returns at once, so resetSendState at the end runs only after a caught exception;
     * the success paths in sendFinal reset the send state themselves.
     */
    suspend fun run() {
        viewModel.busyState.value = true
        viewModel.errorMessageState.value = null
        try {
            publish()
            return
        } catch (e: PostingAccount.AccountChangedException) {
            // A draft is saved only when there is text to keep, and the message below tells the
            // user whether one was saved.
            if (!noteText.isBlank()) {
                viewModel.draftRepoProvider.save(
                    Draft(
                        id = viewModel.draftKey,
                        content = viewModel.normalizeContent(noteText),
                        replyToId = viewModel.replyToId,
                        quoteId = viewModel.currentNoteId(),
                    )
                )
            }
            val message = if (noteText.isBlank()) {
                "The account changed while this was posting, so it was not sent. Switch back and post again."
            } else {
                "The account changed while this note was posting, so it was not sent. Your note is saved as a draft."
            }
            viewModel.toastManager.show(message, ToastTone.WARNING, 6000L)
            viewModel.errorMessageState.value = message
        } catch (e: Exception) {
            Log.e("ComposeNote", "publish failed", e)
            viewModel.showError(e.message ?: "Failed to publish")
        }
        // Reached only from the catch branches.
        viewModel.resetSendState()
    }

    private suspend fun publish() {
        // A null plan means there are no attachments; otherwise the attachments are uploaded under
        // the lock to produce a Failed or Ready plan.
        val plan: MediaSendResult? = if (viewModel.attachmentsState.value.isEmpty()) {
            null
        } else {
            viewModel.sendingState.value = true
            // The upload status is set only when the media count is above zero; otherwise it is
            // null.
            viewModel.statusState.value = viewModel.attachmentsState.value.count()
                .takeIf { it > 0 }
                ?.let { NoteComposerViewModel.uploadingStatus(it) }
            viewModel.listeners.clear()
            val result = viewModel.uploader.sendPosts(viewModel.attachmentsState.value, lock) as MediaSendResult
            // These flags are cleared only if sendPosts returns normally; a throw goes straight to
            // run's catch.
            viewModel.sendingState.value = false
            viewModel.statusState.value = null
            result
        }
        awaitHavenRecatalog()

        processPlan(plan)
    }

    private suspend fun processPlan(plan: MediaSendResult?) {
        val typed = viewModel.textState.value.trim()
        // Typed text is trimmed, and the resolved noteText is used only when the typed text is
        // blank.
        val text = viewModel.normalizeContent(if (typed.isBlank()) viewModel.resolveText(noteText) else typed)
        var content = text

        var descriptors: List<NoteTagging.MediaDescriptor> = emptyList()
        val ready: SessionResult? = when (plan) {
            null -> null
            is SendFailure -> {
                viewModel.showError(plan.message)
                viewModel.resetSendState()
                return
            }
            is SessionResult -> {
                // URLs are appended only when every media item has one; otherwise descriptors
                // stays empty and sendFinal takes the queue path. Example: content "hi" and one
                // URL U that is not in it gives "hi\nU".
                if (plan.media.all { it.url != null }) {
                    descriptors = plan.media.map { it.descriptor() }
                    descriptors.forEach { d ->
                        if (!content.contains(d.url)) content += "\n" + d.url
                    }
                }
                plan
            }
        }
        // Snapshot taken before the quote link is appended; it becomes the draft content and the
        // content passed to postManager.
        val contentBeforeQuote = content

        val (authorFollows, kind) = viewModel.baseTagsAndKind()

        val tags = authorFollows.toMutableList()
        var quoteTag: String? = null

        val quotedId = viewModel.currentNoteId()
        quotedId?.let { eventId ->
            val quoted = viewModel.loadQuotedNote()
            val authorPubkey = quoted?.pubkey.orEmpty()
            // The q tag has an empty third slot, and its pubkey is empty when the quoted note
            // cannot be loaded; a p tag is added only for a non-empty author that has none yet.
            tags.add(listOf("q", eventId, "", authorPubkey))
            if (authorPubkey.isNotEmpty() && tags.none { it.size >= 2 && it[0] == "p" && it[1] == authorPubkey }) {
                tags.add(listOf("p", authorPubkey))
            }
            // If the id cannot be converted, no nostr link is appended and quoteTag stays null.
            HavenBridge.hexToNote1(eventId)?.let { note ->
                quoteTag = "\nnostr:$note"
                content += "\nnostr:$note"
            }
        }

        // Quote tags found in the text are added only when no q tag with the same id exists, so
        // the current quote is not duplicated.
        quoteTagsIn(text).forEach { quotePair ->
            if (tags.none { it.size >= 2 && it[0] == "q" && it[1] == quotePair[1] }) tags.add(quotePair)
        }

        tags.addAll(viewModel.resolveReferenceTags(text, tags))
        // The emoji tags (NIP-30) of the custom emoji that the text names by :shortcode:.
        @Suppress("UNCHECKED_CAST")
        tags.addAll(EmojiSearchHelper.searchEmojis(viewModel, text) as List<List<String>>)

        sendFinal(text, content, contentBeforeQuote, ready, descriptors, tags, kind, quotedId, quoteTag)
    }

    private suspend fun sendFinal(
        text: String,
        content: String,
        contentBeforeQuote: String,
        ready: SessionResult?,
        descriptors: List<NoteTagging.MediaDescriptor>,
        tags: MutableList<List<String>>,
        kind: Int,
        quotedId: String?,
        quoteTag: String?,
    ) {
        // servers is used only for the toast labels on the queued path.
        val mediaList = ready?.media ?: emptyList()
        val servers = ready?.servers ?: emptyList()

        // Some media has no URL yet, so the post is queued instead of being signed now.
        if (mediaList.isNotEmpty() && mediaList.any { it.url == null }) {
            // Mentions come from the text plus the quote link, because content with URLs is built
            // later from the queued item.
            tags.addAll(
                viewModel.mentionTags(
                    text + (quoteTag ?: ""),
                    tags,
                )
            )
            val npub = lock.npub
            val queuedContent = ComposeMedia.contentWithUrls(text, mediaList.mapNotNull { it.url })
            val queued = QueuedMediaPost(
                accountNpub = npub,
                content = queuedContent,
                media = mediaList,
                quoteTag = quoteTag,
                tags = tags,
                kind = kind,
            )
            viewModel.mediaQueue.enqueue(queued)
            viewModel.autosaveJob?.cancel()
            val draftRepo = viewModel.draftRepoProvider
            val key = viewModel.draftKey
            val saved = draftRepo.findDraft(key)
            // The stored draft is kept only if it is newer than draftTimestamp. Example: updatedAt
            // 200 with timestamp 150 keeps it, while 150 with 150 deletes it.
            if (saved == null || draftTimestamp == null || saved.updatedAt <= draftTimestamp) {
                draftRepo.delete(key)
            }
            val havenConfig: HavenConfig = viewModel.conf.configFlow.value as HavenConfig
            val macRelayLabel = havenConfig.macRelayHttpsURL
                .takeIf { it.isNotEmpty() }
                ?.let { viewModel.relayLabel(it) }
            val serverLabels = servers.mapNotNull { viewModel.relayLabel(it) }
            viewModel.toastManager.show(
                MediaUploadOutcomeMessage.queued(serverLabels, macRelayLabel),
                ToastTone.WARNING,
                4000L,
            )
            viewModel.releaseAttachments(viewModel.attachmentsState.value)
            viewModel.resetSendState()
            if (!viewModel.cleared) onComplete()
            return
        }

        // On the signing path, mention, hashtag and imeta tags are taken from the final content,
        // which includes the media URLs and the quote link.
        tags.addAll(viewModel.mentionTags(content, tags))
        tags.addAll(NoteTagging.hashtagTags(content))
        tags.addAll(NoteTagging.imetaTags(descriptors))

        val event: NostrEvent? = viewModel.accountSession.sendPostEvent(kind, content, tags, lock = lock)
        // On a null signature the error is shown and the method returns before any attachments are
        // released.
        if (event == null) {
            Log.e("ComposeNote", "signEventAsync returned null for kind=$kind")
            viewModel.showError("Failed to sign note")
            viewModel.resetSendState()
            return
        }
        viewModel.accountSession.checkAccountUnchanged(lock, event.pubkey)
        // The note is added to the pending notes before publishing, so the feed can show it before
        // relays confirm it.
        viewModel.noteRepository.pendingNotes.update {
            it + FeedNote.fromEvent(
                event.id,
                event.pubkey,
                content,
                tags,
                event.createdAt,
                kind,
            )
        }

        val sentNote = viewModel.replyToId?.let { viewModel.noteRepository.findNote(it) }
        val sentQuote = viewModel.loadQuotedNote()

        viewModel.autosaveJob?.cancel()
        val post = Draft(
            id = viewModel.draftKey,
            content = contentBeforeQuote,
            pubkey = event.pubkey,
            replyToId = viewModel.replyToId,
            quoteId = quotedId,
        )
        // Both callbacks receive the same draft and draftTimestamp, so a failure can restore the
        // text without the quote link.
        viewModel.postManager.publish(
            signedEvent = event,
            content = contentBeforeQuote,
            sentNote = sentNote,
            sentQuote = sentQuote,
            listKey = viewModel.draftKey,
            parentId = viewModel.replyToId,
            quoteToId = viewModel.quoteToId,
            onSuccess = { viewModel.onNotePublished(post, draftTimestamp) },
            onFailure = { viewModel.onNotePublishFailed(post, draftTimestamp) },
        )
        viewModel.releaseAttachments(viewModel.attachmentsState.value)

        viewModel.resetSendState()
        if (!viewModel.cleared) onComplete()
    }

}

/*
 * NoteComposerViewModel's media record for an attachment that is already hosted (MediaPostQueue
 * .sendPosts takes it as is instead of uploading it): the hosted URL with the attachment's type,
 * hash, alt text and size; the dimensions are not known for it.
 */
package unnamed

import com.jaldafen.data.model.QueuedMediaPost

class ComposerUploadListener(@Suppress("unused") private val viewModel: NoteComposerViewModel) : (Attachment) -> QueuedMediaPost.Media {
    override fun invoke(attachment: Attachment): QueuedMediaPost.Media =
        QueuedMediaPost.Media(
            attachment.hostedUrl,
            attachment.mimeType,
            attachment.sha256,
            null,
            null,
            attachment.altText,
            attachment.byteCount,
        )
}

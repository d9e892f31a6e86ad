/*
 * The DM send step of DirectMessageManager (MediaUploader.uploadMedia calls it for the text and for
 * the attachment). The message is shown at once as SENDING in the peer's conversation; then a NIP-04
 * send goes through sendEncryptedDm, and a NIP-17 send builds the rumor (kind 14 for text, kind 15
 * for a file with its file tags and the given created_at) and seals and publishes it through
 * DirectMessageSender, under the generation current when the send was queued.
 */
package unnamed

import com.jaldafen.service.DMMessage
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Sends [text] to [recipient] (hex key). [nip04] picks the old kind-4 DM; [attachment] is an
 * uploaded file with the created_at its rumor takes (0: now), sent instead of the text.
 */
suspend fun DirectMessageManager.send(
    text: String,
    recipient: String,
    nip04: Boolean,
    attachment: Pair<MediaAttachment, Long>?,
) {
    val epoch = generation
    val localId = UUID.randomUUID().toString()
    val file = attachment?.first
    // A file message carries the file's URL as its content.
    val content = file?.url ?: text
    val createdAt = attachment?.second?.takeIf { it > 0L } ?: (System.currentTimeMillis() / 1000L)
    val pending = DMMessage(localId, content, createdAt, currentPubkey(), true, nip04, DMSendState.SENDING)
    withContext(Dispatchers.Main.immediate) { AppUtilities.appendDmMessage(this@send, recipient, pending) }
    if (nip04) {
        sendEncryptedDm(this, content, recipient, epoch, localId)
        return
    }
    val fileTags: List<List<String>> = if (file == null) emptyList() else buildList {
        add(listOf("file-type", file.mimeType))
        add(listOf("x", file.hash))
        file.size?.let { add(listOf("size", it.toString())) }
        file.alt?.let { add(listOf("alt", it)) }
    }
    val rumor = DmRumor(if (file == null) 14 else 15, if (file == null) 0L else createdAt, fileTags)
    coroutineScope { DirectMessageSender(this@send, content, recipient, rumor, epoch, localId, recipient) }
}

/*
 * Drives the listing's posting state through a diVine video post. The video, a generated thumbnail
 * and the signing all use the same PostingAccount lock. The work runs uploads on IO, then signs
 * and publishes the event and sends it to diVine's relay. Afterwards it deletes the media, resets
 * the feed and calls onDone. Whether it succeeds or throws an Exception, postStatus is cleared and
 * posting is set to false at the end.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.DivinePost
import com.jaldafen.data.model.PostingAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uploads the video and its thumbnail, builds the diVine tags, signs a kind-34236 event and
 * publishes it. The event is also sent directly to wss://relay.divine.video; if that relay
 * refuses it, only a warning toast is shown.
 */
internal class DivinePostJob(
    private val listing: ListingViewModel,
    private val media: Media,
    private val caption: String,
    private val hashtags: String,
    private val lock: PostingAccount.Lock,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        // These flags are set before the try block, and are reset only after the catch, so a UI
        // bound to them always sees the attempt end.
        listing.posting.value = true
        listing.postError.value = null
        try {
            val upload = withContext(Dispatchers.IO, VideoUploadCoroutine(listing, media, lock))
            val videoSha256 = upload.first
            val videoUrl = upload.second
            // The thumbnail is a file built from media. It is deleted right after its upload, and
            // only its SHA-256 is used in the tags.
            val thumbPath = withContext(Dispatchers.IO, DivineThumbnail(listing, media))
            val thumbUpload = withContext(Dispatchers.IO, ThumbUploadCoroutine(listing, thumbPath, lock))
            val thumbSha256 = thumbUpload.first
            thumbPath.delete()
            listing.postStatus.value = "Posting…"
            // The timestamp is whole seconds, for example 12345 ms becomes 12.
            val tags = DivinePost.tags(
                videoSha256 = videoSha256,
                videoUrl = videoUrl,
                videoSize = media.file.length(),
                thumbSha256 = thumbSha256,
                durationSeconds = media.duration,
                width = media.width,
                height = media.height,
                title = caption.trim().toString(),
                hashtags = hashtags.trim().toString(),
                createdAtSeconds = System.currentTimeMillis() / 1000L,
            )
            // A null result means the event could not be signed. The message thrown here ends up
            // in postError through the catch block.
            val directResult = listing.relayClient.sendPostEvent(
                34236,
                hashtags.trim().toString(),
                tags,
                false,
                lock,
                false,
                0,
            ) ?: throw IllegalStateException(
                "Couldn't sign the post. Check your key or remote signer in Settings.",
            )
            // The signed event is handed to the client before the direct relay send.
            listing.relayClient.handleEvent(directResult, null)
            val r = RelayUtils.sendToRelay(
                listing.relayClient,
                directResult,
                DivinePost.relayUrl,
                15000,
            )
            val ok = r.first
            val reason = r.second
            // The lookup is launched in the client's own scope, so it is not tied to this job.
            listing.relayClient.scopeHolder.launch(block = EventLookupCoroutine(1, listing.relayClient, directResult.pubkey))
            // A rejection by diVine's relay does not abort the post. It only adds a toast, and
            // cleanup and onDone still run.
            if (!ok) {
                ToastManager.showError(
                    listing.toasts,
                    "Posted to your relays, but diVine's relay didn't take it: ${reason.ifBlank { "no reason given" }}",
                    4,
                )
            }
            media.file.delete()
            // The feed is reset while holding its own lock, so other users of that lock never see
            // a half-reset feed.
            synchronized(listing.feed.lock) { listing.feed.reset() }
            onDone()
        } catch (e: Exception) {
            Log.e("ModeCompose", "postDivine failed", e)
            // An account change gets an extra explanatory toast, and its message is still stored
            // in postError below.
            if (e is PostingAccount.AccountChangedException) {
                ToastManager.showError(
                    listing.toasts,
                    "The account changed while this was posting, so it was not sent. Switch back and post again.",
                    6,
                )
            }
            // Exceptions with no message fall back to a generic text.
            val it = e.message ?: "Couldn't post the diVine."
            listing.postError.value = it
        }
        listing.postStatus.value = null
        listing.posting.value = false
    }
}

/*
 * Drives MediaPostQueue with a fake uploader that records "attachment@npub" for each call, reports
 * half progress, and fails only the attachment named "bad". The account supplier always gives ann,
 * and hosted attachments map straight to media. Three sends run in order and share the queue's
 * state. The first stops at the failure, the second reuses the earlier success, and the third,
 * sent as bob, uploads anew.
 */
package unnamed

import android.net.Uri
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.data.model.QueuedMediaPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A post's attachments are uploaded one by one, the account's own uploads reused, stopping at the first failure. */
@RunWith(RobolectricTestRunner::class)
class MediaPostQueueTest {
    /**
     * Each Lock pairs an npub with a 64-character hex key, and the fake uploader returns that key
     * in its success result.
     */
    private val ann = PostingAccount.Lock("npub1ann", "aa".repeat(32))
    private val bob = PostingAccount.Lock("npub1bob", "bb".repeat(32))
    private val uploads = mutableListOf<String>()

    private fun media(url: String?, alt: String? = null) = QueuedMediaPost.Media(url, "image/png", null, null, null, alt, null)

    /**
     * Unconfined, so work the queue launches starts on the calling thread inside runBlocking.
     */
    private val queue = MediaPostQueue(
        CoroutineScope(Dispatchers.Unconfined),
        { attachment, _, lock, progress ->
            uploads += "${attachment.attachmentId}@${lock.npub}"
            progress(0.5f)
            // Only this id fails, and its message becomes the SendFailure's message.
            if (attachment.attachmentId == "bad") UploadFailure("The server refused the file.")
            else UploadSuccess(media("https://b.example/${attachment.attachmentId}/${lock.npub}"), listOf("https://b.example"), false, lock.hex)
        },
        { ann },
        { media(it.hostedUrl, it.altText) },
    )

    private fun attachment(id: String, alt: String = "", hosted: String? = null) =
        Attachment(id, Uri.parse("content://media/$id"), "image/png", false, null, false, 0f, alt, hosted, null, null, null)

    @Test
    fun uploadsStopAtTheFirstFailureAndTheAccountsOwnUploadsAreReused() = runBlocking {
        val hosted = attachment("h", hosted = "https://already.example/h.png")
        // The hosted attachment is never uploaded, and "never", which comes after the failure, is
        // not tried.
        val failed = queue.sendPosts(listOf(hosted, attachment("one"), attachment("bad"), attachment("never")), ann)
        assertEquals("The server refused the file.", (failed as SendFailure).message)
        assertEquals(listOf("one@npub1ann", "bad@npub1ann"), uploads)
        // The success is held in stateView under the attachment id, which is what lets the next
        // send skip that upload.
        assertTrue(queue.stateView.value["one"] is UploadSuccess)

        // Sent again without the bad file: "one" is not uploaded twice, and the alt text is carried.
        val sent = queue.sendPosts(listOf(hosted, attachment("one", alt = "a cat"), attachment("two")), ann) as SessionResult
        // Only "two" was added, so the success kept for "one" under ann was reused.
        assertEquals(listOf("one@npub1ann", "bad@npub1ann", "two@npub1ann"), uploads)
        assertEquals(
            listOf(media("https://already.example/h.png", ""), media("https://b.example/one/npub1ann", "a cat"), media("https://b.example/two/npub1ann", "")),
            sent.media,
        )
        // A single server, since every fake success lists the same one.
        assertEquals(listOf("https://b.example"), sent.servers)

        // Another account posting the same file uploads its own copy.
        val asBob = queue.sendPosts(listOf(attachment("one")), bob) as SessionResult
        // Bob's upload is appended after ann's, because a success under ann does not serve bob.
        assertEquals("two@npub1ann", uploads[2])
        assertEquals("one@npub1bob", uploads[3])
        assertEquals("https://b.example/one/npub1bob", asBob.media.single().url)
    }
}

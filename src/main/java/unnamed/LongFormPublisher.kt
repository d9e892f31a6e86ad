/*
 * Publishes a long-form draft as a four-stage coroutine, first copying and uploading the view
 * model's attached image if it has one. Stage 0 sets up the run. Stage 1 resumes after the image
 * is copied to a temporary file, stage 2 after that file is uploaded, and stage 3 after
 * sendPostEvent returns. Locals needed across a suspension are parked in imageUrlRef and the
 * spilled fields. Every run that finishes, whether it succeeds or catches an error, calls q on
 * statusMessage and r with false on publishing.
 */
package unnamed

import android.net.Uri
import android.util.Log
import com.jaldafen.data.model.LongFormDraft
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent
import java.io.File
import java.io.Serializable

class LongFormPublisher(
    val owner: ListingViewModel,
    val draft: LongFormDraft,
    val lock: PostingAccount.Lock,
    val onDone: mv3,
    completion: hi1?,
) : sf9(2, completion), cw3 {
    /**
     * What these hold depends on stage. At 1 they carry the URL holder, the owner, the account
     * lock and the MIME type. At 2 they carry the URL holder and the temporary file.
     */
    var imageUrlRef: u78? = null
    var spilledOwner: ListingViewModel? = null
    var spilledObject: Any? = null
    var spilledValue: Serializable? = null
    var stage: Byte = 0

    override fun create(value: Any?, completion: hi1): hi1 {
        return LongFormPublisher(owner, draft, lock, onDone, completion)
    }

    override fun i(value: Any?, completion: Any?): Any? {
        return (create(value, completion as hi1) as LongFormPublisher).invokeSuspend(j8a.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val t = owner
        val state = t.statusMessage
        val errorState = t.errorMessage
        val busy = t.publishing
        val suspended = yk1.COROUTINE_SUSPENDED
        val resumeStage = stage.toInt()
        // Only a fresh run calls r with true on publishing and q on errorMessage. Resumes in
        // stages 1 to 3 go straight into the try block.
        if (resumeStage == 0) {
            p83.M(result)
            busy.r(null, true)
            errorState.q(null)
        } else if (resumeStage !in 1..3) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val posted: Any?
            if (resumeStage == 3) {
                p83.M(result)
                posted = result
            } else {
                val imageUrl: u78
                if (resumeStage == 2) {
                    imageUrl = spilledValue as u78
                    val tempFile = spilledObject as File
                    p83.M(result)
                    imageUrl.n = (result as wc7).n
                    tempFile.delete()
                } else {
                    var hasImage = false
                    var copied: Any? = null
                    var mimeType: String? = null
                    var fileOwner: ListingViewModel? = null
                    var accountLock: PostingAccount.Lock? = null
                    if (resumeStage == 1) {
                        mimeType = spilledValue as String?
                        accountLock = spilledObject as PostingAccount.Lock?
                        fileOwner = spilledOwner
                        imageUrl = imageUrlRef as u78
                        p83.M(result)
                        copied = result
                        hasImage = true
                    } else {
                        imageUrl = u78()
                        val uri = t.imageUri.getValue() as Uri?
                        if (uri != null) {
                            mimeType = t.imageMimeType
                            if (mimeType == null) {
                                // The MIME type falls back in order: the view model's stored type,
                                // then the content resolver's answer for the URI, then image/jpeg
                                // when both are null.
                                mimeType = t.context.contentResolver.getType(uri)
                                if (mimeType == null) {
                                    mimeType = "image/jpeg"
                                }
                            }
                            imageUrlRef = imageUrl
                            spilledOwner = t
                            spilledObject = lock
                            spilledValue = mimeType
                            // Everything the upload needs is saved before the copy call, because a
                            // suspension returns from this method and the locals are lost. A
                            // stage-1 resume reads them back.
                            stage = 1
                            copied = d70.W(t52.p, ImageFileCopyTask(t, uri, null, 2), this)
                            if (copied === suspended) {
                                return suspended
                            }
                            accountLock = lock
                            fileOwner = t
                            hasImage = true
                        }
                    }
                    if (hasImage) {
                        // Upload the copied image and keep its URL for the draft.
                        val tempFile = copied as File
                        imageUrlRef = imageUrl
                        spilledOwner = null
                        spilledObject = tempFile
                        spilledValue = imageUrl
                        stage = 2
                        // The temporary file replaces the owner in the spilled fields, so a
                        // stage-2 resume can still delete it after storing the uploaded URL.
                        val uploaded = d70.W(t52.p, ImageUploadTask(fileOwner, tempFile, mimeType, accountLock, null), this)
                        if (uploaded === suspended) {
                            return suspended
                        }
                        imageUrl.n = (uploaded as wc7).n
                        tempFile.delete()
                    }
                }
                state.r(null, "Publishing\u2026")
                val published = draft.copy(image = imageUrl.n as String?)
                val b = t.nostrService
                val content = published.content()
                // The timestamp is in whole seconds. For example, 12,345 ms becomes 12.
                val tags = published.tags(System.currentTimeMillis() / 1000L)
                imageUrlRef = null
                spilledOwner = null
                spilledObject = null
                spilledValue = null
                stage = 3
                posted = NostrService.sendPostEvent(b, 30023, content, tags, false, lock, false, 0L, this, 216)
                if (posted === suspended) {
                    return suspended
                }
            }
            val nostrEvent = posted as NostrEvent?
            if (nostrEvent == null) {
                // A null event goes to the catch block, which turns this message into the error
                // state.
                throw IllegalStateException("Couldn't sign the post. Check your key or remote signer in Settings.")
            }
            t.nostrService.sendEventToRelays(nostrEvent, null)
            t.pendingSave?.cancel()
            onDone.invoke()
        } catch (error: Exception) {
            // Any Exception from copying, uploading, sending, relaying or onDone lands here. An
            // account change also shows a snackbar, and every failure stores the exception's
            // message or a default.
            Log.e("ModeCompose", "publishLongForm failed", error)
            if (error is PostingAccount.AccountChangedException) {
                NoteSaver.showWithLink(t.snackbarHost, "The account changed while this was posting, so it was not sent. Switch back and post again.", 6)
            }
            val message = error.message
            val s2 = message ?: "Couldn't publish."
            errorState.r(null, s2)
        }
        // These resets run after success and after a caught error. They are skipped when the
        // method returned the suspension marker, so they wait until the pending work ends.
        state.q(null)
        busy.r(null, false)
        return j8a.a
    }
}

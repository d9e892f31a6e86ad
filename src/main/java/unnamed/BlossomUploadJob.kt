/*
 * Stores a blob in the device's relay, optionally announces it through fips, and then decides how
 * to reach the outside mirrors. It either uploads now, uploads later in the background, or returns
 * a queued public-copy status. One signed header serves both the local save and every mirror
 * upload, so a signing failure aborts before anything is stored. The UploadResult pairs the status
 * with the local URL, which is non-null only after a successful local save.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.PostingAccount
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Save one blob into this device's own relay and host it on the outside Blossom mirrors.
 *
 * A failed local save never blocks the mirror uploads. Returns the delivery status
 * together with the local relay URL (null when the blob wasn't saved locally).
 */
suspend fun BlossomService.BlossomUploadJob(
    hash: String,
    lock: PostingAccount.Lock?,
    uploadSource: UploadSource,
    mimeType: String,
    announce: Boolean,
    skipMirrors: Boolean,
): UploadResult {
    val hostedHeader = signUploadAuth(hash, lock)
    // True when the upload is made for the active account itself.
    val ownKey = lock == null || lock.hex.equals(blobStore.ownerPubkey(), ignoreCase = true)
    if (hostedHeader.isEmpty()) {
        Log.e("BlossomService", "Upload aborted: could not create Blossom auth event (signer unavailable)")
        return UploadResult(UploadFailed, null)
    }

    // 1) Save the blob into this device's own relay.
    val localBase = localBaseUrl
    // Without a local base URL the local save is skipped and counts as failed.
    val savedLocally = if (localBase == null) {
        false
    } else when (uploadSource) {
        is ByteSource -> BlossomUploads.uploadBytes(this, uploadSource.bytes, hash, mimeType, hostedHeader)
        else -> BlossomUploads.uploadFile(this, (uploadSource as FileSource2).file, hash, mimeType, hostedHeader)
    }
    if (!savedLocally) {
        Log.w("BlossomService", "Local relay upload failed for ${hash.take(8)} — continuing with mirrors")
    }
    // Announcing happens even when the local save failed. Each source passes its size and a lambda
    // that opens a fresh stream, rather than the contents read up front.
    if (announce) {
        when (uploadSource) {
            is ByteSource -> {
                val bytes = uploadSource.bytes
                homeVaultRef.announceBlob(hash, mimeType, bytes.size.toLong()) { bytes.inputStream() }
            }
            is FileSource2 -> {
                val file = uploadSource.file
                homeVaultRef.announceBlob(hash, mimeType, file.length()) { file.inputStream() }
            }
        }
    }

    val localUrl = if (savedLocally && localBase != null) "$localBase/$hash" else null
    // The list is read once here, so the background upload and every fallback below use the same
    // mirrors.
    val mirrors = relayEnv.configFlow.value.activeBlossomMirrors

    // A local URL that is reachable from outside can be embedded directly; the
    // mirrors are then filled in the background.
    if (localUrl != null && !isLocalUrl(localUrl) && ownKey) {
        // The background upload is not awaited. The caller immediately gets the local URL as both
        // the hosted URL and the local URL.
        if (mirrors.isNotEmpty() && !skipMirrors) {
            scope.launch { VaultSupport.sendToConversations(this@BlossomUploadJob, uploadSource, mirrors, hash, mimeType, hostedHeader) }
        }
        return UploadResult(UploadedTo(localUrl), localUrl)
    }

    // From here on, the local URL is missing, is localhost, or belongs to another account, so it
    // is never returned as hosted.
    if (mirrors.isEmpty()) {
        Log.e("BlossomService", "No Blossom mirrors configured — refusing to embed a localhost media URL")
        // Inside this branch mirrors is empty, so the status is UploadFailed when nothing was
        // saved and LocalOnly otherwise.
        val status = if (!savedLocally) UploadFailed else if (mirrors.isEmpty()) LocalOnly else SavedOnDevice(mirrors)
        return UploadResult(status, localUrl)
    }

    // A local copy plus skipMirrors means no mirror is contacted now. A queued public copy is
    // tried only for announced uploads of the active account.
    if (skipMirrors && savedLocally) {
        if (announce && ownKey) {
            val queued = queuePublicCopy(hash, mimeType, mirrors)
            if (queued != null) return UploadResult(queued, localUrl)
        }
        Log.i(
            "BlossomService",
            "Saved ${hash.take(8)} on this device only — an earlier attachment found every outside server down"
        )
        return UploadResult(SavedOnDevice(mirrors), localUrl)
    }

    var url = VaultSupport.sendToConversations(this, uploadSource, mirrors, hash, mimeType, hostedHeader) as String?
    if (url == null) {
        Log.w("BlossomService", "All Blossom mirrors failed — retrying once in 10s in case a sleeping host is still waking")
        // There are at most two attempts, 10,000 ms apart, sending the same source and header
        // again.
        delay(10_000)
        url = VaultSupport.sendToConversations(this, uploadSource, mirrors, hash, mimeType, hostedHeader) as String?
    }
    if (url != null) return UploadResult(UploadedTo(url), localUrl)
    Log.e(
        "BlossomService",
        "All Blossom mirror uploads failed for ${hash.take(8)} (saved on this device: $savedLocally)"
    )
    // Queuing needs a local copy, an announcement and the active account. If queuePublicCopy
    // returns null, the code falls through to the plain status.
    if (savedLocally && announce && ownKey) {
        val queued = queuePublicCopy(hash, mimeType, mirrors)
        if (queued != null) return UploadResult(queued, localUrl)
    }
    // Mirrors is non-empty here, so a saved blob yields SavedOnDevice(mirrors) and an unsaved
    // one yields UploadFailed.
    val status = if (!savedLocally) UploadFailed else if (mirrors.isEmpty()) LocalOnly else SavedOnDevice(mirrors)
    return UploadResult(status, localUrl)
}

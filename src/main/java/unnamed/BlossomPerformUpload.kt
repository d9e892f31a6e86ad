/*
 * One upload through BlossomService (upload, uploadForAccount): hashes the source, then hands it to
 * BlossomUploadJob with the mirrors tried. With release set the upload marks the home vault busy
 * while it works ("set while an upload works for the vault; cleared by whoever set it"): the
 * callers clear the flag afterwards exactly when they passed release.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads [source] as [contentType]; [fileName] is the name the caller gave the blob (the blob
 * itself is stored under its hash). [release]: mark the home vault busy for this upload; the caller
 * clears it.
 */
suspend fun performUpload(
    service: BlossomService,
    source: UploadSource,
    contentType: String,
    fileName: String,
    announce: Boolean,
    release: Boolean,
    lock: PostingAccount.Lock?,
): UploadResult {
    // Lowercase hex SHA-256 of the contents, the blob's Blossom id.
    val hash = withContext(Dispatchers.IO) {
        when (source) {
            is ByteSource -> MessageDigest.getInstance("SHA-256").digest(source.bytes)
                .joinToString("") { "%02x".format(it) }
            else -> BlossomService.sha256Hex((source as FileSource2).file)
        }
    }
    if (release) {
        service.homeVaultRef.setBusy(true)
    }
    return service.BlossomUploadJob(hash, lock, source, contentType, announce, false)
}

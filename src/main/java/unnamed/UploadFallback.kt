/*
 * The way a blob goes when the vault does not keep it (AppUtils.storeBlob hands it to
 * BlobImporter.checkBlob): it is uploaded through the Blossom service, named by its hash, and
 * counts as stored when the service gives back a URL (the device relay's when no outside server
 * took it). [target] and [originUrl] travel with it for the service's own rules.
 */
package unnamed

import kotlin.coroutines.Continuation

class UploadFallback(
    @JvmField val service: BlossomService,
    @JvmField val blob: CachedFile,
    @JvmField val mimeType: String,
    @JvmField val target: UploadTarget,
    @JvmField val originUrl: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean =
        service.uploadFile(blob.file, mimeType, blob.key, true, true) != null
}

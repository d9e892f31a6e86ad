/*
 * Uploads media to serverUrl through uploader.
 */
package unnamed

class MediaUploadJob(private val uploader: BlossomService, private val serverUrl: String, private val expectedHash: String) {

    suspend fun uploadBytes(source: ByteSource, fileName: String): String? {
        val result = VaultSupport.sendMessageAsync(uploader, source, serverUrl, expectedHash, "application/octet-stream", fileName)
        // A raw upload counts only if the returned value passes HashVerifier against expectedHash;
        // otherwise the result is null.
        return if (result != null && HashVerifier.verify(result, expectedHash)) result as String else null
    }

    /**
     * If the tag is a SignedHeader, its header is used in place of expectedHash.
     */
    suspend fun uploadCached(cached: CachedFile, tag: SignedTag?) =
        BlossomUploads.uploadFile(uploader, cached.file, cached.key, serverUrl, (tag as? SignedHeader)?.header ?: expectedHash)
}

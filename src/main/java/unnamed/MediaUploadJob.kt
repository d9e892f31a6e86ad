/*
 * Uploads media to serverUrl through uploader.
 */
package unnamed

class MediaUploadJob(private val uploader: BlossomService, private val serverUrl: String, private val expectedHash: String) {

    suspend fun uploadBytes(source: ByteSource, fileName: String): String? {
        // sendMessageAsync takes (service, source, server, contentType, auth, hash): the content type, the
        // token (passed here as fileName) and the hash stood in the wrong order.
        val result = VaultSupport.sendMessageAsync(uploader, source, serverUrl, "application/octet-stream", fileName, expectedHash)
        // A raw upload counts only if the returned value passes HashVerifier against expectedHash;
        // otherwise the result is null.
        return if (result != null && HashVerifier.verify(result, expectedHash)) result as String else null
    }

    /**
     * If the tag is a SignedHeader, its header is the upload's token; otherwise uploadFile signs one
     * for the cached file's hash. (uploadFile takes (service, file, hash, mimeType, auth): the server
     * URL stood as the MIME type and the expected hash as the token.)
     */
    suspend fun uploadCached(cached: CachedFile, tag: SignedTag?) =
        BlossomUploads.uploadFile(uploader, cached.file, cached.key, "application/octet-stream", (tag as? SignedHeader)?.header)
}

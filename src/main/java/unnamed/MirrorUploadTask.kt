/*
 * One upload of a blob to one Blossom server, the body VaultSupport.sendMessageAsync runs on the IO
 * dispatcher for each mirror of a race (BlossomMirrorTask) and for a raw media upload
 * (MediaUploadJob). Not BlossomService.BlossomUploadJob, which saves into the device's relay and
 * then decides about the mirrors: this one only PUTs the source to server's /upload, the way
 * BlossomUploads sends to the local server (the "Nostr" authorization, the content type and the
 * blob's X-SHA-256, on the client selectEndpoint picks for the server). The answer counts only as a
 * blob descriptor for this hash; its URL is returned. A refusal, an answer that isn't such a
 * descriptor or a network failure throws, and the caller logs it and moves on.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MirrorUploadTask(
    private val source: UploadSource,
    private val service: BlossomService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val server: String,
    private val hash: String,
    private val contentType: String,
    private val auth: String,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val base = server.trimEnd('/')
        val body = when (source) {
            is ByteSource -> source.bytes.toRequestBody(contentType.toMediaTypeOrNull())
            else -> (source as FileSource2).file.asRequestBody(contentType.toMediaTypeOrNull())
        }
        val request = Request.Builder().url("$base/upload")
            .put(body)
            .header("Authorization", "Nostr $auth")
            .header("Content-Type", contentType)
            .header("X-SHA-256", hash)
            .build()
        service.selectEndpoint(base).newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            val blob = BlobVerifier.parseDescriptor(response.body?.string(), base, hash, BlobVerifier.serverBase(base))
                ?: throw IOException("no blob descriptor for " + hash.take(8))
            return blob.url
        }
    }
}

/*
 * Copies a blob that is already on the local Blossom server to the configured mirror servers. It
 * downloads the bytes once, signs one upload auth token, uploads to every mirror at once in
 * signerScope, and records a file note for the mirrors that accepted. The count of accepting
 * mirrors then sets the MirrorPushResult. Missing mirrors, a failed local read and a failed
 * signing each return their own result before any upload starts.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

suspend fun BlossomService.pushBlobToMirrors(
    signerScope: CoroutineScope,
    allowedServers: Collection<String>?,
    fileHash: String,
): MirrorPushResult {
    // Mirror destinations come from the relay config's active Blossom mirrors.
    var configuredMirrors = relayEnv.configFlow.value.activeBlossomMirrors

    // When an allow-list is given, only push to configured mirrors that are on it.
    if (allowedServers != null) {
        // The filter keeps the config order, and an empty allow-list leaves no mirrors.
        configuredMirrors = configuredMirrors.filter { it in allowedServers }
    }

    if (configuredMirrors.isEmpty()) {
        Log.w("BlossomService", "Push of ${fileHash.take(8)}: no outside Blossom server to push to")
        return NoMediaServers
    }

    // Read the blob back from the local Blossom server.
    val localPushBaseUrl = localBaseUrl
        ?: return VaultReadFailed
    val localUrl = "$localPushBaseUrl/$fileHash"
    // This fallback applies when the local response has no Content-Type or a blank one; it becomes
    // both the upload type and the note's mimeType.
    var contentType = "application/octet-stream"
    val bytes: ByteArray? = try {
        val request = Request.Builder()
            .url(localUrl)
            .get()
            .build()
        // This is a synchronous OkHttp call, and `use` closes the response on both branches.
        val localResp = selectEndpoint(localPushBaseUrl).newCall(request).execute()
        localResp.use {
            if (localResp.isSuccessful) {
                localResp.header("Content-Type")
                    ?.takeIf { it.isNotBlank() }
                    ?.let { contentType = it }
                readBlobBytes(localResp)
            } else {
                Log.w(
                    "BlossomService",
                    "Push of ${fileHash.take(8)}: local read HTTP ${localResp.code}",
                )
                null
            }
        }
    } catch (e: Exception) {
        Log.e("BlossomService", "Local download failed: ${e.message}")
        // An exception, whether from building the request or from the network, becomes null, so it
        // is reported the same way as a non-success HTTP code.
        null
    }
    if (bytes == null) return VaultReadFailed

    // Sign the upload auth once per push fan-out and reuse its token
    // across every mirror. An empty token fails the whole fan-out.
    val sharedAuthToken = signUploadAuth(fileHash)
    if (sharedAuthToken.isEmpty()) {
        Log.e("BlossomService", "Push aborted: could not create Blossom auth event (signer unavailable)")
        return UploadSignFailed
    }

    // Fan out across every configured mirror in parallel.
    val results = List(configuredMirrors.size) { i ->
        signerScope.async {
            uploadToMirror(bytes, configuredMirrors[i], fileHash, contentType, sharedAuthToken)
        }
    }.awaitAll()

    // Before recording, filter to mirrors that actually accepted the upload.
    val successfulMirrors = configuredMirrors.filterIndexed { i, _ -> results[i] }
    // No note is queued when no mirror accepted.
    if (successfulMirrors.isNotEmpty()) {
        homeVaultRef.enqueueFileNote(
            sha256 = fileHash,
            mimeType = contentType,
            mirrors = successfulMirrors,
            size = bytes.size.toLong(),
        )
    }

    val total = configuredMirrors.size
    val successCount = results.count { it }
    val result = when {
        // Total is at least 1 here because of the earlier empty check; for example, 3 mirrors with
        // 2 acceptances gives MirrorPartial(2, 3).
        total <= 0 -> NoMediaServers
        successCount >= total -> MirrorPushed()
        successCount > 0 -> MirrorPartial(successCount, total)
        else -> MirrorFailed()
    }
    Log.i(
        "BlossomService",
        "Push of ${fileHash.take(8)}: $successCount of $total servers accepted",
    )
    return result
}

/** The body of a successful local read, whole; null when the response carries none. */
private fun readBlobBytes(response: Response): ByteArray? = response.body?.bytes()

/**
 * Uploads [bytes] to one mirror as BlossomUpload.uploadBlob does for a file (PUT to the server's
 * /upload with the shared "Nostr" authorization, the content type and the X-SHA-256 of the blob),
 * on the client that selectEndpoint picks for the server. True when the mirror answered 2xx; a
 * refusal or a network failure is logged and gives false, so one mirror never fails the others.
 */
private suspend fun BlossomService.uploadToMirror(
    bytes: ByteArray,
    mirrorUrl: String,
    fileHash: String,
    contentType: String,
    authToken: String,
): Boolean = withContext(Dispatchers.IO) {
    val url = mirrorUrl.trimEnd('/')
    try {
        val request = Request.Builder()
            .url("$url/upload")
            .put(bytes.toRequestBody(contentType.toMediaTypeOrNull()))
            .header("Authorization", "Nostr $authToken")
            .header("Content-Type", contentType)
            .header("X-SHA-256", fileHash)
            .build()
        clientFor(selectEndpoint(url)).newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                Log.w("BlossomService", "Push of ${fileHash.take(8)} to $url: HTTP ${response.code}")
            }
            response.isSuccessful
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("BlossomService", "Push of ${fileHash.take(8)} to $url failed: ${e.message}")
        false
    }
}

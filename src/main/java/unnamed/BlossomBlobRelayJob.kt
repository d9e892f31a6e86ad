/*
 * Fetches a blob that the local relay already holds into a temporary file, then pushes that file
 * to the outside Blossom servers through sendToConversations. The temporary file is deleted in the
 * finally block on every path, including early returns from the read step. A null result covers
 * several cases: no targets, no local base URL, a failed read, an empty auth header, or no server
 * accepting the upload. The caller can simply try again later.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.PostingAccount
import okhttp3.Request
import java.io.File

/**
 * Copy a blob from this device's own local Blossom relay up to the outside servers.
 *
 * The blob is read back over HTTP from our own relay at `localBase` and that on-disk
 * copy is mirrored to the outside servers. When [mirrors] is null the configured
 * Blossom mirrors are used.
 *
 * Returns the outside-server Blossom URL now minted, or `null` if it couldn't be
 * hosted yet.
 */
suspend fun BlossomService.BlossomBlobRelayJob(
    mirrors: List<String>?,
    hash: String,
    authHeader: String?,
    lock: PostingAccount.Lock?,
    mimeType: String,
): String? {
    // Only a null argument falls back to the configured mirrors; an empty list passed in is kept
    // and ends the call here.
    val targets = mirrors ?: relayEnv.configFlow.value.activeBlossomMirrors
    if (targets.isEmpty()) {
        Log.w("BlossomService", "waiting post: no outside Blossom server configured — holding ${hash.take(8)}")
        return null
    }
    val localBase = localBaseUrl ?: return null

    // The temporary file is created before the try so that the finally clause can always delete
    // it. Its name embeds the first 16 hash characters.
    val tmp = File.createTempFile("queued-${hash.take(16)}-", ".blob")
    return try {
        // 1) Read the blob back from our own local relay over HTTP (no re-encode).
        try {
            val getReq = Request.Builder().url("$localBase/$hash").get().build()
            selectEndpoint(localBase).newCall(getReq).execute().use { get ->
                if (!get.isSuccessful) {
                    Log.e("BlossomService", "waiting post: blob ${hash.take(8)} not readable from this device's relay (HTTP ${get.code})")
                    // Returning from inside use still closes the response, and the outer finally
                    // still deletes the temporary file.
                    return null
                }
                val body = get.body ?: return null
                tmp.outputStream().use { out -> body.byteStream().use { it.copyTo(out, DEFAULT_BUFFER_SIZE) } }
            }
        } catch (e: Exception) {
            // Both network failures and file-write failures end here, so a partial temporary file
            // is never uploaded.
            Log.e("BlossomService", "waiting post: could not read blob ${hash.take(8)} from this device's relay: ${e.message}")
            return null
        }

        // 2) Mirror that on-disk copy to the outside servers.
        //    Reuse the given auth header when present, otherwise sign a fresh one.
        val auth = authHeader ?: signUploadAuth(hash, lock)
        // An empty header stops the job before any upload, whether the caller supplied it or it
        // was just signed.
        if (auth.isEmpty()) {
            Log.e("BlossomService", "waiting post: could not sign Blossom auth for ${hash.take(8)} — will retry")
            return null
        }
        // The same file, hash and header go to every target, and whatever URL sendToConversations
        // returns, or null, becomes the result.
        val remote = VaultSupport.sendToConversations(this, FileSource2(tmp), targets, hash, mimeType, auth) as String?
        if (remote != null) Log.i("BlossomService", "waiting post: ${hash.take(8)} now hosted at $remote")
        else Log.w("BlossomService", "waiting post: no outside server accepted ${hash.take(8)} yet ($targets)")
        remote
    } finally {
        tmp.delete()
    }
}

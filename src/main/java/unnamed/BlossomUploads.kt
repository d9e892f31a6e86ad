/*
 * Pushes content-addressed blobs to storage servers. Remote replication tries each server in order
 * and keeps the first URL returned. If none succeeds, a mirror copy is queued, but only when the
 * lock is absent or belongs to the current account. Local uploads PUT a file or byte array to the
 * local server's /upload endpoint with a Nostr Authorization header, signing one for the hash when
 * the caller passes none. They report success as a Boolean instead of throwing.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

object BlossomUploads {

    /**
     * Runs on the IO dispatcher. A null server list means the service's public replication
     * servers, and an empty list yields null.
     */
    suspend fun uploadWithDefaults(
        service: BlossomService,
        hash: String,
        mimeType: String,
        servers: List<String>? = null,
        auth: String? = null,
        lock: PostingAccount.Lock? = null,
    ): String? = withContext(Dispatchers.IO) {
        (servers ?: service.publicReplicationServers()).firstNotNullOfOrNull { server ->
            service.uploadBlob(server, hash, mimeType, auth, lock)
        }
    }

    suspend fun replicateToMirrors(
        service: BlossomService,
        hash: String,
        mimeType: String,
        lock: PostingAccount.Lock?,
    ): String? {
        // No explicit servers are passed, so the public replication list is tried before any
        // mirror.
        val relayed = uploadWithDefaults(service, hash, mimeType, lock = lock)
        if (relayed != null) return relayed
        // Only the account that owns the lock may fall back to the mirrors
        if (lock != null && !lock.hex.equals(service.blobStore.ownerPubkey(), ignoreCase = true)) return null
        val env = service.relayEnv
        val mirrors = env.configFlow.value.activeBlossomMirrors
        // Only a MirrorResult yields a URL; any other outcome returns null.
        return when (val result = service.queuePublicCopy(hash, mimeType, mirrors)) {
            is UploadedTo -> result.url
            else -> null
        }
    }

    suspend fun uploadFile(
        service: BlossomService,
        file: File,
        hash: String,
        mimeType: String,
        auth: String?,
    ): Boolean {
        // Without a local base URL the upload fails at once, before any token is signed.
        val baseUrl = service.localBaseUrl ?: return false
        return try {
            val token = auth ?: service.signUploadAuth(hash)
            val request = Request.Builder().url("$baseUrl/upload")
                .put(file.asRequestBody(mimeType.toMediaType()))
                .header("Authorization", "Nostr $token").header("Content-Type", mimeType).build()
            val call = service.selectEndpoint(baseUrl).newCall(request)
            // use closes the response, and only a successful status counts. Any exception,
            // including a signing failure, is logged and returns false.
            call.execute().use { it.isSuccessful }
        } catch (e: Exception) {
            android.util.Log.e("BlossomService", "Local file upload failed: " + e.message)
            false
        }
    }

    suspend fun uploadBytes(
        service: BlossomService,
        bytes: ByteArray,
        hash: String,
        mimeType: String,
        auth: String?,
    ): Boolean {
        val baseUrl = service.localBaseUrl ?: return false
        return try {
            val token = auth ?: service.signUploadAuth(hash)
            val request = Request.Builder().url("$baseUrl/upload")
                .put(bytes.toRequestBody(mimeType.toMediaType()))
                .header("Authorization", "Nostr $token").header("Content-Type", mimeType).build()
            val call = service.selectEndpoint(baseUrl).newCall(request)
            call.execute().use { it.isSuccessful }
        } catch (e: Exception) {
            android.util.Log.e("BlossomService", "Local upload failed: " + e.message)
            false
        }
    }
}

/*
 * Deletes one blob, addressed by its sha256, from one server, reporting whether it is gone. Unless
 * vaultWork is already true, a preflight check decides whether the blob is shared, uncertain or
 * owned, and only an owned blob is deleted. The request is an HTTP DELETE to baseUrl/sha256,
 * signed with a Nostr auth token from BlossomAuth under the account lock.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.PostingAccount
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * Delete one blob from one server.
 *
 *  - [DeleteStatus.SKIPPED]: the preflight check said not to delete
 *  - [DeleteStatus.LEFT]:  the bytes may still be out there
 *  - [DeleteStatus.GONE]: safe to forget
 */
class BlossomBlobDeleter(private val vaultWork: Boolean, private val server: BlossomService, private val baseUrl: String, private val accountId: String, private val sha256: String, private val lock: PostingAccount.Lock) {
    suspend fun delete(): DeleteStatus {
        // Preflight unless the caller already settled it.
        if (!vaultWork) {
            when (server.vaultWork.check(baseUrl, accountId)) {
                SkipReason.SHARED -> return DeleteStatus.SKIPPED
                SkipReason.UNCERTAIN -> return DeleteStatus.LEFT
                SkipReason.OWN -> Unit
            }
        }

        return try {
            val url = "${baseUrl.trimEnd('/')}/$sha256"
            // A URL that does not parse counts as LEFT, without any request being sent.
            url.toHttpUrlOrNull() ?: return DeleteStatus.LEFT

            // The auth tags embed both the hash and the full URL, so the token applies only to
            // this one deletion.
            val auth = BlossomAuth.signAuth(server, "delete", sha256, BlossomAuth.authTags(sha256, url), lock)
            val request = Request.Builder()
                .url(url)
                .delete()
                .header("Authorization", "Nostr $auth")
                .build()
            // use closes the response body whether or not the status is a success.
            server.httpClient.newCall(request).execute().use { response ->
                // A 404 means the blob is already gone, which is the state we wanted.
                val gone = response.isSuccessful || response.code == 404
                if (!gone) Log.w("BlossomService", "Delete from $baseUrl: HTTP ${response.code}")
                gone
            }
        } catch (e: Exception) {
            Log.w("BlossomService", "Delete from $baseUrl failed: ${e.message}")
            // Network or signing exceptions map to false, which becomes LEFT below.
            false
        }.let { if (it) DeleteStatus.GONE else DeleteStatus.LEFT }
    }
}

/**
 * One Blossom server's delete as the blob delete worker (runBlobDelete, BlobDeleteWorker.kt) starts it,
 * one coroutine a server; written from that caller.
 */
suspend fun deleteFromBlossom(vaultWork: Boolean, server: BlossomService, baseUrl: String, accountId: String, sha256: String, lock: PostingAccount.Lock): DeleteStatus =
    BlossomBlobDeleter(vaultWork, server, baseUrl, accountId, sha256, lock).delete()

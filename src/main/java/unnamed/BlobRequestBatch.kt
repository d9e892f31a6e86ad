/*
 * A blob delete on the mesh devices as runBlobDelete builds it: the delete request, the check
 * request that follows it, and the job that signs their authorization (FipsDeleteGetJob: one
 * kind-24242 token for delete and get). deleteOnMeshDevice runs it on one device: the device's
 * fipsmesh://<npub>/ address is routed through the mesh's ingress to an HTTP base, the blob is
 * deleted there and then asked for again; the device counts as rid of it when the check answers
 * 404. A device the mesh doesn't route (the mesh isn't running), a refused delete or a failed
 * request leave it counted as still holding the blob. Written from runBlobDelete, the caller of
 * both; no file held them.
 */
package unnamed

import com.jaldafen.fips.FipsBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.util.concurrent.TimeUnit

class BlobRequestBatch(
    @JvmField val delete: BlobRequestSpec.Request,
    @JvmField val check: BlobRequestSpec.Request,
    @JvmField val auth: FipsDeleteGetJob,
)

/** The delete of [blobId] on the mesh device [target]: its fipsmesh:// key, and whether the device no longer holds it. */
suspend fun deleteOnMeshDevice(target: TargetPair, service: BlossomService, blobId: String, batch: BlobRequestBatch): Pair<String, Boolean> {
    val key = "fipsmesh://${target.npub}/"
    val routed = runCatching { FipsBridge.ingress(key).value }.getOrNull()
    if (routed == null || !(routed.startsWith("http://") || routed.startsWith("https://"))) return key to false
    val token = batch.auth.run() ?: return key to false
    val url = "${routed.trimEnd('/')}/$blobId"
    val gone = withContext(Dispatchers.IO) {
        runCatching {
            val client = service.httpClient.newBuilder().callTimeout(batch.delete.timeoutSeconds, TimeUnit.SECONDS).build()
            val deleted = client.newCall(Request.Builder().url(url).delete().header("Authorization", "Nostr $token").build())
                .execute().use { it.isSuccessful || it.code == 404 }
            deleted && client.newCall(Request.Builder().url(url).get().header("Authorization", "Nostr $token").build())
                .execute().use { it.code == 404 }
        }.getOrDefault(false)
    }
    return key to gone
}

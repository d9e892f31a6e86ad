/*
 * Mirrors a blob through VaultSupport and returns the result as a String, or returns null once a
 * failure is logged.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

suspend fun BlossomMirrorTask(blossomService: BlossomService, source: UploadSource, mirrorUrl: String, blobHash: String, authHeader: String, contentType: String): String? {
    try {
        val sha256 = VaultSupport.sendMessageAsync(
            blossomService,
            source,
            mirrorUrl,
            contentType,
            authHeader,
            blobHash,
        )
        return sha256 as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("BlossomService", "Mirror to " + mirrorUrl + " failed: " + e.message)
        return null
    }
}

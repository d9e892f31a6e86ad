/*
 * Uploads one file through BlossomService and pairs the outcome with buildTag. When the first
 * result is worth another try (CopyResult.retryable), the upload runs once more and its result
 * replaces the first. The arguments go to BlossomUpload's uploadBlob in its order: the file, its
 * size (timeoutMs), hash (timestampMillis), MIME type (merkleC), server (buildTag) and auth token
 * (backend).
 */
package unnamed

import java.io.File
import kotlinx.coroutines.delay

class FileFetchTask(private val blossomService: BlossomService, private val file: File, private val timeoutMs: Long, private val timestampMillis: String, private val merkleC: String, private val buildTag: String, private val backend: String) {
    suspend fun fetch(): Pair<String, CopyResult> {
        var result = uploadBlob(
            blossomService, file, timeoutMs, timestampMillis, merkleC, buildTag, backend
        )
        // A flagged result gets one more attempt after a short pause.
        if (result.retryable) {
            // The pause is a fixed 2000 ms; timeoutMs is only passed on to uploadBlob.
            delay(2000)
            result = uploadBlob(
                blossomService, file, timeoutMs, timestampMillis, merkleC, buildTag, backend
            )
        }
        return Pair(buildTag, result)
    }
}

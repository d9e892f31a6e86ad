/*
 * What one copy or upload of a blob to a Blossom server came to. The per-server status is ServerOk
 * or ServerError with a user-facing message; errorForStatus makes the errors from HTTP answers,
 * and only 401 and 403 carry their code: the server turned down the shared key, so the copy job
 * asks again with a signed upload.
 */
package unnamed

/** A server's copy status in the results map of a copy. */
sealed interface CopyStatus

/** The server now holds the blob. */
object ServerOk : CopyStatus

/** The copy to this server failed; message says why, in words for the user. */
data class ServerError(val message: String) : CopyStatus

class CopyResult(
    val status: CopyStatus,
    /** The HTTP code of a refused key (401 or 403), else null. */
    val httpCode: Int? = null,
    /** True for answers worth another try later (429, 5xx, dropped or slow connections). */
    val retryable: Boolean = false,
) {
    /** The server turned down the key it was offered. */
    val rejected: Boolean get() = httpCode != null

    val statusCode: Int get() = httpCode ?: 0

    companion object {
        val Success = CopyResult(ServerOk)

        fun error(message: String, retryable: Boolean = false, httpCode: Int? = null): CopyResult =
            CopyResult(ServerError(message), httpCode, retryable)
    }
}

/** A file's task on the media-copy screen is waiting for a copy run. */
object CopyQueued : CopyStatus

/** A copy run is uploading this file's blob now. */
object CopyInProgress : CopyStatus

/** Every server that lacked the blob now holds it. */
object CopyDone : CopyStatus

/** The file couldn't be copied; reason is shown under it in the list. */
data class CopyFailed(@JvmField val reason: String) : CopyStatus

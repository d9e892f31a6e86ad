/*
 * What an upload of one blob came to (BlossomService.BlossomUploadJob): its status, one of the
 * BlobUploadResult cases, and the device relay's URL of the blob, non-null only after the local
 * save worked. The cases: UploadedTo, a URL that others can reach (a mirror, or the device relay
 * when it is reachable from outside); SavedOnDevice, kept here while the listed mirrors still lack
 * it; LocalOnly, kept here with no outside mirror set up; UploadFailed, nothing stored.
 */
package unnamed

class UploadResult(
    @JvmField val outcome: BlobUploadResult,
    /** The device relay's URL of the blob, or null when the local save failed. */
    @JvmField val localUrl: String?,
)

/** The blob is hosted at [url], which can be embedded in a note. */
data class UploadedTo(@JvmField val url: String) : BlobUploadResult()

/** Saved on this device only: no outside Blossom mirror is configured. */
object LocalOnly : BlobUploadResult()

/** Not stored anywhere: the auth event could not be signed, or no server took the blob. */
object UploadFailed : BlobUploadResult()

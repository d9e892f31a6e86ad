/*
 * The check MediaUploadJob puts a raw upload's answer through: the answer is the blob's URL, and it
 * counts only if the hash that the URL names is the one the upload was for. No file held it; it is
 * written from its caller.
 */
package unnamed

object HashVerifier {
    /** True when [result] is a blob URL whose hash (BlossomService.blobHashOf) is [expectedHash]. */
    fun verify(result: Any?, expectedHash: String): Boolean =
        result is String && BlossomService.blobHashOf(result).equals(expectedHash, ignoreCase = true)
}

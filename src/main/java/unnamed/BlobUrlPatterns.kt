/*
 * The pattern that finds a Blossom blob's hash in a media URL: the sha256 of the blob, 64 hex
 * digits, as Blossom servers name a blob in the URL path (https://host/<sha256>.jpg). Callers
 * strip the query and fragment first and lowercase the match, so either case is accepted here.
 */
package unnamed

object BlobUrlPatterns {
    /** 64 hex digits in either case, found anywhere in the path. */
    @JvmField
    val hashPattern: Regex = Regex("[0-9a-fA-F]{64}")
}

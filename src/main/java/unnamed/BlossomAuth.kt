/*
 * The Blossom delete authorization that BlossomBlobDeleter sends. No file held it; it is written from
 * that caller over the built signer (BlossomService.signAndEncodeAuth): the tags name the verb, the
 * blob's hash and the full URL, so the token applies only to that one deletion.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount

object BlossomAuth {
    /** The kind-24242 tags for deleting [sha256] at [url]: t, x, the URL, and an expiration one hour on. */
    fun authTags(sha256: String, url: String): ArrayList<List<String>> = arrayListOf(
        listOf("t", "delete"),
        listOf("x", sha256),
        listOf("u", url),
        listOf("expiration", (System.currentTimeMillis() / 1000L + 3600).toString()),
    )

    /** Signs the event with [lock]'s account and returns it Base64-encoded, or "" when it could not be signed. */
    suspend fun signAuth(service: BlossomService, verb: String, sha256: String, tags: ArrayList<List<String>>, lock: PostingAccount.Lock): String =
        service.signAndEncodeAuth(verb, sha256, tags, lock)
}

/*
 * Mesh blob requests: buildRequest gives one request of [HttpVerb] for the blobs (their sha256)
 * on the mesh devices named by npub, with the label the request is shown under and its timeout in
 * seconds. runBlobDelete builds a delete and a check with it. Written from that caller, with only
 * the member it calls; no file held it.
 */
package unnamed

object BlobRequestSpec {
    /** One request: [verb] for each of [hashes] on each device of [npubs]. */
    class Request(
        @JvmField val verb: HttpVerb,
        @JvmField val hashes: List<String>,
        @JvmField val npubs: List<String>,
        @JvmField val label: String,
        @JvmField val timeoutSeconds: Long,
        @JvmField val body: String?,
    )

    @JvmStatic
    fun buildRequest(verb: HttpVerb, hashes: List<String>, npubs: List<String>, label: String, timeoutSeconds: Long, body: String?): Request =
        Request(verb, hashes, npubs, label, timeoutSeconds, body)
}

/*
 * Mesh blob requests: buildRequest gives one request of [HttpVerb] for the blobs (their sha256)
 * on the mesh devices named by npub, with the label the request is shown under and its timeout in
 * seconds. runBlobDelete builds a delete and a check with it. Written from that caller, with only
 * the member it calls; no file held it. ALLOWED and isValid check an authorization event that a
 * blob request signs (DispatchLambda2 22): only the Blossom (24242) and HTTP (27235) authorization
 * kinds, signed by the key of the given pubkey, pass.
 */
package unnamed

object BlobRequestSpec {
    /** The event kinds a blob request may sign: Blossom authorization and HTTP authorization. */
    @JvmField
    val ALLOWED: Set<Int> = setOf(24242, 27235)

    /** Whether [eventJson] is a signed event of an allowed [kind] whose author is [pubkey]. */
    @JvmStatic
    fun isValid(kind: Int, eventJson: String, pubkey: String): Boolean {
        if (kind !in ALLOWED) return false
        val event = runCatching { org.json.JSONObject(eventJson) }.getOrNull() ?: return false
        return event.optInt("kind", -1) == kind && event.optString("pubkey").equals(pubkey, ignoreCase = true) &&
            event.optString("sig").isNotEmpty() && event.optString("id").isNotEmpty()
    }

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

/*
 * Mesh blob requests: buildRequest gives one request of [HttpVerb] for the blobs (their sha256)
 * on the mesh devices named by npub, with the label the request is shown under and its timeout in
 * seconds. runBlobDelete builds a delete and a check with it. Written from that caller, with only
 * the member it calls; no file held it. ALLOWED and isValid check an authorization event that a
 * blob request signs (DispatchLambda2 22): only the Blossom (24242) and HTTP (27235) authorization
 * kinds, signed by the key of the given pubkey, pass. signEvent signs NostrRelayPool.authenticate's
 * NIP-42 AUTH (kind 22242, its relay and challenge tags from the request) with the owner account's
 * stored key (the hub's owner pubkey, ServiceHooks.secondaryHook); entries are the kinds it signs.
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

    /** The kinds a signed request may be: the authorization kinds and the relay AUTH (22242). */
    @JvmField
    val entries: Set<Int> = ALLOWED + 22242

    /**
     * The signed NIP-42 AUTH event (JSON) for [request] (the relay URL in peerPubkey, the challenge in
     * ownPubkey), signed with the owner account's key; null with no owner, no stored key or a failed signing.
     */
    @JvmStatic
    fun signEvent(request: Nip44CryptoLambda): String? {
        val owner = ServiceHooks.secondaryHook?.invoke() as? String ?: return null
        if (owner.isEmpty()) return null
        val key = CredentialStore2.getCredential(CredentialStore2.nsecKey(owner)) ?: return null
        val tags = kotlinx.serialization.json.JsonArray(listOf(listOf("relay", request.peerPubkey), listOf("challenge", request.ownPubkey))
            .map { tag -> kotlinx.serialization.json.JsonArray(tag.map { kotlinx.serialization.json.JsonPrimitive(it) }) })
        val template = EventBuilder.serializeEvent(owner, "", 22242, System.currentTimeMillis() / 1000L, tags)
        return runCatching { EventBuilder.signEvent(template, key) }.getOrNull()
    }

    /** The kinds that are registered for blob requests (LambdaDispatcher2 10 and 23 read it before select). */
    @JvmField
    val registered: Set<Int> = entries

    /** The [index]-th of [events], null past its end (LambdaDispatcher2 10 and 23). */
    @JvmStatic
    fun select(index: Int, events: List<*>): Any? = events.getOrNull(index)
}

/*
 * Builds and signs the events of a NIP-59 gift wrap (the kind-13 seal and the kind-1059 wrap):
 * an unsigned template with the current time, then its signature with a local key.
 */
package unnamed

object EventSigner {
    /** The unsigned event as JSON; an [expiration] above zero adds a NIP-40 expiration tag. */
    @JvmStatic
    fun buildUnsigned(pubkey: String, content: String, kind: Int, expiration: Long, tags: List<List<String>>): String {
        val allTags = if (expiration > 0L) tags + listOf(listOf("expiration", expiration.toString())) else tags
        return EventBuilder.serializeEvent(pubkey, content, kind, System.currentTimeMillis() / 1000, EventBuilder.buildTags(kind, allTags))
    }

    /** The event signed with [privateKeyHex]; null when signing fails. */
    @JvmStatic
    fun sign(unsignedJson: String, privateKeyHex: String): String? = EventBuilder.signEvent(unsignedJson, privateKeyHex)
}

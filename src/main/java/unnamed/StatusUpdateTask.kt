/*
 * Builds a tagged status event for an account, has the publisher client sign and publish it, and
 * turns the outcome into a result through AccountActions.
 */
package unnamed

/**
 * Publishes a "music" status for the given account, tagged with an optional link,
 * an expiration time and an alt description.
 */
class StatusUpdateTask(
    private val holder: ClientHolder,
    private val key: AccountKey,
    private val status: String,
    private val ttl: Long,
) {
    suspend fun run(): Any? {
        val service = holder.statusService
        // This is in epoch seconds, so the expiration is in seconds too: created 1000 plus ttl 600
        // gives 1600.
        val created = System.currentTimeMillis() / 1000L
        val publisher = service.source
        val link = service.extractIdentifier(key)
        val expiration = created + ttl
        val tags = buildList {
            add(listOf("d", "music"))
            // The link tag is only added when a non-empty link exists
            if (!link.isNullOrEmpty()) {
                add(listOf("r", link))
            }
            add(listOf("expiration", expiration.toString()))
            add(listOf("alt", "Status: ${status.trim()}"))
        }
        // The event content is the untrimmed status. Only the alt tag uses the trimmed text.
        val result = publisher.client.signAndPublish(key, EventTemplate(status, tags, null))
        return AccountActions.signingResult(result, "Status set")
    }
}

/*
 * The account's relay list repository. ComponentFactory builds it from the EventPublisher and
 * hands it to IdentifierExtractor, which keeps it; the share portal's status action
 * (StatusUpdateTask) publishes through its client. Its relay-list members come with their callers.
 */
package unnamed

class RelayListRepository @JvmOverloads constructor(@JvmField val client: EventPublisher = EventPublisher()) {
    companion object {
        /** The stability flag that IdentifierExtractor copies. */
        const val TYPE_ID: Byte = 0

        /** The relays a list may be imported from (PostActionContent 8 draws one chip per relay). */
        @JvmField
        val DEFAULT_RELAYS: List<String> = listOf("wss://relay.damus.io", "wss://relay.primal.net", "wss://nos.lol", "wss://purplepag.es")
    }
}

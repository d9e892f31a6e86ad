/*
 * The account's relay list repository. ComponentFactory builds it from the EventPublisher and
 * hands it to IdentifierExtractor, which keeps it and calls none of its members; its relay-list
 * members come with their callers (core round).
 */
package unnamed

class RelayListRepository {
    companion object {
        /** The stability flag that IdentifierExtractor copies. */
        const val TYPE_ID: Byte = 0
    }
}

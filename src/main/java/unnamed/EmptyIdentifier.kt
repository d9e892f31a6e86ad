/*
 * NostrIdentifierParser's result for text that is empty once trimmed and stripped of nostr:.
 */
package unnamed

object EmptyIdentifier : SharedDefaults() {
    override fun toString() = "Empty"
}

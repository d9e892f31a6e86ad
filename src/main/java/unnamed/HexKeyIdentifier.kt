/*
 * NostrIdentifierParser's result for a 64-character hex key; the key itself is not kept.
 */
package unnamed

object HexKeyIdentifier : SharedDefaults() {
    override fun toString() = "HexKey"
}

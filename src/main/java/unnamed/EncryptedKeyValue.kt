/*
 * NostrIdentifierParser's result for an ncryptsec1 (NIP-49 encrypted) secret key, lowercased.
 */
package unnamed

data class EncryptedKeyValue(@JvmField val key: String) : SharedDefaults() {
    override fun toString() = "EncryptedKey(key=$key)"
}

/*
 * What holds the active account's key for direct messages: the key on this device (LOCAL), Amber
 * (AMBER), a NIP-46 remote signer (REMOTE), or nothing here, a watch-only account (NONE).
 */
package unnamed

enum class KeyType {
    NONE,
    LOCAL,
    AMBER,
    REMOTE,
}

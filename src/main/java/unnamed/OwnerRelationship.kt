/*
 * Who runs a relay, as VaultSuspendWork (kind 0) tells it from the relay's NIP-11 document: the
 * vault's owner (its pubkey matches), someone else, or not known (no answer, a server error or
 * nothing to compare). No file held the name; it is written from that caller.
 */
package unnamed

enum class OwnerRelationship { OWNER, OTHER, UNKNOWN }

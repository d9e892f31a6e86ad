/*
 * A note reference read from an event's tags (ComposeUtils2.parseReferenceTag, referenceFor): an
 * "e" tag names an event by its id ([EventReference], lowercased), an "a" tag names an
 * addressable event by its kind:pubkey:d address ([AddressReference], kept as written). Equal
 * references compare equal, so parseReferences can keep each one once.
 */
package unnamed

sealed interface TagReference

/** A reference to one event by its hex id. */
data class EventReference(@JvmField val id: String) : TagReference

/** A reference to an addressable event by its "kind:pubkey:d" address. */
data class AddressReference(@JvmField val address: String) : TagReference

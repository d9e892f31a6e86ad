/*
 * A parsed addressable-event coordinate ("kind:pubkey:identifier"): the author's hex pubkey and
 * the identifier (the event's d tag).
 */
package unnamed

data class NostrAddress(@JvmField val pubkey: String, @JvmField val identifier: String)

/*
 * AccountListCodec.selectAccounts' answer: the entries whose npub was asked for (added), and the
 * normalized npubs of all the entries (returned).
 */
package unnamed

data class AccountSelection(@JvmField val added: ArrayList<*>, @JvmField val returned: Set<*>)

/*
 * One entry of the copied account list (AccountListCodec): an npub as it was written, and a name,
 * "" for none.
 */
package unnamed

data class AccountEntry3(@JvmField val npub: String, @JvmField val name: String) {
    companion object {
        /** [entry] with [name] in place of its own. */
        @JvmStatic
        fun withName(entry: AccountEntry3, name: String) = entry.copy(name = name)
    }
}

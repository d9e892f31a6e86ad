/*
 * How the active account signs and decrypts: with its key on this device, through Amber, or
 * through a NIP-46 remote signer (bunker). HavenConfig.activeSigningMode() names it as a string
 * ("amber", "nip46", anything else for the local key).
 */
package unnamed

enum class SigningMode {
    LOCAL_KEY,
    AMBER,
    NIP46;

    companion object {
        /** The mode that HavenConfig.activeSigningMode() names; an unknown name is the local key. */
        @JvmStatic
        fun of(mode: String?): SigningMode = when (mode) {
            "amber" -> AMBER
            "nip46" -> NIP46
            else -> LOCAL_KEY
        }
    }
}

/*
 * The device's own secret key as OwnVaultFilesLane reads it: the nsec kept in the credential store
 * (CredentialStore2, under its "nsec-hex-" keys). No file held it; written plainly from that caller.
 */
package unnamed

object NsecKeyStore {
    /** The stored nsec (the first of the store's nsec entries, by key); null when none is stored or the store isn't open. */
    fun loadNsec(): String? = runCatching {
        val prefs = CredentialStore2.prefs ?: return null
        prefs.all.entries.filter { it.key.startsWith(CredentialStore2.nsecKey("")) }
            .sortedBy { it.key }
            .firstNotNullOfOrNull { it.value as? String }
    }.getOrNull()
}

/*
 * Mesh URLs: a device on the FIPS mesh is addressed as fipsmesh://<npub>/ (as
 * HomeVaultRetry.normalizeMeshUrl writes it).
 */
package unnamed

object MeshUrls {
    private const val SCHEME = "fipsmesh://"

    /** The mesh id of a fipsmesh:// URL (the part up to the next slash); null for any other URL. */
    @JvmStatic
    fun meshId(url: String): String? {
        val text = url.trim()
        if (!text.startsWith(SCHEME, ignoreCase = true)) return null
        return text.substring(SCHEME.length).substringBefore('/').takeIf { it.isNotBlank() }
    }
}

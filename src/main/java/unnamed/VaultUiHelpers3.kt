/*
 * Own helpers that callers reach as VaultUiHelpers3. rewriteBlossomHost gives the URL under which a
 * saved Blossom server is listed (trimmed, without trailing slashes), or null for a server that is
 * gone: the placeholder blossom.example and cdn.satellite.earth, the mirrors ConfigStore2 drops.
 */
@file:JvmName("VaultUiHelpers3")

package unnamed

fun rewriteBlossomHost(url: String): String? {
    if (url.contains("blossom.example", ignoreCase = true) || url.contains("cdn.satellite.earth", ignoreCase = true)) {
        return null
    }
    return url.trim().trimEnd('/')
}

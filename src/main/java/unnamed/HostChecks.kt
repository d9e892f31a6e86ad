package unnamed

/**
 * Whether a host name (lowercase, without a trailing dot) stays on this device or its local
 * network: localhost and .localhost, .local (mDNS) names, and IP literals that are unspecified,
 * loopback, private, link-local or unique-local. HomeVaultRetry refuses such hosts as https
 * endpoints. Names are not resolved.
 */
object HostChecks {
    @JvmStatic
    fun isLocalHost(host: String): Boolean {
        val h = host.removePrefix("[").removeSuffix("]")
        if (h == "localhost" || h.endsWith(".localhost") || h.endsWith(".local")) return true
        val v4 = h.split('.').takeIf { it.size == 4 }?.map { it.toIntOrNull()?.takeIf { n -> n in 0..255 } ?: return false }
        if (v4 != null) {
            val (a, b) = v4
            return a == 0 || a == 10 || a == 127 || (a == 169 && b == 254) || (a == 172 && b in 16..31) ||
                (a == 192 && b == 168) || (a == 100 && b in 64..127)
        }
        if (':' in h) {
            if (h == "::" || h == "::1") return true
            val first = h.substringBefore(':').toIntOrNull(16) ?: return false
            // fc00::/7 unique-local, fe80::/10 link-local
            return (first and 0xfe00) == 0xfc00 || (first and 0xffc0) == 0xfe80
        }
        return false
    }
}

/** Mesh and relay URLs compared as text: surrounding spaces dropped and letters lowercased. */
object UrlNormalizer {
    @JvmStatic
    fun normalize(url: String): String = url.trim().lowercase(java.util.Locale.ROOT)
}

/*
 * Parses `blossom:` blob URIs into a structured value, normalises content-server origins and
 * builds the ordered list of fetch URLs for a blob. Both `parse` (for `xs` values) and
 * `candidates` (for default and user servers) pass servers through `serverOrigin`, which rejects
 * non-https, userinfo, query, fragment and private or reserved hosts via `isPrivateHost`. The
 * companion also holds one process-wide, size-bounded map from blob sha256 to author pubkey,
 * filled by `register` and read by `noteAuthor`. `sha256Hex` produces lowercase hex in the same
 * form as the parsed `sha256` field.
 */
package com.jaldafen.data.model

import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap

/**
 * Parsed form of a `blossom:<sha256>.<ext>?xs=...&sz=...&as=...` URI.
 *
 * - [BlossomUri] is purely structural.
 * - [BlossomUri.parse] is permissive on input (whitespace + allowed params) but strict on output.
 */
data class BlossomUri(
    /** 64-hex sha256 — the canonical blob identity. */
    val sha256: String,
    /** 1-10 alphanumerics. */
    val ext: String,
    /** Candidate content-server origins, deduped case-insensitively. */
    val servers: List<String>,
    /** 64-hex Nostr pubkey taken from the `as` parameter, or null. */
    val author: String?,
    /** Optional blob size hint in bytes, taken from the `sz` parameter, or null. */
    val size: Long?,
) {
    /**
     * Ordered, deduplicated candidate URLs for fetching this blob: this URI's own servers
     * first, then the normalised origins of the given server lists.
     */
    fun candidates(defaults: List<String>, userServers: List<String>): List<String> {
        val all = (servers + (defaults + userServers).mapNotNull { serverOrigin(it) })
            .distinctBy { it.lowercase() }
        return all.map { "$it/$sha256.$ext" }
    }

    companion object {
        const val SCHEME = "blossom"

        /**
         * Anchored match on the part before `?`: 64 hex digits, one dot, then 1-10 alphanumerics;
         * the hex may be mixed case here and is lowercased when the value is built.
         */
        private val NAME = Regex("^([0-9a-fA-F]{64})\\.([A-Za-z0-9]{1,10})$")
        private val HEX_64 = Regex("^[0-9a-f]{64}$")

        // Loopback, RFC1918, link-local, "this network" and CGNAT IPv4 prefixes.
        private val PRIVATE_V4 = listOf(
            Regex("^(127\\.|10\\.|0\\.|169\\.254\\.|192\\.168\\.)"),
            Regex("^172\\.(1[6-9]|2\\d|3[01])\\."),
            Regex("^100\\.(6[4-9]|[7-9]\\d|1[01]\\d|12[0-7])\\."),
        )

        /**
         * True if [text] starts with a `blossom:` URI scheme. Does not parse the body —
         * use for cheap router-style checks before paying [parse]'s URI machinery.
         */
        fun isUri(text: String): Boolean = text.startsWith("$SCHEME:", ignoreCase = true)

        /**
         * Parses a `blossom:` URI. Returns null on shape violations (missing scheme, bad sha,
         * bad ext). Invalid `xs`/`sz`/`as` params are silently dropped rather than rejecting
         * the URI.
         */
        fun parse(raw: String): BlossomUri? {
            val trimmed = raw.trim()
            if (!isUri(trimmed)) return null
            // The `isUri` check is case-insensitive, so this cuts a fixed prefix length rather
            // than searching for the lowercase text.
            val body = trimmed.substring(SCHEME.length + 1)
            val q = body.indexOf('?')
            val nameRaw = if (q == -1) body else body.substring(0, q)
            val m = NAME.matchEntire(nameRaw) ?: return null
            val queryRaw = if (q == -1) "" else body.substring(q + 1)

            var sz: Long? = null
            var as_pubkey: String? = null
            val xs = mutableListOf<String>()
            for (kv in queryRaw.split('&')) {
                if (kv.isEmpty()) continue
                val eq = kv.indexOf('=')
                val k = if (eq == -1) kv else kv.substring(0, eq)
                val v = if (eq == -1) "" else kv.substring(eq + 1)
                // `URLDecoder` also turns `+` into a space; a pair whose value fails to decode
                // (for example a broken `%` escape) is skipped without affecting the rest.
                val value = runCatching { URLDecoder.decode(v, "UTF-8") }.getOrNull() ?: continue
                when (k) {
                    "xs" -> {
                        val origin = serverOrigin(value) ?: continue
                        if (xs.none { it.equals(origin, ignoreCase = true) }) xs.add(origin)
                    }
                    "sz" -> {
                        // The first usable size wins, so `sz=0&sz=12` gives 12, because 0 fails
                        // the `> 0` test and leaves `sz` null.
                        if (sz == null) sz = value.toLongOrNull()?.takeIf { it > 0 }
                    }
                    "as" -> {
                        if (as_pubkey == null) {
                            val candidate = value.trim().lowercase()
                            // Only a lowercased 64-hex value is kept; a later `as` pair is still
                            // tried if this one fails.
                            if (HEX_64.matches(candidate)) as_pubkey = candidate
                        }
                    }
                }
            }
            return BlossomUri(
                sha256 = m.groupValues[1].lowercase(),
                ext = m.groupValues[2].lowercase(),
                servers = xs,
                author = as_pubkey,
                size = sz,
            )
        }

        /**
         * Normalises a server origin to a canonical `https://host[:port][/path]` string with
         * trailing slashes trimmed. Rejects userinfo, queries, fragments, non-https schemes and
         * reserved/private hosts. Returns null on any parse error.
         */
        fun serverOrigin(rawServer: String?): String? {
            val candidate = rawServer?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            val withScheme = if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://").containsMatchIn(candidate)) {
                candidate
            } else {
                "https://$candidate"
            }
            val uri = runCatching { URI(withScheme) }.getOrNull() ?: return null
            if (!uri.scheme.equals("https", ignoreCase = true)) return null
            if (uri.rawUserInfo != null) return null
            if (uri.rawQuery != null || uri.rawFragment != null) return null
            val host = uri.host?.lowercase() ?: return null
            // `URI.host` keeps the brackets of an IPv6 literal, so they are stripped before the
            // private-range checks and added back when building the result.
            val ipv6Inner = host.removePrefix("[").removeSuffix("]")
            if (isPrivateHost(ipv6Inner)) return null
            // The default https port is dropped so that `host` and `host:443` normalise to the
            // same origin.
            val port = uri.port.takeUnless { it == -1 || it == 443 }?.let { ":$it" } ?: ""
            val path = uri.rawPath?.trimEnd('/') ?: ""
            return "https://${if (ipv6Inner.contains(':')) "[$ipv6Inner]" else ipv6Inner}$port$path"
        }

        /**
         * Reserved/private-host check. Order: suffix checks first, hosts without dots or
         * colons, then IPv4 private prefixes, then IPv6 loopback, ULA and link-local.
         */
        internal fun isPrivateHost(host: String): Boolean {
            if (host == "localhost" || host.endsWith(".localhost")) return true
            if (host.endsWith(".local") || host.endsWith(".onion")) return true
            if (host.endsWith(".internal")) return true
            // A single-label name with no dot and no colon, such as an intranet hostname, counts
            // as private; IPv6 literals contain colons and go on to the checks below.
            if (host.indexOf('.') == -1 && host.indexOf(':') == -1) return true
            if (PRIVATE_V4.any { it.containsMatchIn(host) }) return true
            if (host == "::1" || host == "::") return true
            // Matches IPv6 unique-local addresses that start with `fc` or `fd`.
            if (Regex("^f[cd][0-9a-f]{2}:").containsMatchIn(host)) return true
            if (host.startsWith("fe80:")) return true
            return false
        }

        /**
         * Finds inline URIs within free text. Unlike `isUri`, the scheme must be lowercase, and
         * the optional query runs until whitespace, `<`, `>` or a double quote.
         */
        val TOKEN = Regex("blossom:[0-9a-fA-F]{64}\\.[A-Za-z0-9]{1,10}(?:\\?[^\\s<>\"]*)?")

        // ── Author resolution registry, keyed by blob sha256 ─────
        private const val MAX_REMEMBERED_AUTHORS = 4_000
        private val noteAuthors = ConcurrentHashMap<String, String>()

        /**
         * Each entry must be a full `blossom:` URI; anything `parse` rejects is skipped. When the
         * map reaches its limit it is emptied completely rather than evicting single entries.
         * `putIfAbsent` keeps the first author recorded for a sha256.
         */
        fun register(shas: List<String>, author: String) {
            shas.forEach { sha ->
                val uri = parse(sha) ?: return@forEach
                if (noteAuthors.size >= MAX_REMEMBERED_AUTHORS) noteAuthors.clear()
                noteAuthors.putIfAbsent(uri.sha256, author)
            }
        }

        /**
         * The map keys are the lowercased sha256 values from `parse`, and the lookup uses the
         * argument exactly as it is given.
         */
        fun noteAuthor(sha: String): String? = noteAuthors[sha]

        @Throws(NoSuchAlgorithmException::class)
        fun sha256Hex(bytes: ByteArray): String =
            MessageDigest.getInstance("SHA-256")
                .digest(bytes)
                .joinToString("") { "%02x".format(it) }

        /** Two lowercase hex digits of [b], read as unsigned, as sha256Hex writes each byte. */
        fun toHexChars(b: Byte): String = "%02x".format(b)
    }
}

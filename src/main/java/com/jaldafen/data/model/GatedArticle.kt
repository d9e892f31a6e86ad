/*
 * Models a paywalled long-form post whose body is AES-256-GCM ciphertext. The post can be unlocked
 * by paying a sat price that is split among payees, then fetching a key and decrypting. The
 * companion's from() validates the event kind, the encrypted tag and the price tag, and hands the
 * zap tags to split() to build the shares. Instance properties derive the payment facts (total,
 * in-app payability, receipt relays) and the request facts (the URL to GET, HTTP auth tags) from
 * those fields. decrypt() needs the hex key fetched from keyUrl, and naddrTlv() builds an address
 * payload for the post.
 */
package com.jaldafen.data.model

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URI
import java.nio.ByteBuffer
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Parsed shape of a gateable NIP-23 ([kind]=30023) long-form post.
 *
 * The convention is described by tags on the kind-30023 event:
 *
 * ```
 * ["encrypted", "aes-256-gcm", "<base64_ciphertext>", "<https_key_url>"]
 * ["price", "<sats>", "SATS"]
 * ["zap", "<payee_pubkey_hex>", "<relay_hint>", "<weight>"]
 * ```
 *
 * [ciphertext] is a 12-byte IV followed by the AES-256-GCM output; the key is fetched from [keyUrl].
 * [shares] is the price split across the `zap` tags, or the whole price to the author when there are none.
 */
data class GatedArticle(
    val ciphertext: String,
    val keyUrl: String,
    val priceSats: Int,
    val shares: List<Share>
) {
    /**
     * The sats value is this payee's portion of the price after ceiling rounding in split(), so it
     * can be one sat above an exact proportional share.
     */
    data class Share(val pubkey: String, val relay: String?, val sats: Int)

    /** True when [keyUrl] is served by a known Fanfares unlock host. Comparison is case-insensitive. */
    val isFanfares: Boolean get() = isFanfaresHost(runCatching { URI(keyUrl).host }.getOrNull())

    /** True when the split can be paid in-app (≤ [MAX_SHARES] recipients, total ≤ price + [MAX_SHARES]). */
    val payableInApp: Boolean
        get() = shares.size <= MAX_SHARES && totalSats <= priceSats + MAX_SHARES

    /** Relay hints of the shares, in share order, deduped case-insensitively. Shares without a hint are skipped. */
    val receiptRelays: List<String>
        get() = shares.mapNotNull { it.relay }.distinctBy { it.lowercase() }

    /** URL to actually GET. Keys on api.fanfares.live are requested through https://fanfares.io/api with
     *  the same path; every other key URL is used as-is. */
    val requestUrl: String
        get() {
            // A keyUrl that URI cannot parse falls back to itself unchanged, so this getter never
            // throws.
            val u = runCatching { URI(keyUrl) }.getOrNull() ?: return keyUrl
            // Only the one API host named here is rewritten, keeping the raw path but dropping any
            // query. For example, a key URL on that host with path /k/abc becomes the fixed API
            // base followed by /k/abc.
            return if (u.host?.lowercase() == "api.fanfares.live") "https://fanfares.io/api${u.rawPath}"
            else keyUrl
        }

    /**
     * Each ceiling in split() adds less than one sat, so this sum can exceed priceSats by up to
     * the share count. That is the slack payableInApp allows with priceSats + MAX_SHARES.
     */
    val totalSats: Int get() = shares.sumOf { it.sats }

    /** Tags for an HTTP auth event that authorizes a GET of [keyUrl]. */
    val httpAuthTags: List<List<String>>
        get() = listOf(listOf("u", keyUrl), listOf("method", "GET"))

    /**
     * Decrypts [ciphertext] with the 32-byte key given as 64 hex characters, or returns null when the key
     * or the ciphertext is malformed or authentication fails.
     */
    fun decrypt(keyHex: String): String? {
        // Surrounding whitespace from the fetched key response is tolerated, but the key must then
        // be exactly 64 hex characters, which is 32 bytes and therefore AES-256.
        val hex = keyHex.trim()
        if (hex.length != 64) return null
        val key = hexToBytes(hex) ?: return null
        // The MIME decoder is used so that line breaks inside the ciphertext do not make decoding
        // fail.
        val blob = runCatching { Base64.getMimeDecoder().decode(ciphertext) }.getOrNull() ?: return null
        // 12-byte IV plus 16-byte GCM tag, with at least one byte of content.
        if (blob.size <= 28) return null
        // A wrong key or tampered data makes GCM tag verification throw in doFinal, and that is
        // caught below as null, as are provider or parameter errors.
        return try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // A 128-bit tag length, with the IV read from blob bytes 0 to 11.
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, blob, 0, 12))
            // The input from offset 12 is the ciphertext with the 16-byte tag appended, which is
            // the layout the JCE GCM decrypt expects.
            String(cipher.doFinal(blob, 12, blob.size - 12), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * GETs the article's key from [requestUrl] with the given NIP-98 Authorization value and
     * returns the response body (the key as hex, which [decrypt] takes). A response other than
     * 2xx throws RetryableException with its status code. Blocking: call it off the main thread.
     */
    fun fetchKey(client: okhttp3.OkHttpClient, authorization: String): String {
        val request = okhttp3.Request.Builder()
            .url(requestUrl)
            .header("Authorization", authorization)
            .get()
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw unnamed.RetryableException(response.code)
            return response.body?.string().orEmpty()
        }
    }

    companion object {
        /** Largest number of recipients for which an unlock is payable in-app. */
        const val MAX_SHARES = 10

        /** Known Fanfares unlock domains. */
        private val FANFARES_DOMAINS = listOf("fanfares.live", "fanfares.io")

        /**
         * True when [host] is a Fanfares domain (or subdomain), case-insensitive:
         * `fanfares.live`, `api.fanfares.live`. The dot boundary makes lookalikes
         * (`notfanfares.io`) miss.
         */
        fun isFanfaresHost(host: String?): Boolean {
            // A trailing root dot is stripped, so a fully qualified "host." compares the same as
            // "host". A null host (unparseable URL) is never a match.
            val h = host?.lowercase()?.trimEnd('.') ?: return false
            return FANFARES_DOMAINS.any { d -> h == d || h.endsWith(".$d") }
        }

        /**
         * Build a [GatedArticle] from a note, or null if it doesn't carry the native gating tags.
         * Encryption must be `aes-256-gcm` and the key must live behind an `https` endpoint.
         */
        fun from(note: FeedNote): GatedArticle? = from(note.kind, note.pubkey, note.tags)

        /**
         * Any structural mismatch returns null instead of throwing, so callers can treat null as
         * "not a gated article".
         */
        fun from(kind: Int, pubkey: String, tags: List<List<String>>): GatedArticle? {
            if (kind != 30023) return null
            // Only the first encrypted tag is considered, and a malformed first one rejects the
            // note even if a later one is valid.
            val enc = tags.firstOrNull { it.firstOrNull() == "encrypted" } ?: return null
            if (enc.size < 4) return null
            // Only AES-256-GCM is decryptable here; refuse any other scheme rather than mislabel it.
            if (!enc[1].equals("aes-256-gcm", ignoreCase = true)) return null
            val ciphertext = enc[2]
            val keyUrl = enc[3]
            if (ciphertext.isEmpty()) return null
            // The key endpoint must be an https URL with a host; any host is accepted here.
            if (!keyUrl.startsWith("https://") ||
                runCatching { URI(keyUrl) }.getOrNull()?.host == null
            ) return null

            // The first price tag with a value is used. Its amount must parse as a positive Int,
            // so "0", "-5" and "1.5" all reject the note.
            val price = tags.firstOrNull { it.firstOrNull() == "price" && it.size >= 2 } ?: return null
            val priceSats = price[1].trim().toIntOrNull()
                ?.takeIf { it > 0 } ?: return null
            // Only sats pricing is accepted; a missing unit counts as sats.
            if (price.size >= 3 && price[2].uppercase() !in setOf("SATS", "SAT")) return null

            val shares = split(priceSats, pubkey, tags)
            return GatedArticle(ciphertext, keyUrl, priceSats, shares)
        }

        /**
         * Decode the `["zap", <payee_pubkey_hex>, <relay_hint>, <weight>]` tags into shares of [priceSats].
         *
         * Duplicate recipients are merged and their weights added. Each share is scaled to the price
         * with ceil, so the total may slightly exceed the price. A missing weight counts as 1, and an
         * unparseable or non-positive one as 1 as well. Without valid `zap` tags the whole price goes
         * to [pubkey].
         */
        fun split(priceSats: Int, pubkey: String, tags: List<List<String>>): List<Share> {
            // The order list keeps the first-seen payee order for the output, while the maps hold
            // the merged weights and the hints.
            val order = ArrayList<String>()
            val weights = HashMap<String, Int>()
            val hints = HashMap<String, String>()
            for (t in tags) {
                if (t.firstOrNull() != "zap" || t.size < 2) continue
                val payee = t[1].lowercase()
                // Payees must be 64 lowercase-hex characters after lowercasing. Tags that fail
                // this are skipped rather than rejecting the note.
                if (payee.length != 64 || payee.any { it !in '0'..'9' && it !in 'a'..'f' }) continue
                // Weight only counts as present when the tag actually has four elements.
                val weight = if (t.size >= 4) (t[3].toIntOrNull() ?: 1).coerceAtLeast(1) else 1
                // A repeated payee keeps its first position and its weights add up, so zap tags
                // A:1, B:1, A:2 give A weight 3 and B weight 1.
                if (payee !in weights) order.add(payee)
                weights[payee] = (weights[payee] ?: 0) + weight
                // Keep the FIRST relay hint seen for a payee.
                if (payee !in hints && t.size >= 3 && t[2].isNotEmpty()) hints[payee] = t[2]
            }
            val total = weights.values.sum()
            // Every accepted tag contributes a weight of at least 1, so a zero total means no
            // valid zap tags were found and the author receives the full price.
            if (total <= 0) return listOf(Share(pubkey, null, priceSats))
            return order.map { pk ->
                val w = weights[pk] ?: 1
                // When the weights already sum to the price, they are used as sats directly.
                // Otherwise each share is rounded up: price 100 with weights 1 and 2 gives
                // ceil(33.3)=34 and ceil(66.7)=67, a total of 101.
                val sats = if (total == priceSats) w else Math.ceil(w.toDouble() / total * priceSats).toInt()
                Share(pk, hints[pk], sats)
            }
        }

        /** Hex → bytes, or null when the string is not valid hex. */
        internal fun hexToBytes(hex: String): ByteArray? {
            // An odd length can't form whole bytes. Character.digit returns -1 for any non-hex
            // character, and that rejects the string.
            if (hex.length % 2 != 0) return null
            val out = ByteArray(hex.length / 2)
            for (i in out.indices) {
                val hi = Character.digit(hex[i * 2], 16)
                val lo = Character.digit(hex[i * 2 + 1], 16)
                if (hi < 0 || lo < 0) return null
                out[i] = ((hi shl 4) or lo).toByte()
            }
            return out
        }

        /**
         * The TLV payload of a NIP-19 `naddr` reference (without the bech32 wrapper).
         *
         * Entries in order: type 3 = the kind (32-bit big-endian); type 2 = the author's 32-byte pubkey;
         * type 1 = the relay hint (omitted when empty or longer than 255 bytes); type 0 = the `d`
         * identifier. Returns null when the author is not 32-byte hex or the identifier is too long.
         */
        @Throws(IOException::class)
        fun naddrTlv(dTag: String, relayHint: String?, author: String, kind: Int): ByteArray? {
            /** One TLV (`type u8 | length u8 | value`); null when the value exceeds the u8 length cap. */
            fun entry(type: Int, value: ByteArray): ByteArray? {
                // The length field is a single byte, which caps a value at 255 bytes.
                if (value.size > 255) return null
                return byteArrayOf(type.toByte(), value.size.toByte()) + value
            }

            // The author must decode to exactly 32 bytes, so any hex key of a different length
            // returns null.
            val pubkeyBytes = hexToBytes(author)?.takeIf { it.size == 32 } ?: return null
            val body = ByteArrayOutputStream()
            // The kind entry has type 3 and length 4, with the Int written big-endian by
            // ByteBuffer's default byte order.
            body.write(byteArrayOf(3, 4) + ByteBuffer.allocate(4).putInt(kind).array())
            body.write(byteArrayOf(2, 32) + pubkeyBytes)
            if (!relayHint.isNullOrEmpty()) {
                // A relay hint over 255 bytes is silently omitted, while the address is still
                // built.
                entry(1, relayHint.toByteArray(Charsets.UTF_8))?.let { body.write(it) }
            }
            // An identifier over 255 bytes makes the whole payload null, unlike the relay hint.
            body.write(entry(0, dTag.toByteArray(Charsets.UTF_8)) ?: return null)
            return body.toByteArray()
        }
    }
}

/*
 * Reads the nevent references (NIP-19) that a note's text carries: every nevent1… string in it,
 * with or without the nostr: prefix, decoded from bech32 into its TLV records, gives the event id
 * (record 0, 32 bytes, as hex) and the first relay hint (record 1, when there is one).
 * EventCacheIngest.fetchMissingNotes asks the hinted relays for the notes that a feed note quotes
 * this way. Strings that don't decode, or whose checksum fails, are skipped. No file held it; it
 * is written from that caller and FeedEventCache.
 */
package unnamed

object NostrCodec {
    private const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
    private val NEVENT = Regex("nevent1[$CHARSET]{6,}")

    /** The (event id, relay hint) of each nevent reference in [content], in order of appearance. */
    @JvmStatic
    fun decodeNeventRefs(content: String): List<Pair<String, String?>> {
        val refs = ArrayList<Pair<String, String?>>()
        for (match in NEVENT.findAll(content.lowercase())) {
            val data = decodeBech32(match.value, "nevent") ?: continue
            var id: String? = null
            var relay: String? = null
            var i = 0
            // TLV records: one type byte, one length byte, then the value.
            while (i + 2 <= data.size) {
                val type = data[i].toInt() and 0xff
                val length = data[i + 1].toInt() and 0xff
                if (i + 2 + length > data.size) break
                val value = data.copyOfRange(i + 2, i + 2 + length)
                when (type) {
                    0 -> if (id == null && length == 32) id = value.joinToString("") { "%02x".format(it.toInt() and 0xff) }
                    1 -> if (relay == null) relay = String(value, Charsets.UTF_8)
                }
                i += 2 + length
            }
            if (id != null) refs.add(Pair(id, relay))
        }
        return refs
    }

    /** The bytes of the bech32 string [text] with human-readable part [hrp]; null when it isn't one. */
    private fun decodeBech32(text: String, hrp: String): ByteArray? {
        val separator = text.lastIndexOf('1')
        if (separator < 1 || text.substring(0, separator) != hrp || text.length - separator - 1 < 6) return null
        val values = IntArray(text.length - separator - 1)
        for (k in values.indices) {
            val v = CHARSET.indexOf(text[separator + 1 + k])
            if (v < 0) return null
            values[k] = v
        }
        if (polymod(hrpExpand(hrp) + values) != 1) return null
        // The last six values are the checksum; the rest regroups from 5-bit to 8-bit values.
        val out = java.io.ByteArrayOutputStream()
        var acc = 0
        var bits = 0
        for (k in 0 until values.size - 6) {
            acc = (acc shl 5) or values[k]
            bits += 5
            if (bits >= 8) {
                bits -= 8
                out.write((acc shr bits) and 0xff)
            }
        }
        return out.toByteArray()
    }

    private fun hrpExpand(hrp: String): IntArray =
        IntArray(hrp.length) { hrp[it].code shr 5 } + intArrayOf(0) + IntArray(hrp.length) { hrp[it].code and 31 }

    private fun polymod(values: IntArray): Int {
        val generator = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
        var chk = 1
        for (v in values) {
            val top = chk ushr 25
            chk = ((chk and 0x1ffffff) shl 5) xor v
            for (j in 0 until 5) {
                if ((top ushr j) and 1 == 1) chk = chk xor generator[j]
            }
        }
        return chk
    }
}

/*
 * A BOLT11 invoice read for paying it from a share: its fixed amount (null for an invoice that
 * names none) and when it expires. parse checks the bech32 checksum, reads the 35-bit creation
 * time and the expiry field (x, 3600 seconds when absent), and returns null for a string that
 * isn't a readable invoice. ActionCoroutine's shared-invoice payment checks, in order: readable,
 * has an amount, not expired (whole seconds), account unchanged.
 */
package unnamed

class LightningInvoice(
    /** The amount the invoice asks for; null when it leaves the amount to the payer. */
    @JvmField val amount: FixedAmount?,
    /** When the invoice was made (unix seconds). */
    @JvmField val timestamp: Long,
    /** The first second at which the invoice no longer pays (timestamp + expiry). */
    @JvmField val expiresAt: Long,
) {
    companion object {
        private const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
        private const val DEFAULT_EXPIRY_SECONDS = 3600L
        /** The signature's 520 bits and the recovery flag: 104 five-bit words at the end. */
        private const val SIGNATURE_WORDS = 104
        private const val CHECKSUM_WORDS = 6
        private const val TIMESTAMP_WORDS = 7
        private const val EXPIRY_TAG = 6 // 'x'

        /** [invoice] read as a BOLT11 invoice ("lightning:" prefix allowed, any case); null when unreadable. */
        @JvmStatic
        fun parse(invoice: String): LightningInvoice? {
            val text = invoice.trim().lowercase().removePrefix("lightning:")
            val separator = text.lastIndexOf('1')
            if (separator < 3 || !text.startsWith("ln")) return null
            val hrp = text.substring(0, separator)
            val words = words(text, separator, text.length - separator - 1) ?: return null
            if (words.size < TIMESTAMP_WORDS + SIGNATURE_WORDS + CHECKSUM_WORDS) return null
            if (polymod(hrpExpand(hrp) + words) != 1) return null
            var timestamp = 0L
            for (i in 0 until TIMESTAMP_WORDS) timestamp = (timestamp shl 5) or words[i].toLong()
            var expiry = DEFAULT_EXPIRY_SECONDS
            val fieldsRead = forEachField(words, words.size - CHECKSUM_WORDS - SIGNATURE_WORDS) { type, start, length ->
                if (type == EXPIRY_TAG) {
                    var value = 0L
                    for (k in 0 until length) value = (value shl 5) or words[start + k].toLong()
                    expiry = value
                }
                true
            }
            if (!fieldsRead) return null
            // An amount part that doesn't read (parseInvoiceAmountMillisats gives null for both)
            // counts as no amount only when the prefix has no digits at all.
            val hasAmount = hrp.any { it.isDigit() }
            val millisats = parseInvoiceAmountMillisats(text)
            if (hasAmount && millisats == null) return null
            return LightningInvoice(millisats?.let { FixedAmount(it) }, timestamp, timestamp + expiry)
        }

        /** The first [count] 5-bit words of [text]'s data part (after [separator]); null when one isn't a bech32 character. */
        internal fun words(text: String, separator: Int, count: Int): IntArray? {
            val words = IntArray(count)
            for (i in words.indices) {
                val value = CHARSET.indexOf(text[separator + 1 + i])
                if (value < 0) return null
                words[i] = value
            }
            return words
        }

        /**
         * Walks the tagged fields between the timestamp and word [end] (where the signature starts),
         * giving [visit] each field's type, first word and length until it answers false; false
         * when a field runs past [end]. ZapReceiptRecords' paymentHash reads the `p` field by it.
         */
        internal fun forEachField(words: IntArray, end: Int, visit: (type: Int, start: Int, length: Int) -> Boolean): Boolean {
            var i = TIMESTAMP_WORDS
            while (i + 3 <= end) {
                val length = words[i + 1] * 32 + words[i + 2]
                if (i + 3 + length > end) return false
                if (!visit(words[i], i + 3, length)) return true
                i += 3 + length
            }
            return true
        }

        private fun hrpExpand(hrp: String): IntArray {
            val out = IntArray(hrp.length * 2 + 1)
            for (i in hrp.indices) {
                out[i] = hrp[i].code shr 5
                out[hrp.length + 1 + i] = hrp[i].code and 31
            }
            return out
        }

        private fun polymod(values: IntArray): Int {
            val generator = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
            var chk = 1
            for (v in values) {
                val top = chk ushr 25
                chk = ((chk and 0x1ffffff) shl 5) xor v
                for (g in 0 until 5) if ((top shr g) and 1 == 1) chk = chk xor generator[g]
            }
            return chk
        }
    }
}

/** The fixed amount of an invoice, in millisatoshis; the invoice card shows it in whole sats. */
class FixedAmount(@JvmField val millisats: Long) : InvoiceAmount {
    @JvmField val sats: Long = millisats / 1000
}

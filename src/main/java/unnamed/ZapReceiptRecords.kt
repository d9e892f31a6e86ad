/*
 * The records that ZapReceiptFetcher works on (NIP-57). No file held them; they are written from
 * its calls: a zap record to resolve (a payment with its direction, hash, invoice and the zap
 * request held for it, if any), a parsed kind-9734 zap request, a parsed kind-9735 receipt (the
 * invoice, its payment hash and the embedded request), and the fetch's result. The names that the
 * fetcher used for them (SubscriptionFilter, NostrEvent2, ZapReceipt, FetchResult) stand for other
 * things elsewhere, so they have their own names here.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/** Which way a zap went for the account: received by it, or sent by it. */
enum class ZapDirection {
    RECEIVED,
    SENT,
}

/**
 * One zap to resolve: [id] keys the result, [createdAt] is in Unix seconds, [paymentHash] and
 * [bolt11] (either may be missing) match it to a receipt, and [zapRequest] is the request already
 * held for it, if any.
 */
data class ZapPaymentRecord(
    val id: String,
    val createdAt: Long,
    val paymentHash: String?,
    val bolt11: String?,
    val direction: ZapDirection,
    val zapRequest: ZapRequestEvent?,
)

/**
 * A kind-9734 zap request: [senderPubkey] signed it, [recipientPubkey] is its `p` tag, and
 * [zappedEventId] its `e` tag. An anonymous request (an `anon` tag) is signed by a throwaway key.
 * [rawJson] is the request as it came, for its signature check.
 */
data class ZapRequestEvent(
    val senderPubkey: String,
    val recipientPubkey: String?,
    val zappedEventId: String?,
    val isAnonymous: Boolean,
    val rawJson: String?,
) {
    /** The other side of the zap for [ownerPubkey]: the sender of a received zap (none when anonymous), the recipient of a sent one. */
    fun counterpartyPubkey(ownerPubkey: String, direction: ZapDirection): String? = when (direction) {
        ZapDirection.RECEIVED -> if (isAnonymous) null else senderPubkey.takeIf { !it.equals(ownerPubkey, ignoreCase = true) }
        ZapDirection.SENT -> recipientPubkey?.takeIf { !it.equals(ownerPubkey, ignoreCase = true) }
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** The tags of an event's `tags` value: each array's string entries; anything else gives no tags. */
        fun parseTags(element: JsonElement?): List<List<String>> =
            (element as? JsonArray)?.mapNotNull { tag ->
                (tag as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
            } ?: emptyList()

        /** The zap request in [text] (a kind-9734 event's JSON); null when it is not one. */
        fun parse(text: String): ZapRequestEvent? {
            val obj = runCatching { json.parseToJsonElement(text) as? JsonObject }.getOrNull() ?: return null
            if ((obj["kind"] as? JsonPrimitive)?.intOrNull != 9734) return null
            val pubkey = (obj["pubkey"] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: return null
            val tags = parseTags(obj["tags"])
            fun first(name: String) = tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)
            return ZapRequestEvent(
                senderPubkey = pubkey,
                recipientPubkey = first("p"),
                zappedEventId = first("e"),
                isAnonymous = tags.any { it.isNotEmpty() && it[0] == "anon" },
                rawJson = text,
            )
        }
    }
}

/** A kind-9735 zap receipt: its invoice ([bolt11], lowercased), the invoice's payment hash and the embedded request. */
data class ZapReceiptMatch(
    val paymentHash: String?,
    val bolt11: String,
    val zapRequest: ZapRequestEvent,
) {
    companion object {
        /** The value of the first [name] tag in [tags]; null when there is none. */
        fun tagValue(name: String, tags: List<List<String>>): String? =
            tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)
    }
}

/** What ZapReceiptFetcher.fetchZapReceipts resolved: the zap request per record id, and the zapped notes by id. */
data class ZapFetchResult(
    val zapsByRecordId: Map<String, ZapRequestEvent>,
    val notesById: Map<String, FeedNote>,
)

/**
 * The payment hash of this BOLT11 invoice (its `p` field, BOLT 11) as lowercase hex; null when the
 * text is no readable invoice. The bech32 data part is the 35-bit timestamp, the tagged fields and
 * the 520-bit signature, then the 6-character checksum; a tagged field is its type, a 10-bit
 * length in 5-bit words and the data, and `p` (type 1) holds 52 words of which the first 256 bits
 * are the hash.
 */
fun String.paymentHash(): String? {
    val text = trim().lowercase(Locale.ROOT).removePrefix("lightning:")
    val separator = text.lastIndexOf('1')
    if (separator < 1) return null
    val data = text.substring(separator + 1)
    if (data.length < 7 + 104 + 6) return null
    val words = LightningInvoice.words(text, separator, data.length - 6) ?: return null
    var hash: String? = null
    val fieldsRead = LightningInvoice.forEachField(words, words.size - 104) { type, start, length ->
        if (type == 1 && length == 52) {
            val hex = StringBuilder(64)
            var buffer = 0
            var bits = 0
            for (i in start until start + length) {
                buffer = ((buffer shl 5) or words[i]) and 0x1fff
                bits += 5
                if (bits >= 8) {
                    bits -= 8
                    if (hex.length < 64) hex.append(String.format(Locale.ROOT, "%02x", (buffer shr bits) and 0xff))
                }
            }
            hash = hex.toString()
            false
        } else {
            true
        }
    }
    return if (fieldsRead) hash else null
}

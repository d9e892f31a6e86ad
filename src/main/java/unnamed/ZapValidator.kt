/*
 * Checks a NIP-57 zap receipt (kind 9735) against the recipient's lightning endpoint: a receipt is
 * genuine only when it is signed by the nostrPubkey that the recipient's LNURL-pay service
 * announces (and the service says allowsNostr). The recipient's lightning address (lud16) comes
 * from the profiles map the caller holds (pubkey -> FeedProfile); the service's answer is kept per
 * address, so a batch of receipts costs one request per recipient. VaultActivityRepository.accepts
 * and VaultSubscriptions.processEvent drop a receipt this returns false for.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import okhttp3.Request

object ZapValidator {
    /** Lightning address -> the nostrPubkey its service announces ("" when it announces none). */
    private val announced = ConcurrentHashMap<String, String>()

    /**
     * True when [receiptSigner] (the receipt's pubkey) is the zapper key of [recipient]'s
     * lightning address. [profiles] is the caller's profile map; a recipient with no known
     * lightning address, or whose service can't be reached, gives false.
     */
    suspend fun isZapReceiptValid(receiptSigner: String, recipient: String, profiles: Any?): Boolean {
        val profile = (profiles as? Map<*, *>)?.get(recipient) as? FeedProfile ?: return false
        val address = profile.lud16?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.contains('@') } ?: return false
        val zapper = announced[address] ?: fetchZapper(address)?.also { announced[address] = it } ?: return false
        return zapper.isNotEmpty() && zapper.equals(receiptSigner, ignoreCase = true)
    }

    /** The service's nostrPubkey for [address] ("" when it allows no nostr zaps); null on failure. */
    private suspend fun fetchZapper(address: String): String? = withContext(Dispatchers.IO) {
        val parts = address.split("@")
        if (parts.size != 2) return@withContext null
        val url = "https://" + parts[1] + "/.well-known/lnurlp/" + URLEncoder.encode(parts[0], "UTF-8")
        runCatching {
            LnurlNetworkClient.httpClient.newCall(Request.Builder().url(url).get().build()).execute().use { reply ->
                if (!reply.isSuccessful) return@use null
                val body = reply.body?.string() ?: return@use null
                val obj = LnurlNetworkClient.json.parseToJsonElement(body) as? JsonObject ?: return@use null
                val allows = (obj["allowsNostr"] as? JsonPrimitive)?.booleanOrNull == true
                val key = (obj["nostrPubkey"] as? JsonPrimitive)?.takeIf { it.isString }?.content
                if (allows && key != null) key else ""
            }
        }.getOrNull()
    }
}

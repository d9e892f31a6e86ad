/*
 * Reads what an LNURL resolves to (NostrWebTask kinds 1 and 2: a name@host address's
 * /.well-known/lnurlp URL, or a decoded lnurl string): a GET of the URL, read by its LUD-06 tag as
 * a pay service (LnurlReadyState) or a withdraw (LnurlWithdrawItem), each with the URL's host. Its
 * reply is read by LnurlNetworkClient.fetchReply, as sendWithdrawInvoice's is; it blocks, so it
 * runs off the main thread.
 */
package unnamed

import com.jaldafen.service.LNURLPayResponse
import com.jaldafen.service.LNURLWithdrawResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object LnurlNetwork {
    @JvmStatic
    // LNURLPayResponse and LNURLWithdrawResponse are Java: their serializers are the $serializer objects.
    @Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")
    fun fetch(url: String): LnurlResult {
        val host = java.net.URI(url).host.orEmpty()
        val text = LnurlNetworkClient.fetchReply(url)
        val json = LnurlNetworkClient.json
        val tag = ((json.parseToJsonElement(text) as? JsonObject)?.get("tag") as? JsonPrimitive)?.content
        return when (tag) {
            "withdrawRequest" -> LnurlWithdrawItem(
                json.decodeFromString(LNURLWithdrawResponse.`$serializer`.INSTANCE as KSerializer<LNURLWithdrawResponse>, text), host,
            )
            "payRequest" -> LnurlReadyState(
                json.decodeFromString(LNURLPayResponse.`$serializer`.INSTANCE as KSerializer<LNURLPayResponse>, text), host,
            )
            else -> throw IllegalStateException("Not an LNURL pay or withdraw link")
        }
    }
}

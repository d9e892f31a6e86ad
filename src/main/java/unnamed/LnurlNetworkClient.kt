/*
 * The LNURL services' HTTP client and Json, and the LUD-06 error reply: a JSON object with
 * "status": "ERROR" and a "reason", which a service may send with any HTTP status. LnurlCallbackJob
 * reads a pay callback's reply through these.
 */
package unnamed

import com.jaldafen.service.LNURLWithdrawResponse
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request

object LnurlNetworkClient {
    @JvmField
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    /** The service's error, when [text] is a LUD-06 error reply; null for anything else. */
    @JvmStatic
    fun parseError(text: String?): LnurlErrorResponseException? {
        if (text == null) return null
        val reply = runCatching { json.parseToJsonElement(text) }.getOrNull() as? JsonObject ?: return null
        val status = (reply["status"] as? JsonPrimitive)?.takeIf { it.isString }?.content
        if (!status.equals("ERROR", ignoreCase = true)) return null
        val reason = (reply["reason"] as? JsonPrimitive)?.takeIf { it.isString }?.content
        return LnurlErrorResponseException(reason?.takeIf { it.isNotBlank() } ?: "The service refused the request")
    }

    /**
     * The body of a GET of [url]. A LUD-06 error reply, an HTTP error status or an empty reply
     * throws; it blocks, so call it off the main thread.
     */
    @JvmStatic
    fun fetchReply(url: String): String =
        httpClient.newCall(Request.Builder().url(url).get().build()).execute().use { reply ->
            val text = reply.body?.string()
            parseError(text)?.let { throw it }
            if (!reply.isSuccessful) throw HttpStatusException("HTTP " + reply.code)
            text ?: throw LnurlEmptyResponseException
        }

    /**
     * The bolt11 invoice that the LNURL-pay [callback] gives for [amountMsat] (with [comment], and
     * [nostr], a signed zap request, when given): LnurlCallbackJob's pay-callback body, run on the
     * IO dispatcher. Its errors (the service's reply, an HTTP status, an empty reply, no invoice)
     * reach the caller.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchLnurlPayInvoice(callback: String, amountMsat: Long, comment: String?, nostr: String? = null): String =
        withContext(Dispatchers.IO) {
            val job = LnurlCallbackJob(callback, amountMsat, comment, nostr, null) as suspend CoroutineScope.() -> Any?
            job(this) as String
        }
}

/**
 * Hands [invoice] to the LNURL-withdraw service (LUD-03): a GET of its callback with k1 and pr. A
 * LUD-06 error reply, an HTTP error status or an empty reply throws; call it off the main thread.
 */
fun sendWithdrawInvoice(response: LNURLWithdrawResponse, invoice: String) {
    val url = response.callback + (if (response.callback.contains("?")) "&" else "?") +
        "k1=" + URLEncoder.encode(response.k1, "UTF-8") + "&pr=" + URLEncoder.encode(invoice, "UTF-8")
    LnurlNetworkClient.fetchReply(url)
}

/**
 * The amount of a BOLT11 invoice in millisatoshis, from its human-readable part (ln + currency +
 * amount + multiplier m/u/n/p); null for an invoice without an amount or a string that isn't one.
 */
fun parseInvoiceAmountMillisats(bolt11: String): Long? {
    val lower = bolt11.trim().lowercase().removePrefix("lightning:")
    val separator = lower.lastIndexOf('1')
    if (separator < 0) return null
    val match = Regex("^ln(bcrt|bc|tbs|tb|sb)(\\d+)([munp]?)$").find(lower.substring(0, separator)) ?: return null
    val amount = match.groupValues[2].toLongOrNull() ?: return null
    return when (match.groupValues[3]) {
        "m" -> amount * 100_000_000L
        "u" -> amount * 100_000L
        "n" -> amount * 100L
        "p" -> if (amount % 10L == 0L) amount / 10L else null
        else -> amount * 100_000_000_000L
    }
}

/** A LUD-06 error reply; its message is the service's reason. */
class LnurlErrorResponseException(reason: String) : Exception(reason)

/** A reply without a body. */
object LnurlEmptyResponseException : Exception("The service sent an empty reply")

/** A reply whose HTTP status isn't a success, as "HTTP <code>". */
class HttpStatusException(message: String) : java.io.IOException(message)

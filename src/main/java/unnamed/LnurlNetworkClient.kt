/*
 * The LNURL services' HTTP client and Json, and the LUD-06 error reply: a JSON object with
 * "status": "ERROR" and a "reason", which a service may send with any HTTP status. LnurlCallbackJob
 * reads a pay callback's reply through these.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient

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
}

/** A LUD-06 error reply; its message is the service's reason. */
class LnurlErrorResponseException(reason: String) : Exception(reason)

/** A reply without a body. */
object LnurlEmptyResponseException : Exception("The service sent an empty reply")

/** A reply whose HTTP status isn't a success, as "HTTP <code>". */
class HttpStatusException(message: String) : java.io.IOException(message)

/*
 * The IO block that fetches the recommended fee rates (mempool's fees/recommended JSON, with
 * fastestFee, halfHourFee and economyFee): the response body, or null when the request fails or
 * the server answers with an error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

class FeeFetchTask(@Suppress("unused") private val kind: Int) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? = runCatching {
        NetworkConfig.httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }
    }.getOrNull()

    companion object {
        /** Where the rates are read; a test points it at its own server. */
        @JvmField @Volatile var url = "https://mempool.space/api/v1/fees/recommended"
    }
}

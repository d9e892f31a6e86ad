/*
 * The on-chain address look-up (PendingTaskCoroutine kind 5 asks mempool.space's address API through
 * it): the HTTP client the request goes through and the JSON parser its answer is read with. No file
 * held it; written from that caller.
 */
package unnamed

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

class MempoolApiService(
    @JvmField val httpClient: OkHttpClient,
    @JvmField val json: Json,
)

/*
 * Written from its caller, NostrActionJob kind 4, which starts one of these per URL with
 * scope.async and awaits them all in URL order (a reading: the call gives the pool, the flag and
 * the URL, and no built line says what a record is). Each fetch holds one permit of the shared
 * pool (the code's RecordPool, kotlinx.coroutines.sync.Semaphore) while it GETs the URL on the
 * app's client, off the main thread, and gives the body's text, or null when the answer is not a
 * success. isPrivate is kept as given: no built line shows what it changes in a fetch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okhttp3.Request

class RecordFetchJob(
    private val pool: Semaphore,
    private val isPrivate: Boolean,
    private val url: String,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = pool.withPermit {
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).build()
            NetworkConfig.httpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        }
    }
}

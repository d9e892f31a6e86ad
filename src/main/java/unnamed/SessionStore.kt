/*
 * Holds the shared HTTP client and fetches web pages as HTML for the share flow
 * (ContactRepository reads an event from the page).
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class SessionStore(@JvmField val client: OkHttpClient = OkHttpClient()) {
    /**
     * The page at [url] as text, or null when the URL is not http(s), the response fails, the
     * content type is not text/html, there is no body, the body is larger than 3 MiB, or any
     * Throwable occurs. The charset of Content-Type applies, UTF-8 otherwise.
     */
    suspend fun fetch(url: String): String? = withContext(Dispatchers.IO) {
        val lowered = url.trim().lowercase()
        if (!lowered.startsWith("https://") && !lowered.startsWith("http://")) return@withContext null
        runCatching {
            val request = Request.Builder().url(url).get().header("Accept", "text/html").build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use null
                if (!(response.header("Content-Type") ?: "").lowercase().startsWith("text/html")) return@use null
                val body = response.body ?: return@use null
                val source = body.source()
                // One byte past the limit shows whether the page is larger.
                source.request(MAX_PAGE_BYTES + 1)
                if (source.buffer.size > MAX_PAGE_BYTES) return@use null
                source.buffer.readString(body.contentType()?.charset(null) ?: Charsets.UTF_8)
            }
        }.getOrNull()
    }

    private companion object {
        const val MAX_PAGE_BYTES = 3145728L
    }
}

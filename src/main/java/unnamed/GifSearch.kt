/*
 * The composer's GIF search ("GIFs from nostr.build"): one page of GIFs for a query, which
 * MediaUploadLoader loads into the picker's state. No file gives nostr.build's search address or
 * its answer, so both are plain choices: GET <gifSearchBaseUrl>/api/v2/gifs/search with q, page and
 * limit (24, the page size MediaUploadLoader counts on), answered with a JSON object whose "data"
 * array holds {"id", "url"} entries. An error answer throws, so the loader shows its message.
 */
@file:JvmName("GifSearch")

package unnamed

import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** One GIF found: its id (the key when pages merge) and its address (downloaded when picked). */
data class GifItem(val id: String, val url: String)

/** The search's server; a test points it at a loopback server. */
@Volatile
var gifSearchBaseUrl: String = "https://nostr.build"

private val gifClient = OkHttpClient()

/** One page (numbered from 1) of GIFs matching [query]; blocking, so callers run it on IO. */
fun fetchMedia(query: String, page: Int): List<GifItem> {
    val url = gifSearchBaseUrl.toHttpUrl().newBuilder()
        .addPathSegments("api/v2/gifs/search")
        .addQueryParameter("q", query)
        .addQueryParameter("page", page.toString())
        .addQueryParameter("limit", "24")
        .build()
    gifClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("nostr.build answered ${response.code}")
        val data = Json.parseToJsonElement(response.body!!.string()).jsonObject["data"]?.jsonArray ?: return emptyList()
        return data.mapNotNull { entry ->
            val fields = entry as? JsonObject ?: return@mapNotNull null
            val address = fields["url"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            GifItem(fields["id"]?.jsonPrimitive?.contentOrNull ?: address, address)
        }
    }
}

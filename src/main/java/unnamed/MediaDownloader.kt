/*
 * Fetches a media link into a temp file for the gallery's paste action (VaultCoroutine.pasteMedia
 * through ViewModelOwner.downloader), on IO with the gallery's client. A failed request, an error
 * status or an empty body gives null, and the partial file is removed. No file held it; it is
 * written from that caller.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class MediaDownloader(private val client: OkHttpClient) {

    suspend fun download(url: String): File? = withContext(Dispatchers.IO) {
        var file: File? = null
        try {
            client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return@withContext null
                val name = url.substringBefore('?').substringBefore('#').substringAfterLast('/')
                val suffix = name.substringAfterLast('.', "").takeIf { it.isNotEmpty() && it.length <= 5 }?.let { ".$it" }
                val temp = File.createTempFile("paste", suffix)
                file = temp
                body.byteStream().use { input -> temp.outputStream().use { input.copyTo(it) } }
                if (temp.length() == 0L) {
                    temp.delete()
                    null
                } else {
                    temp
                }
            }
        } catch (e: Exception) {
            file?.delete()
            null
        }
    }
}

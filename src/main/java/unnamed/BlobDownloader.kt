/*
 * Downloads a blob's bytes into memory, reporting progress as bytes read of the expected total.
 * A body over maxBytes is refused with an IOException; an HTTP error gives no payload.
 */
package unnamed

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** The downloaded bytes, or null when the server answered with an error. */
class BlobDownload(@JvmField val payload: ByteArray?)

object BlobDownloader {
    private val client = OkHttpClient()

    suspend fun download(
        context: Context,
        url: String,
        maxBytes: Long,
        followRedirects: Boolean,
        onProgress: ((Long, Long) -> Unit)?,
    ): BlobDownload = withContext(Dispatchers.IO) {
        val call = client.newBuilder().followRedirects(followRedirects).build()
            .newCall(Request.Builder().url(url).build())
        call.execute().use { response ->
            if (!response.isSuccessful) return@withContext BlobDownload(null)
            val body = response.body ?: return@withContext BlobDownload(null)
            val length = body.contentLength()
            if (length > maxBytes) throw IOException("Blob too large: $length bytes")
            val total = if (length >= 0) length else maxBytes
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(65536)
            var read = 0L
            body.byteStream().use { input ->
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    read += n
                    if (read > maxBytes) throw IOException("Blob too large: over $maxBytes bytes")
                    out.write(buffer, 0, n)
                    onProgress?.invoke(read, total)
                }
            }
            BlobDownload(out.toByteArray())
        }
    }
}

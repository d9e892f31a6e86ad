/*
 * Reads a Blossom blob descriptor from a server's reply and accepts it only when it is a JSON
 * object whose sha256 is the hash that was sent; serverBase gives the scheme, host and port a
 * descriptor URL is filled from when the server leaves it out.
 */
package unnamed

import com.jaldafen.service.BlobDescriptor
import java.net.URI
import org.json.JSONObject

object BlobVerifier {

    fun serverBase(url: String): String {
        val trimmed = url.trimEnd('/')
        return try {
            val uri = URI(trimmed)
            if (uri.scheme == null || uri.host == null) trimmed
            else uri.scheme + "://" + uri.host + (if (uri.port != -1) ":" + uri.port else "")
        } catch (e: Exception) {
            trimmed
        }
    }

    fun parseDescriptor(body: String?, url: String, sha256: String, serverBase: String): BlobDescriptor? {
        if (body.isNullOrBlank()) return null
        val json = try {
            JSONObject(body)
        } catch (e: Exception) {
            return null
        }
        val hash = json.optString("sha256", "")
        if (!hash.equals(sha256, ignoreCase = true)) return null
        val blobUrl = json.optString("url", "").ifBlank { serverBase.trimEnd('/') + "/" + sha256 }
        val size = if (json.has("size")) json.optLong("size") else null
        val type = if (json.has("type")) json.optString("type") else null
        val uploaded = if (json.has("uploaded")) json.optLong("uploaded") else null
        return BlobDescriptor(31, blobUrl, hash.lowercase(), size, type, uploaded)
    }
}

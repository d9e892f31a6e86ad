/*
 * The GIF download's helpers (NostrWebTask kind 6, the composer's GIF attach): the client the
 * download is made with (a builder from the shared client, so it keeps its pool and gate, with its
 * own timeout set by the caller), and the file-signature check that reads bytes as ASCII. The
 * errors: the server refused (GifFetchException with the status), the bytes are no GIF or WebP
 * (GifFormatException), or the file passes 25 MiB (GifTooLargeException). No file held them; they
 * are written from that caller.
 */
package unnamed

import java.io.IOException
import okhttp3.OkHttpClient

object GifSupport {
    /** A new builder from the shared client. */
    @JvmStatic
    fun newClientBuilder(): OkHttpClient.Builder = NetworkConfig.httpClient.newBuilder()

    /** The bytes [start] until [end] as ASCII text; "" when the array is shorter than [end]. */
    @JvmStatic
    fun asciiAt(bytes: ByteArray, start: Int, end: Int): String =
        if (bytes.size < end || start < 0 || start > end) "" else String(bytes, start, end - start, Charsets.US_ASCII)
}

class GifFetchException(message: String) : IOException(message)

object GifFormatException : IOException("That link is not a GIF or WebP image") {
    private fun readResolve(): Any = GifFormatException
}

object GifTooLargeException : IOException("That GIF is larger than 25 MB") {
    private fun readResolve(): Any = GifTooLargeException
}

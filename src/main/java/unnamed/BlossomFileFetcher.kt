/*
 * Resolves a blossom link to a locally cached file and wraps it as a network-tier result with a
 * MIME type chosen by the link's extension. It is a coil Fetcher (the names it had: AppContainer for coil's
 * Options, ResultConverter for Fetcher, CacheKey3 for SourceResult, CacheTier for DataSource).
 */
package unnamed

import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import com.jaldafen.data.model.BlossomUri
import okio.Path.Companion.toOkioPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlossomFileFetcher internal constructor(
    private val link: String,
    private val context: Options,
) : Fetcher {
    override suspend fun fetch(): FetchResult? {
        // The server URL comes from the container's tag map keyed by ServerSetting and is null
        // when no such tag is set.
        val server = ServerSetting::class.java.cast(context.tags.asMap()[ServerSetting::class.java])?.url
        // A link that does not parse aborts with an IO-style error.
        val pointer = BlossomUri.parse(link) ?: throwSneakyIo("Not a blossom: link")
        val uri = BlossomUri.parse(link)
        // The lookup runs on the IO dispatcher; a null file aborts with an error naming the first
        // eight characters of the hash.
        val file = (if (uri == null) null else withContext(Dispatchers.IO) {
            BlossomDownloader.getCachedFile(context.context, uri, server)
        }) ?:
            throwSneakyIo(
                "Blossom ${pointer.sha256.take(8)} unavailable",
            )

        return SourceResult(
            source = ImageSource(file.toOkioPath()),
            mimeType = BlossomDownloader.mimeTypes[pointer.ext],
            dataSource = DataSource.NETWORK,
        )
    }
}

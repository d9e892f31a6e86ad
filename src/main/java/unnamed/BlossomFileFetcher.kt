/*
 * Resolves a blossom link to a locally cached file and wraps it as a network-tier result with a
 * MIME type chosen by the link's extension.
 */
package unnamed

import com.jaldafen.data.model.BlossomUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlossomFileFetcher internal constructor(
    private val link: String,
    private val context: AppContainer,
) : ResultConverter {
    override suspend fun convert(): Any? {
        // The server URL comes from the container's tag map keyed by ServerSetting and is null
        // when no such tag is set.
        val server = ServerSetting::class.java.cast(context.tags.map[ServerSetting::class.java])?.url
        // A link that does not parse aborts with an IO-style error.
        val pointer = BlossomUri.parse(link) ?: EmptyCollectionThrower.throwSneakyIo("Not a blossom: link")
        val uri = BlossomUri.parse(link)
        // The lookup runs on the IO dispatcher; a null file aborts with an error naming the first
        // eight characters of the hash.
        val file = (if (uri == null) null else withContext(Dispatchers.IO) {
            BlossomDownloader.getCachedFile(context.appContext, uri, server)
        }) ?:
            EmptyCollectionThrower.throwSneakyIo(
                "Blossom ${pointer.sha256.take(8)} unavailable",
            )

        return CacheKey3(
            source = NostrUiHelpers.createDefaultViewModel(file.asOkioPath()),
            mimeType = BlossomDownloader.mimeTypes[pointer.ext],
            tier = CacheTier.NETWORK,
        )
    }
}

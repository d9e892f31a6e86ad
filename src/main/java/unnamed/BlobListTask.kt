/*
 * The blob listing of one Blossom server, run on IO (VaultCoroutine.listBlobs and scanLocalBlobs):
 * the pubkey's descriptors from the server's /list endpoint through the gallery's client
 * (ViewModelOwner.fetchList). A null base URL (no local Blossom server, an external relay) lists
 * nothing. No file held it; it is written from those callers.
 */
package unnamed

import com.jaldafen.service.BlobDescriptor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BlobListTask(
    private val baseUrl: String?,
    private val client: ViewModelOwner,
    private val pubkey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<BlobDescriptor> {
    override suspend fun invoke(scope: CoroutineScope): List<BlobDescriptor> {
        val base = baseUrl?.trimEnd('/') ?: return emptyList()
        return client.fetchList(base, pubkey)
    }
}

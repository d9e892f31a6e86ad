/*
 * The blob provider BlossomService registers on the home vault (HomeVault.blobProvider): for the
 * vault's passes it finds the local relay's copy of a blob by its hash (or hash.ext name), null
 * when the device holds none.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** [continuation] is unused (always null). */
@Suppress("UNUSED_PARAMETER")
fun VaultBlobProvider(service: BlossomService, continuation: Any?): suspend (String) -> File? = { name ->
    withContext(Dispatchers.IO) { findLocalBlob(service, name) }
}

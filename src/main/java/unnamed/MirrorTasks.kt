/*
 * The mirrors screen's IO step (VaultCoroutine.refreshMirrorStatuses, kind 20): the device relay's
 * Blossom folder is read into a map from blob hash to file. Only files named by a 64-character
 * lowercase hex hash (with or without an extension) count as blobs; a missing folder gives an
 * empty map. No file held it; it is written from that caller.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MirrorTasks(
    private val vm: MirrorsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Map<String, File> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, File> {
        val dir = vm.blobDirectory() ?: return emptyMap()
        val files = dir.listFiles() ?: return emptyMap()
        val blobs = LinkedHashMap<String, File>()
        for (file in files) {
            if (!file.isFile) continue
            val hash = file.nameWithoutExtension
            if (hash.length == 64 && hash.all { it in "0123456789abcdef" }) {
                blobs[hash] = file
            }
        }
        return blobs
    }
}

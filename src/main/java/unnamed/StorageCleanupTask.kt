/*
 * The storage screen's "temporary copies" cleanup: SuspendTask's case 0 runs it on the IO
 * dispatcher for a VaultListViewModel and shows its result. It deletes the files of the media
 * cache folder (the settings repository's cacheDir, which the size pass also trims: copies of
 * images and videos that download again when viewed), adds up the bytes of the files it removed
 * and counts the files it could not remove. [kind] is the lambda group's case; 0 is the only one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** What a cleanup did: bytes freed and files that could not be removed. */
data class CleanupResult(@JvmField val freedBytes: Long, @JvmField val failedCount: Int)

class StorageCleanupTask(private val model: VaultListViewModel, private val kind: Int) : suspend (CoroutineScope) -> CleanupResult {
    override suspend fun invoke(scope: CoroutineScope): CleanupResult {
        var freed = 0L
        var failed = 0
        val root = model.dispatcher.cacheDir()
        // Bottom-up, so a folder is emptied before it is removed; the cache folder itself stays.
        for (file in root.walkBottomUp()) {
            if (file == root) continue
            if (file.isFile) {
                val length = file.length()
                if (file.delete()) freed += length else failed++
            } else {
                file.delete()
            }
        }
        return CleanupResult(freed, failed)
    }
}

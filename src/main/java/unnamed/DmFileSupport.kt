/*
 * What DmFileLoader (kind 0) shares between downloads: the HTTP client that fetches encrypted DM
 * files, and the pruning of their cache folder (dm_files under the app's cache dir). Each cache hit
 * refreshes its file's modification time, so pruning drops the least recently used files first,
 * until the folder is within its limit.
 */
package unnamed

import java.io.File
import okhttp3.OkHttpClient

object DmFileSupport {
    /** The client that downloads DM files. */
    @JvmField
    var httpClient: OkHttpClient = OkHttpClient()

    /** The most that the cache folder keeps, in bytes. */
    const val MAX_CACHE_BYTES = 200L * 1024 * 1024

    /** Deletes the oldest files of [dir] until the rest fit in [MAX_CACHE_BYTES]. */
    @JvmStatic
    fun pruneCache(dir: File?) {
        val files = dir?.listFiles()?.filter { it.isFile } ?: return
        var total = files.sumOf { it.length() }
        for (file in files.sortedBy { it.lastModified() }) {
            if (total <= MAX_CACHE_BYTES) break
            val size = file.length()
            if (file.delete()) total -= size
        }
    }
}

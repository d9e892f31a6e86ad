/*
 * The shared index of emoji image files in the local relay's blob directory: EmojiCopyManager
 * rescans the directory (files by lowercased name before the first dot), remembers where and when
 * it scanned, and publishes which saved or noted images have a file. Callers lock this object
 * around a scan and a match. No file held it; it is written from that caller.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

object EmojiFileIndex {
    /** Blob files keyed by the lowercased name before the first dot. */
    @JvmField var files: Map<String, File> = emptyMap()
    /** The directory last scanned, or null before the first scan. */
    @JvmField var dir: File? = null
    /** When the last scan ran (ms since the epoch). */
    @JvmField var scannedAt: Long = 0L
    /** The images that have a file: sha256 to its file. */
    @JvmField val state = MutableStateFlow<Map<String, File>>(emptyMap())

    /** The file of each pair's sha256 (the pair's first value, looked up through [key]); a sha
     *  with no file is left out. */
    fun match(pairs: List<Pair<String, Any?>>, key: (String) -> String): Map<String, File> {
        val found = LinkedHashMap<String, File>()
        for ((sha, _) in pairs) {
            val file = files[key(sha)] ?: continue
            found[sha] = file
        }
        return found
    }
}

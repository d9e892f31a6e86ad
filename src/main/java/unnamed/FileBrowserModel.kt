/*
 * The vault's file browser (JaldaFenCoroutine case 22 expands an entry, case 23 checks the newest
 * copy of one): a listing of entries under the model's source folder, each entry known by its key
 * (its path under the folder) and location (its full path). An entry that still needs loading is
 * inspected when it is first opened, which reads its head and fills in its details.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** One file of the browser: [key] its path under the source folder, [location] its full path. */
data class FileEntry(@JvmField val key: String, @JvmField val location: String)

/** An entry as the browser shows it: [details] stays empty until the entry was inspected. */
data class FileEntryState(
    @JvmField val entry: FileEntry,
    @JvmField val needsLoad: Boolean,
    @JvmField val details: String,
)

/** The entries the browser lists, in their order. */
data class FileListing(@JvmField val entries: List<FileEntryState>) {
    companion object {
        /** [listing] with its entries replaced by [entries]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun withEntries(listing: FileListing, entries: List<*>): FileListing = listing.copy(entries = entries as List<FileEntryState>)
    }
}

/** What a check of an entry's newest copy found: its size and last change (ms), or that it is gone. */
data class FileCheckResult(
    @JvmField val entry: FileEntry,
    @JvmField val exists: Boolean,
    @JvmField val size: Long,
    @JvmField val lastModified: Long,
)

class FileBrowserModel(@JvmField val source: File) {

    /** Lists the files under [source], each still to be inspected. */
    fun list(): FileListing {
        val files = source.walkTopDown().filter { it.isFile }.sortedBy { it.path }.toList()
        return FileListing(files.map { FileEntryState(FileEntry(it.relativeTo(source).path, it.path), true, "") })
    }

    /** Reads [entry]'s newest copy on disk; a failure when it can't be read. */
    suspend fun checkNewest(entry: FileEntry): Result<FileCheckResult> = withContext(Dispatchers.IO) {
        runCatching {
            val file = File(entry.location)
            FileCheckResult(entry, file.exists(), if (file.exists()) file.length() else 0L, file.lastModified())
        }
    }
}

/** Reads the head (at most 64 KiB) of the file at [location] under [source], or null when it can't be read. */
class FileReadBlock(
    private val source: File,
    private val location: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> ByteArray? {
    override suspend fun invoke(): ByteArray? = withContext(Dispatchers.IO) {
        val file = File(location).let { if (it.isAbsolute) it else File(source, location) }
        runCatching {
            file.inputStream().use { input ->
                val buffer = ByteArray(64 * 1024)
                val read = input.read(buffer).coerceAtLeast(0)
                buffer.copyOf(read)
            }
        }.getOrNull()
    }
}

/** Fills in an entry's details from its head: its kind of content and size. */
class FileInspector private constructor() {

    suspend fun inspect(entry: FileEntry, read: suspend () -> ByteArray?): FileEntryState {
        val head = read() ?: return FileEntryState(entry, false, "")
        val size = File(entry.location).length()
        return FileEntryState(entry, false, kindOf(head) + " \u00b7 " + SyncStatusCard.formatBytes(size))
    }

    private fun kindOf(head: ByteArray): String {
        fun starts(vararg bytes: Int) = head.size >= bytes.size && bytes.indices.all { head[it] == bytes[it].toByte() }
        return when {
            starts(0x89, 0x50, 0x4E, 0x47) -> "PNG image"
            starts(0xFF, 0xD8, 0xFF) -> "JPEG image"
            starts(0x47, 0x49, 0x46) -> "GIF image"
            starts(0x25, 0x50, 0x44, 0x46) -> "PDF document"
            starts(0x50, 0x4B, 0x03, 0x04) -> "ZIP archive"
            head.size >= 12 && String(head, 4, 4, Charsets.ISO_8859_1) == "ftyp" -> "Video"
            head.isNotEmpty() && head.all { it >= 0x09 || it < 0 } -> "Text"
            else -> "File"
        }
    }

    companion object {
        @JvmField val INSTANCE = FileInspector()
    }
}

/*
 * Streams a download into a temp file while computing its SHA-256 and enforcing size, free-space
 * and semaphore limits. importStream returns a DownloadResult. On success, the blob
 * (a CachedFile) carries the file, the hex hash, the byte count and, for large downloads, the semaphore holder
 * whose permit it now owns. Every temp file path is recorded in a concurrent set, so
 * deleteStaleTempFiles removes only orphaned import files. checkBlob consumes a finished blob and
 * deletes it whatever the outcome.
 */
package unnamed

import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

/**
 * Streams a download to a temp file in one pass, hashing it with SHA-256 on the way,
 * so memory use does not grow with the size of the blob.
 */
object BlobImporter {

    // Temp files that are still handed out; deleteStaleTempFiles() leaves these alone.
    @JvmField val tempFilePaths: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()

    // Downloads larger than this need a permit from the shared semaphore.
    private const val DIRECT_FETCH_MAX = 52_428_800L

    // Factor on the announced size when checking free space before the download starts.
    private const val FILES_PER_BLOB = 2

    /**
     * The failure for a download that does not fit on the disk, in megabytes.
     */
    private fun storageError(neededBytes: Long, freeBytes: Long): DownloadFailure {
        val mb = 1L shl 20
        // The reported need uses the same margin as the pre-download check: 100 MB needed reports
        // 100 * 2 + 256 = 456 MB.
        val needMb = (neededBytes * FILES_PER_BLOB + 256L * mb) / mb
        val freeMb = freeBytes / mb
        return DownloadFailure("not enough free storage: needs $needMb MB, has $freeMb MB")
    }

    /**
     * Remove import temp files in the temp directory that no blob currently holds,
     * e.g. ones left behind by a process that was killed mid-import.
     */
    fun deleteStaleTempFiles() {
        // If the system property is absent, the current directory is scanned instead.
        val tmp = File(System.getProperty("java.io.tmpdir") ?: ".")
        // listFiles returns null when the directory cannot be listed, in which case nothing is
        // deleted.
        tmp.listFiles { f -> f.name.startsWith("import-") && f.name.endsWith(".blob") }
            ?.forEach { if (it.absolutePath !in tempFilePaths) it.delete() }
    }

    /**
     * Stream [stream] into a temp file in [dir], hashing as it goes, and check the
     * result against [contentLength] (when known) and [expectedSha256] (when given).
     * Large downloads take a permit from the shared semaphore first; the permit is
     * handed over with the finished blob, or released on any other outcome.
     */
    fun importStream(
        stream: InputStream,
        contentLength: Long,
        dir: File,
        expectedSha256: String?,
    ): DownloadResult {
        val holder = SemaphoreHolder.shared
        val semaphore = holder.semaphore
        return stream.use {
            var acquired = false
            var handedOff = false
            var out: File? = null
            try {
                // A skipped download leaves acquired false, so the finally block releases no
                // permit it never took.
                if (contentLength > DIRECT_FETCH_MAX && !semaphore.tryAcquire()) return DownloadSkipped
                acquired = contentLength > DIRECT_FETCH_MAX
                // Check the space before the copy, not after it.
                if (contentLength >= 0 && dir.usableSpace < FILES_PER_BLOB * contentLength + (256L shl 20)) {
                    // No temp file exists yet, so the finally block has nothing to delete.
                    return storageError(contentLength, dir.usableSpace)
                }
                val f = File.createTempFile("import-", ".blob", dir)
                out = f
                // The path is registered before any bytes are written, so a concurrent
                // deleteStaleTempFiles call leaves this file alone.
                tempFilePaths.add(f.absolutePath)
                val md = MessageDigest.getInstance("SHA-256")
                val buf = ByteArray(64 * 1024)
                var total = 0L
                val reserved = 256L shl 20
                val checkInterval = 16L shl 20
                var nextCheck = checkInterval
                f.outputStream().use { os ->
                    while (true) {
                        val n = stream.read(buf)
                        if (n == -1) break
                        md.update(buf, 0, n)
                        os.write(buf, 0, n)
                        total += n
                        // When the length is unknown (-1), or the server sends more than it
                        // announced, the permit is requested only once the bytes actually pass 50
                        // MiB.
                        if (!acquired && total > DIRECT_FETCH_MAX) {
                            if (!semaphore.tryAcquire()) return DownloadSkipped
                            acquired = true
                        }
                        // The overrun is caught after the chunk is written; the finally block then
                        // deletes the partial file.
                        if (contentLength >= 0 && total > contentLength) {
                            return DownloadFailure("server sent more than its Content-Length")
                        }
                        // Every 16 MB, not every chunk: the disk can fill up from elsewhere
                        // while the download runs.
                        if (total >= nextCheck) {
                            nextCheck += checkInterval
                            // The written bytes are added back to the free figure, so the message
                            // reports space as if this partial file did not exist.
                            if (dir.usableSpace < total + reserved) return storageError(total, dir.usableSpace + total)
                        }
                    }
                }
                // A stream that ends early against a known length is a failure, even if the hash
                // would match.
                if (contentLength >= 0 && total != contentLength) {
                    return DownloadFailure("download cut short ($total of $contentLength bytes)")
                }
                // This final check covers the space written since the last 16 MB checkpoint.
                if (dir.usableSpace < total + reserved) return storageError(total, dir.usableSpace + total)
                // Each byte becomes two lowercase hex digits, so the result is always 64
                // characters long.
                val hex = md.digest().joinToString("") { byte -> "%02x".format(byte) }
                // Only the expected value is lowercased, so an uppercase expected hash still
                // matches the lowercase hex computed here.
                if (expectedSha256 != null && hex != expectedSha256.lowercase()) {
                    return DownloadFailure("bytes do not match their sha256")
                }
                // Setting this flag makes the finally block keep the file and the permit, which
                // now belong to the returned descriptor.
                handedOff = true
                OkResult2(CachedFile(f, hex, total, if (acquired) holder else null))
            } finally {
                if (!handedOff) {
                    // The path leaves the tracking set only after the delete, so a stale sweep
                    // never sees an untracked live file.
                    out?.let { it.delete(); tempFilePaths.remove(it.absolutePath) }
                    if (acquired) holder.release()
                }
            }
        }
    }

    /**
     * Hand a finished blob to [open] (when [openDirectly]) or to [fallback], and delete
     * it afterwards in every case. A failing consumer yields false.
     */
    suspend fun checkBlob(
        blob: CachedFile,
        key: String?,
        openDirectly: Boolean,
        open: (String, String, String?) -> Boolean,
        fallback: suspend () -> Boolean,
    ): Boolean = try {
        // The consumer is given the absolute path, the computed hash and the optional key.
        if (openDirectly) open(blob.file.absolutePath, blob.key, key) else fallback()
    } catch (e: Exception) {
        // Any exception from either consumer counts as failure rather than propagating.
        false
    } finally {
        // This runs after success, failure or exception alike, so the caller must not use the blob
        // afterwards.
        blob.delete()
    }
}

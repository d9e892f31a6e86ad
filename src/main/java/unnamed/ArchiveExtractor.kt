/*
 * Brings a picked media archive into the vault's media folder (backupRestoreBlock mode 0). The
 * archive is first copied into the cache folder as picked-<time>.zip (the name that JaldaFenApp's
 * start-up clean-up, BackgroundTaskLambda 25, deletes if a run left one behind), then each entry
 * is restored through MediaFileUtils.unzipVerified into relay_data/blossom under the app's files
 * folder, the folder that BackupMenuAction's media zip and unzip use; the copy is deleted after.
 * A full backup (backupRestoreBlock's other mode) is copied the same way and its config and keys
 * entries, as SettingsSource.exportBackup writes them, are put back in the app's data folder.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

object ArchiveExtractor {

    /**
     * Names in the cache folder that the start-up clean-up (BackgroundTaskLambda 25) deletes beside
     * a left-over picked-<time>.zip. The import leaves nothing else behind (its copy is deleted when
     * it ends), so the set is empty.
     */
    @JvmField
    val ignoredNames: Set<String> = emptySet()

    /** What a media import did: the archive's hash-named entries, and how many were restored. */
    class MediaImport(@JvmField val entryCount: Int, @JvmField val importedCount: Int)

    /**
     * Copies the archive that [open] gives (an InputStream, as ContentStreamOpener opens it) into
     * [cacheDir] and restores its media entries on [dispatcher], telling [progress] each phase.
     */
    suspend fun extractMedia(
        cacheDir: File,
        open: () -> Any?,
        dispatcher: CoroutineDispatcher,
        progress: suspend (String) -> Unit,
    ): MediaImport {
        val archive = File(cacheDir, "picked-${System.currentTimeMillis()}.zip")
        try {
            withContext(dispatcher) {
                val input = open() as InputStream? ?: throw IOException("could not open the archive")
                input.use { from -> archive.outputStream().use { from.copyTo(it) } }
            }
            progress("Restoring media files...")
            val result = withContext(dispatcher) { MediaFileUtils.unzipVerified(archive, mediaDir(cacheDir)) }
            return MediaImport(result.restoredCount + result.failedCount, result.restoredCount)
        } finally {
            archive.delete()
        }
    }

    /** The entries of a full backup that go back into the app's data folder. */
    private val restoredNames = setOf("files/jaldafen_config.json", "shared_prefs/jaldafen_credentials.xml")

    /**
     * Copies the backup that [open] gives into [cacheDir] and, on [dispatcher], writes its config
     * and keys back beside the cache folder, telling [progress] each phase. Answers 0 when the
     * backup held a config and it was restored, 1 otherwise.
     */
    suspend fun extract(
        cacheDir: File,
        open: () -> Any?,
        dispatcher: CoroutineDispatcher,
        progress: suspend (String) -> Unit,
    ): Int {
        val archive = File(cacheDir, "picked-${System.currentTimeMillis()}.zip")
        try {
            withContext(dispatcher) {
                val input = open() as InputStream? ?: throw IOException("could not open the archive")
                input.use { from -> archive.outputStream().use { from.copyTo(it) } }
            }
            progress("Restoring settings and keys...")
            return withContext(dispatcher) {
                ZipFile(archive).use { zip ->
                    if (zip.getEntry("files/jaldafen_config.json") == null) return@withContext 1
                    for (entry in zip.entries()) {
                        if (entry.name !in restoredNames) continue
                        val target = File(cacheDir.absoluteFile.parentFile, entry.name)
                        target.parentFile?.mkdirs()
                        zip.getInputStream(entry).use { from -> target.outputStream().use { from.copyTo(it) } }
                    }
                    0
                }
            }
        } finally {
            archive.delete()
        }
    }

    /** relay_data/blossom in the app's files folder, which lies beside its cache folder. */
    private fun mediaDir(cacheDir: File): File =
        File(File(cacheDir.absoluteFile.parentFile, "files"), "relay_data/blossom")
}

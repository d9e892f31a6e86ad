/*
 * Writes the media backup: BackupExportTask (mode 1) zips the relay's Blossom folder into a file of
 * cache/exports on the IO dispatcher, then checks that the file exists before sharing it.
 */
package unnamed

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object BackupExporter {
    /**
     * Zips every file under [mediaDir] into [out], each under its path relative to [mediaDir]. A
     * missing folder writes nothing, so no file appears and the caller reports the failure.
     */
    @JvmStatic
    fun exportMedia(mediaDir: String, out: File) {
        val root = File(mediaDir)
        if (!root.isDirectory) return
        ZipOutputStream(out.outputStream().buffered()).use { zip ->
            root.walkTopDown().filter { it.isFile }.forEach { file ->
                zip.putNextEntry(ZipEntry(file.relativeTo(root).invariantSeparatorsPath))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }
}

/*
 * The settings import's source. So far only the flag the relay launcher reads stands here: whether
 * an import runs now, in which case the relay is not started (it starts when the import ends). No
 * file held it; it is written from its callers, with the members that they call so far.
 */
package unnamed

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class SettingsSource {
    /*
     * Four settings flows that VaultViewModel exposes unchanged (firstSettingFlow..
     * fourthSettingFlow). No file reads them or says what they carry, so they hold null until a
     * caller shows their source.
     */
    val firstFlow: StateFlow<Any?> = MutableStateFlow(null)
    val secondFlow: StateFlow<Any?> = MutableStateFlow(null)
    val thirdFlow: StateFlow<Any?> = MutableStateFlow(null)
    val fourthFlow: StateFlow<Any?> = MutableStateFlow(null)

    /** The zip that the next exportBackup writes (BackupExportTask names it in cache/exports). */
    @Volatile
    var exportFile: File? = null

    /**
     * Writes the backup zip into [exportFile]: the config file, the stored keys (the credentials'
     * preferences file as it stands) and the notes, which [writeNotes] writes as JSONL. [progress]
     * hears each entry written out of the total. Answers 0 when the zip is written, 1 otherwise.
     */
    fun exportBackup(progress: (Int, Int) -> Unit, writeNotes: (File) -> Unit): Int {
        val zip = exportFile ?: return 1
        val dataDir = zip.absoluteFile.parentFile?.parentFile?.parentFile ?: return 1
        val notes = File(zip.parentFile, "notes.jsonl")
        writeNotes(notes)
        val entries = listOf(
            "files/jaldafen_config.json" to File(dataDir, "files/jaldafen_config.json"),
            "shared_prefs/jaldafen_credentials.xml" to File(dataDir, "shared_prefs/jaldafen_credentials.xml"),
            "notes.jsonl" to notes,
        ).filter { it.second.exists() }
        ZipOutputStream(zip.outputStream()).use { out ->
            entries.forEachIndexed { i, (name, file) ->
                out.putNextEntry(ZipEntry(name))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
                progress(i + 1, entries.size)
            }
        }
        notes.delete()
        return 0
    }

    companion object {
        /** True while a settings import runs. */
        @JvmField
        @Volatile
        var importRunning: Boolean = false
    }
}

/*
 * Checks that BackupMenuAction kind 4, built on a ContextHolder, zips the files of
 * relay_data/blossom under filesDir into the given output file and returns 0. The entry name is
 * matched by suffix only, so any folder prefix inside the zip passes.
 */
package unnamed

import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The media backup's zip step (BackupMenuAction kind 4): the vault's media folder goes into the picked file. */
@RunWith(RobolectricTestRunner::class)
class BackupMenuActionTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun mediaFolderIsZippedIntoTheOutputFile() {
        val media = File(context.filesDir, "relay_data/blossom").apply { mkdirs() }
        // A 64-character name with an extension is used so the file looks like a hash-named blob.
        File(media, "a".repeat(64) + ".jpg").writeText("jpeg bytes")
        val out = File.createTempFile("media", ".zip")

        val result = BackupMenuAction(ContextHolder(context), 4).invoke(out)

        assertEquals(0, result)
        val names = ZipFile(out).use { zip -> zip.entries().toList().map { it.name } }
        assertTrue(names.toString(), names.any { it.endsWith("a".repeat(64) + ".jpg") })
    }
}

/*
 * Tests backupRestoreBlock kind 0, which imports a picked zip into relay_data/blossom. viewModel
 * builds an OnboardingViewModel from a fresh ConfigStore2, RelaySetupController and EventBus,
 * archive writes named entries into a temp zip and returns its file URI, and import runs the block
 * to completion. The tests read the three media import flows after a valid archive, after an
 * archive with nothing valid, and after an unreadable URI. They also check that no file starting
 * with picked- is left in the cache folder.
 */
package unnamed

import android.net.Uri
import com.jaldafen.service.ImportJobRepository
import com.jaldafen.service.RelaySetupController
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 4 of the settings slice: importing a picked media archive into the vault's media folder. */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    private val media = File(context.filesDir, "relay_data/blossom")

    private fun viewModel(): OnboardingViewModel {
        val store = ConfigStore2(context)
        val scope = CoroutineScope(SupervisorJob())
        val setup = RelaySetupController(context, ImportJobRepository(scope), store, scope, HttpClientHolder3(context))
        return OnboardingViewModel(store, null, EventBus(context, store), null, null, null, null, context, setup)
    }

    private fun sha256(bytes: ByteArray) =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /**
     * Each entry is opened, written and closed in turn. use closes the stream, so the zip is
     * complete before its URI is read.
     */
    private fun archive(vararg entries: Pair<String, ByteArray>): Uri {
        val file = File.createTempFile("picked", ".zip")
        ZipOutputStream(file.outputStream()).use { zip ->
            for ((name, bytes) in entries) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(bytes)
                zip.closeEntry()
            }
        }
        return Uri.fromFile(file)
    }

    /**
     * The block yields a suspending function on a CoroutineScope, and running it with
     * runBlocking's scope waits for it to finish.
     */
    private fun import(vm: OnboardingViewModel, uri: Uri) = runBlocking { backupRestoreBlock(0, vm, uri).invoke(this) }

    private fun cachedArchives() = context.cacheDir.listFiles().orEmpty().filter { it.name.startsWith("picked-") }

    @Test
    fun mediaArchiveIsRestoredUnderItsHashes() {
        val image = "jpeg bytes".toByteArray()
        val hash = sha256(image)
        val vm = viewModel()

        import(vm, archive("$hash.jpg" to image, "notes.txt" to "x".toByteArray()))

        assertEquals("Media import complete", vm.mediaImportStatus.value)
        assertTrue(vm.mediaImportSucceeded.value)
        assertFalse(vm.isImportingMedia.value)
        // The .jpg extension is dropped, so the blob is stored under its bare hash. The entry
        // notes.txt, which is not hash-named, does not stop the import from succeeding.
        assertEquals("jpeg bytes", File(media, hash).readText())
        assertEquals(emptyList<File>(), cachedArchives())
    }

    @Test
    fun archiveWithNoRestorableMediaFails() {
        val vm = viewModel()
        // A hash-named entry whose bytes don't match its name is skipped, so nothing is imported.
        import(vm, archive("${sha256("other".toByteArray())}.png" to "tampered".toByteArray()))

        assertEquals("Import failed: no media files in this backup", vm.mediaImportStatus.value)
        assertFalse(vm.mediaImportSucceeded.value)
        assertFalse(vm.isImportingMedia.value)
    }

    @Test
    fun unreadableUriBecomesTheFailureText() {
        val vm = viewModel()
        // The flag is set to true first so the check below shows that a failure resets it.
        vm.mediaImportSucceeded.value = true

        import(vm, Uri.fromFile(File(context.cacheDir, "missing.zip")))

        // Only the prefix is fixed, since the rest of the text comes from the read error. The full
        // text is passed as the assertion's label.
        assertTrue(vm.mediaImportStatus.value!!, vm.mediaImportStatus.value!!.startsWith("Import failed: "))
        assertFalse(vm.mediaImportSucceeded.value)
        assertFalse(vm.isImportingMedia.value)
        assertEquals(emptyList<File>(), cachedArchives())
    }
}

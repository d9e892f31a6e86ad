/*
 * Tests BackupExportTask kind 1, the media export. With a relay data folder configured, the task
 * zips the top-level files of its blossom folder into cache/exports/haven_media_*.zip. It then
 * starts a chooser that wraps an ACTION_SEND of that zip as a FileProvider content URI with read
 * permission, posts "Ready to share" and clears mediaExportingState. Without the folder, no file
 * or activity appears and a failure message is posted. Each test sets mediaExportingState to true
 * first, so the final check proves the task resets it on both paths.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Job 4 of the settings slice: backing up media as a zip in cache/exports, shared through the FileProvider. */
@RunWith(RobolectricTestRunner::class)
class BackupExportTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second
    private val feed = walletTestFeed(context, config, nostr)
    private val model = vaultTestModel(context, config, nostr, feed)

    // The screen's context: an activity starts the chooser (the application context would need a new task).
    private val open = OpenActivities()
    private val activity = open.add(Robolectric.buildActivity(Activity::class.java).setup()).get()

    /** FileProvider keeps each authority's roots for the process, and each test has its own data folder. */
    @After
    fun closeScreens() {
        open.close()
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    init {
        // Robolectric's log output goes to standard out, so the task's log lines show up in the
        // test output.
        ShadowLog.stream = System.out
    }

    /**
     * orEmpty covers a missing exports folder, as in the failure test, where listFiles returns
     * null.
     */
    private fun exports() = File(context.cacheDir, "exports").listFiles().orEmpty().toList()

    @Test
    fun mediaFolderIsZippedIntoCacheExportsAndOfferedThroughAChooser() {
        val relayData = File(context.filesDir, "relay_data")
        File(relayData, "blossom/sub").mkdirs()
        File(relayData, "blossom/abc.jpg").writeText("jpeg")
        File(relayData, "blossom/sub/x.bin").writeBytes(byteArrayOf(1, 2, 3))
        // The task takes the relay data path from config, and the blossom folder under it is what
        // gets zipped.
        runBlocking { config.applyUpdateSuspending { it.copy(haveRelayDataPath = relayData.path) } }
        model.mediaExportingState.value = true

        // run suspends, so runBlocking lets the zip and the chooser launch both finish before any
        // check runs.
        runBlocking { BackupExportTask(1, activity, model).run() }

        assertEquals(VaultUiHelpers.Message("Ready to share", false, false), model.userMessage.value)
        val zip = exports().single()
        assertTrue(zip.name, zip.name.startsWith("haven_media_") && zip.name.endsWith(".zip"))
        // The program's media zip (MediaFileUtils.zipFolder, which the restore reads): the folder's own files, not its subfolders.
        ZipFile(zip).use { z -> assertEquals(setOf("abc.jpg"), z.entries().toList().map { it.name }.toSet()) }

        // nextStartedActivity takes the first activity the test activity started, so the chooser
        // must be the first launch.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/zip", send.type)
        // Without this flag the app that receives the intent could not open the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.jaldafen.fileprovider", uri.authority)
        // The provider's paths (res/xml/file_paths) cover cache/exports under the name "exports".
        assertEquals("/exports/${zip.name}", uri.path)

        // The message is checked again after reading the chooser to show that nothing replaced it.
        assertEquals(VaultUiHelpers.Message("Ready to share", false, false), model.userMessage.value)
        assertFalse(model.mediaExportingState.value)
    }

    @Test
    fun withoutARelayDataDirNothingIsSharedAndARetryableFailureIsShown() {
        // No haveRelayDataPath is set in this test, which is what makes the export fail.
        model.mediaExportingState.value = true
        runBlocking { BackupExportTask(1, activity, model).run() }
        assertTrue(exports().isEmpty())
        assertNull(shadowOf(activity).nextStartedActivity)
        // Unlike the success message, both booleans are true here, and the test's name ties this
        // pair to a failure that can be retried.
        assertEquals(VaultUiHelpers.Message("Media backup failed", true, true), model.userMessage.value)
        assertFalse(model.mediaExportingState.value)
    }
}

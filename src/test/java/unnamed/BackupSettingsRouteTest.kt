/*
 * Runs the real navigation host from the settings route inside EntryActivity and clicks through
 * its semantics tree. A zip holding one hash-named blob is registered with the shadow content
 * resolver under a content URI. Clicking Backups must reach settings/backup, and clicking the
 * media restore item must launch ACTION_OPEN_DOCUMENT. Returning the picked URI as that request's
 * result must end with the app's contextHolder status at "Media restored" and the blob stored
 * under its bare hash.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings screen's Backups button opens the backup settings, whose "Restore media from a file"
 * restores the blobs of a picked media backup into the device relay's Blossom folder.
 */
@RunWith(RobolectricTestRunner::class)
class BackupSettingsRouteTest {
    /**
     * Joins every text of a node with spaces, or gives an empty string when it has none, so that
     * whole labels can be compared.
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun theBackupsButtonOpensTheBackupSettingsWhoseMediaRestoreFillsTheBlossomFolder() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val blob = "picture bytes".toByteArray()
        val hash = MessageDigest.getInstance("SHA-256").digest(blob).joinToString("") { "%02x".format(it) }
        // The zip is built in memory because the restore reads the picked file only through the
        // content resolver.
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("$hash.jpg")); it.write(blob); it.closeEntry() }
        }.toByteArray()
        val picked = Uri.parse("content://com.example.documents/media-backup.zip")
        // This stream is what the resolver hands back when the picked URI is opened.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(zip))
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            // The controller is captured from inside the composition so the current route can be
            // read after the clicks.
            var router: NavHostController? = null
            activity.setContent {
                val nav = rememberNavController()
                router = nav
                NavHostContent(nav, "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            // Called after each change so that the semantics tree read next reflects it.
            frames()
            // The tree is read afresh on each call because clicks replace it. Merging is on, so a
            // button's child texts join into a single node's text.
            fun nodes() = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            // Only clickable nodes whose joined text equals the label exactly are matched, and
            // first throws if none do.
            fun click(label: String) = nodes().first { texts(it) == label && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            click("Backups")
            frames()
            assertEquals("settings/backup", router!!.currentDestination?.route)
            assertTrue(nodes().any { texts(it).contains("Back up media") })
            click("Restore media from a file")
            frames()
            // The click must have started an activity for a result, which the test then answers as
            // a document picker would.
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
            val holder = app.serviceRegistry.contextHolder
            // The restore finishes asynchronously. Waiting stops on success or on any Error
            // status, so a failure shows in the next assertion instead of hanging the test.
            idleMainUntil { holder.status.value == "Media restored" || holder.status.value.startsWith("Error") }
            assertEquals("Media restored", holder.status.value)
            assertTrue(File(app.filesDir, "relay_data/blossom/$hash").readBytes().contentEquals(blob))
        }
    }
}

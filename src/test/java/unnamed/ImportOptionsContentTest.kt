/*
 * Drives the settings route's media archive card under Robolectric. It builds a zip holding one
 * image named by the SHA-256 of its bytes, taps Choose Archive, and checks that a document picker
 * limited to zip files was started. It then hands the zip back as the picker's result and waits
 * for the completion message. Finally it checks that the image bytes landed in the app's blossom
 * storage under their hash, and that the pick action is gone.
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
import androidx.navigation.compose.rememberNavController
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 4 of the settings slice, as the settings route joins it: the media archive card, its picker and the import. */
@RunWith(RobolectricTestRunner::class)
class ImportOptionsContentTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    /**
     * Lowercase hex SHA-256, two digits per byte, the form used for both the zip entry's name and
     * the stored file's name.
     */
    private fun sha256(bytes: ByteArray) =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    @Test
    fun theSettingsRoutesArchiveCardPicksAZipAndImportsItsMedia() {
        val image = "png bytes".toByteArray()
        val hash = sha256(image)
        // A real temp file, so its file URI can be handed back as the picker's result.
        val file = File.createTempFile("picked", ".zip")
        ZipOutputStream(file.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("$hash.png"))
            zip.write(image)
            zip.closeEntry()
        }
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            activity.setContent {
                NavHostContent(rememberNavController(), "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            // Frames run before the semantics tree is read, so the composed card is present to
            // find.
            frames()
            // A local function, so each read walks the current semantics tree rather than a list
            // taken earlier.
            fun nodes() = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            assertNotNull(nodes().firstOrNull { texts(it) == "Import Media Archive" })
            // Matching both the text and an OnClick action picks the clickable node, not a plain
            // label with the same text.
            nodes().first { texts(it) == "Choose Archive" && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            // The document picker, asked for a zip.
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
            assertEquals(listOf("application/zip"), picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // The import completes asynchronously, so frames are pumped for up to 5 s until the
            // completion text shows.
            val deadline = System.currentTimeMillis() + 5000
            while (nodes().none { texts(it) == "Media import complete" } && System.currentTimeMillis() < deadline) {
                frames()
                Thread.sleep(20)
            }
            assertNotNull(nodes().firstOrNull { texts(it) == "Media import complete" })
            assertEquals("png bytes", File(context.filesDir, "relay_data/blossom/$hash").readText())
            // Once imported, the card offers no second pick.
            assertEquals(null, nodes().firstOrNull { texts(it) == "Choose Archive" })
        }
    }
}

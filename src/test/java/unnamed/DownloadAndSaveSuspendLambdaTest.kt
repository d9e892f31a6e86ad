/*
 * Drives DownloadAndSaveSuspendLambda from start to end under Robolectric. The shadow content
 * resolver serves three bytes for the source Uri and captures whatever is written to the target
 * Uri, and each test passes a work step whose return value is the result code. A result of 0 must
 * put the processed copy at the target, fire the success callback and show the done status. Any
 * other code must leave the target empty and show an error built from that code. On both paths the
 * busy flag must end false and no backup temp file may remain in cacheDir.
 */
package unnamed

import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The file job: a temp copy of the source Uri, the work step, the copy to the target Uri on result 0, cleanup. */
@RunWith(RobolectricTestRunner::class)
class DownloadAndSaveSuspendLambdaTest {
    private val context = RuntimeEnvironment.getApplication()
    private val holder = ContextHolder(context)
    private val source = Uri.parse("content://picked/source")
    private val target = Uri.parse("content://picked/target")
    private val written = ByteArrayOutputStream()
    private var succeeded = false

    /**
     * Registers both streams before each run so the resolver can open the two Uris; the job is
     * awaited inside runBlocking, so every assertion sees its finished state.
     */
    private fun run(work: (File) -> Any) {
        shadowOf(context.contentResolver).registerInputStream(source, ByteArrayInputStream("abc".toByteArray()))
        shadowOf(context.contentResolver).registerOutputStream(target, written)
        runBlocking {
            DownloadAndSaveSuspendLambda(holder, "Working", source, false, { code: Int -> "failed with $code" },
                target, { succeeded = true }, "Done", work).run()
        }
    }

    /**
     * Counts leftover temp copies in cacheDir by their backup name prefix; a null listing counts
     * as zero.
     */
    private fun tempFilesLeft() = context.cacheDir.listFiles().orEmpty().count { it.name.startsWith("backup") }

    @Test
    fun processedTempFileIsCopiedToTheTargetAndRemoved() {
        // The step appends one character to the temp copy, so the target must receive abc!, which
        // shows the saved bytes come from the processed file and not straight from the source.
        run { f -> f.appendText("!"); 0 }

        assertEquals("abc!", written.toString())
        assertEquals("Done", holder.status.value)
        assertEquals(true, succeeded)
        assertFalse(holder.busy.value)
        assertEquals(0, tempFilesLeft())
    }

    @Test
    fun nonZeroResultIsShownAsErrorAndNothingIsSaved() {
        run { 3 }

        // The status is the Error prefix followed by the text the code lambda returned for 3.
        assertEquals("Error: failed with 3", holder.status.value)
        assertFalse(succeeded)
        assertEquals("", written.toString())
        assertFalse(holder.busy.value)
        assertEquals(0, tempFilesLeft())
    }
}

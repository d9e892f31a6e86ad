/*
 * LauncherAction is given a launcher that records its inputs, and the test checks what each action
 * kind launches. Backup imports open a document picker with a MIME list, and exports create a file
 * with a fixed name. Kind 17 names a relay report by the current minute. The scan kinds build
 * ScanOptions limited to QR codes, each with its own prompt.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import com.journeyapps.barcodescanner.ScanOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LauncherActionTest {
    /** The activity-result launcher that the screens remember, recording what each action launches. */
    private class RecordingLauncher : ActivityResultLauncher<Any?>() {
        val inputs = mutableListOf<Any?>()
        override fun launch(input: Any?, options: ActivityOptionsCompat?) { inputs += input }
        override fun unregister() {}
        override val contract: ActivityResultContract<Any?, *> get() = throw UnsupportedOperationException()
    }

    /**
     * single() fails if an action launches nothing or launches more than once.
     */
    private fun launched(kind: Int): Any? = RecordingLauncher().also { LauncherAction(it, kind.toByte()).invoke() }.inputs.single()

    @Test
    fun backupImportsPickZipsAndExportsCreateTheirNamedFiles() {
        // The vault backup section: import notes/media (2, 4), export notes/media (3, 5).
        assertEquals(listOf("application/zip", "application/octet-stream"), (launched(2) as Array<*>).toList())
        assertEquals("jaldafen-notes-backup.zip", launched(3))
        assertEquals("jaldafen-media-backup.zip", launched(5))
        // Kind 9 is also a zip picker, but it accepts application/x-zip-compressed in place of
        // octet-stream.
        assertEquals(listOf("application/zip", "application/x-zip-compressed"), (launched(9) as Array<*>).toList())
        // The relay report carries the minute it was made.
        fun name(at: Date) = "nostr-vault-relay-report-" + SimpleDateFormat("yyyy-MM-dd-HHmm", Locale.US).format(at) + ".txt"
        // The name is computed before and after the launch, because the minute can roll over in
        // between.
        val before = name(Date())
        val report = launched(17)
        assertTrue(report.toString(), report == before || report == name(Date()))
    }

    @Test
    fun eachScanAsksForQrCodesOnlyWithItsOwnPrompt() {
        val prompts = mapOf(
            0 to "Scan a Nostr QR code",
            1 to "Scan your signer's bunker:// code",
            13 to "Scan the code on your other device",
            16 to "Scan their Share profile code",
            18 to "Scan your key or signer link",
        )
        for ((kind, prompt) in prompts) {
            // Building the scan intent exposes the options as extras; SCAN_FORMATS must be only
            // QR_CODE.
            val intent = (launched(kind) as ScanOptions).createScanIntent(RuntimeEnvironment.getApplication())
            assertEquals("$kind", "QR_CODE", intent.getStringExtra("SCAN_FORMATS"))
            assertEquals("$kind", prompt, intent.getStringExtra("PROMPT_MESSAGE"))
        }
    }
}

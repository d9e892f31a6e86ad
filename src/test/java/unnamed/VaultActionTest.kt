package unnamed

import android.app.Activity
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The backup settings' Back up button (DmPaneLambda kind 3 remembers VaultAction kind 0): it marks the
 * media export busy and runs the media backup (BackupExportTask mode 1) in the view model's scope,
 * which clears the busy flag and reports; a press while it runs starts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class VaultActionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val model = vaultTestModel(context, services.first, services.second, walletTestFeed(context, services.first, services.second))
    private val open = OpenActivities()
    private val activity = open.add(Robolectric.buildActivity(Activity::class.java).setup()).get()

    @After
    fun closeScreens() = open.close()

    @Test
    fun backUpMarksTheExportBusyAndRunsTheMediaBackup() {
        // Busy from another press: this one starts nothing.
        model.mediaExportingState.value = true
        VaultAction(model, activity, 0).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.mediaExportingState.value)
        assertEquals(null, model.userMessage.value)

        model.mediaExportingState.value = false
        // The scope runs on the main thread at once, so the backup may already be over here.
        VaultAction(model, activity, 0).invoke()
        val end = System.currentTimeMillis() + 20_000
        while (model.mediaExportingState.value && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // No relay data directory here: the backup ends with its retryable failure.
        assertFalse(model.mediaExportingState.value)
        assertEquals(VaultUiHelpers.Message("Media backup failed", true, true), model.userMessage.value)
    }
}

/*
 * Checks CredentialStoreTask in mode 0, which opens CredentialStore2 when the app starts. Under
 * Robolectric there is no Android Keystore, so the open fails three times, each failure is logged,
 * the shared failure state turns true and the activity shows a "Secure storage unavailable"
 * dialog. If CredentialStore2.prefs is already set, no open is attempted and
 * StartupActions.storeReady is raised instead. CredentialStore2.prefs is global, so each test sets
 * it first and the teardown clears it.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import android.os.Looper
import com.jaldafen.MainActivity

/**
 * Opening the credential store at start (CredentialStoreTask 0): without the Android Keystore the
 * open fails three times and the dialog flag is set; a store already open is signalled ready.
 */
@RunWith(RobolectricTestRunner::class)
class CredentialStoreTaskTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // The store is a static holder shared by every test, so leaving it set would make later
        // tests see an open store.
        CredentialStore2.prefs = null
    }

    @Test
    fun threeFailedOpensSetTheDialogFlag() {
        CredentialStore2.prefs = null
        // The state is typed Any? but the task stores a Boolean in it, which the later test casts
        // back.
        val failed = mutableStateOf<Any?>(false)
        CredentialStoreTask(context, failed, 0).invoke()

        assertEquals(true, failed.value)
        // Each attempt logs one line with this prefix under the "CredentialStore" tag, so the
        // count of lines is the count of tries.
        val tries = ShadowLog.getLogsForTag("CredentialStore").count { it.msg.startsWith("Failed to open EncryptedSharedPreferences (try ") }
        assertEquals(3, tries)
        assertEquals(null, CredentialStore2.prefs)
    }

    @Test
    fun theStartOpensTheStoreAndShowsItsDialogWhenItCant() {
        CredentialStore2.prefs = null
        // The real activity start runs the same task, so this checks the user-visible end of the
        // failure path and not only the flag.
        withActivity(MainActivity::class.java) {
            // The open runs off the main thread (three tries, 450 ms of waits), then the dialog is posted.
            val deadline = System.currentTimeMillis() + 10_000
            // Sleeping lets the background open go on, and idling the main looper runs the posted
            // dialog; the loop stops after 10 s so a missing dialog fails the test instead of
            // hanging.
            while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(dialog != null && dialog.isShowing)
            assertEquals("Secure storage unavailable", shadowOf(dialog).title.toString())
        }
    }

    @Test
    fun anOpenStoreIsSignalledReady() {
        // Plain SharedPreferences stand in as an already open store, so the task does not try the
        // Keystore-backed open.
        CredentialStore2.prefs = context.getSharedPreferences("credential_test", Context.MODE_PRIVATE)
        val failed = mutableStateOf<Any?>(false)
        CredentialStoreTask(context, failed, 0).invoke()

        assertFalse(failed.value as Boolean)
        // storeReady is a global flow, so its value here comes from this call only because the
        // other tests never set it.
        assertTrue(StartupActions.storeReady.value)
    }
}

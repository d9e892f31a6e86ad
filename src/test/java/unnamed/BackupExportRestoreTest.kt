/*
 * Checks a full backup round trip. The test turns autoStartRelay off, exports through VaultAction
 * kind 2, waits for the share message and finds the haven_backup_ zip in cache/exports. It then
 * turns the setting back on and restores that zip through an OnboardingViewModel built on the same
 * config store. The restore must report completion and bring autoStartRelay back to false, which
 * shows that the restore reapplies the value the setting had at export time.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import com.jaldafen.service.ImportJobRepository
import com.jaldafen.service.RelaySetupController
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Export notes card's button (VaultAction kind 2) writes the backup zip and shares it; restoring
 * that zip (backupRestoreBlock's full restore) brings the config back after it changed.
 */
@RunWith(RobolectricTestRunner::class)
class BackupExportRestoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val model = vaultTestModel(context, services.first, services.second, walletTestFeed(context, services.first, services.second))
    private val open = OpenActivities()
    private val activity = open.add(Robolectric.buildActivity(Activity::class.java).setup()).get()

    /** FileProvider keeps each authority's roots for the process, and each test has its own data folder. */
    @After
    fun closeScreens() {
        open.close()
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun restoringTheExportedBackupBringsTheConfigBack() {
        val store = services.first
        // A known value is set before export so that the restore has something to undo.
        runBlocking { store.applyUpdateSuspending { it.copy(autoStartRelay = false) } }

        VaultAction(model, activity, 2).invoke()
        // The export finishes asynchronously, so the main looper is idled until a user message
        // appears before its result is checked.
        idleMainUntil { model.userMessage.value != null }
        assertEquals("Ready to share", model.userMessage.value?.text)
        // single fails if no file, or more than one file, starts with haven_backup_, so this
        // relies on each test having its own cache folder.
        val zip = File(context.cacheDir, "exports").listFiles()!!.single { it.name.startsWith("haven_backup_") }

        // The setting is flipped after the export so that the restored false can be told apart
        // from the current value.
        runBlocking { store.applyUpdateSuspending { it.copy(autoStartRelay = true) } }
        assertTrue(store.configFlow.value.autoStartRelay)

        val scope = CoroutineScope(SupervisorJob())
        val onboarding = OnboardingViewModel(store, null, EventBus(context, store), null, null, null, null, context,
            RelaySetupController(context, ImportJobRepository(scope), store, scope, HttpClientHolder3(context)))
        // Block kind 1 is the full restore. Kind 0 is the media import that BackupRestoreTaskTest
        // exercises.
        runBlocking { backupRestoreBlock(1, onboarding, Uri.fromFile(zip)).invoke(this) }

        assertEquals("Restore complete", onboarding.restoreStatus.value)
        assertFalse(store.configFlow.value.autoStartRelay)
    }
}

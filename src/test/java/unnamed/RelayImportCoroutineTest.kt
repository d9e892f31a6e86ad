/*
 * Runs the onboarding notes-import coroutine body directly against an OnboardingViewModel that has
 * a real RelaySetupController, with Main replaced by a test dispatcher. With HavenBridge.loaded
 * off, the import reports the missing native library and writes no relay files. With it on, the
 * import writes the seed and blastr relay lists as JSON files under relay_data. It then ends as
 * unfinished, because no report comes back. A separate test checks how ImportResultCompanion.parse
 * reads the status JSON and how summary turns it into text.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.ImportJobRepository
import com.jaldafen.service.RelaySetupController
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The onboarding import of the user's notes on the device relay (RelayImportCoroutine 0), as the IMPORT_NOTES step starts it. */
@RunWith(RobolectricTestRunner::class)
class RelayImportCoroutineTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Main is swapped for a StandardTestDispatcher before each test, and tearDown restores it
     * afterwards, so one test's dispatcher doesn't leak into the next.
     */
    @Before
    fun setUp() = Dispatchers.setMain(StandardTestDispatcher())

    @After
    fun tearDown() {
        Dispatchers.resetMain()
    }

    private fun viewModel(store: ConfigStore2): OnboardingViewModel {
        // One SupervisorJob scope is shared by the import job repository and the setup controller.
        val scope = CoroutineScope(SupervisorJob())
        val setup = RelaySetupController(context, ImportJobRepository(scope), store, scope, HttpClientHolder3(context))
        // Only the store, the event bus, the context and the setup controller are real here; every
        // other constructor slot gets null.
        return OnboardingViewModel(store, null, EventBus(context, store), null, null, null, null, context, setup)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runImport(vm: OnboardingViewModel) {
        (vm.importRunning as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = true
        // The import body is cast to a suspend block on CoroutineScope. It runs inside
        // coroutineScope, so runImport returns only after any coroutines the body launches have
        // finished.
        val body = RelayImportCoroutine(vm, null, 0) as suspend CoroutineScope.() -> Any?
        kotlinx.coroutines.coroutineScope { body() }
    }

    @Test
    fun withoutTheNativeLibraryTheImportSaysSoAndStops() = runTest {
        val vm = viewModel(ConfigStore2(context))
        // The loaded flag is global, so the finally block turns it back on and later tests still
        // see the library as loaded.
        HavenBridge.loaded = false
        try {
            runImport(vm)
        } finally {
            HavenBridge.loaded = true
        }
        assertEquals("Native library not loaded", vm.importErrorState.value)
        assertEquals(false, vm.importRunning.value)
        // Stopping early means the seed relay file is never written.
        assertEquals(false, File(context.filesDir, "relay_data/relays_import.json").exists())
    }

    @Test
    fun theRelayGetsItsSeedAndBlastrFilesAndItsReportIsShown() = runTest {
        val store = ConfigStore2(context)
        // Two seed relays and one blastr relay are stored, so the written files can be checked for
        // content and order.
        store.applyUpdate { it.copy(importSeedRelays = listOf("wss://a.example", "wss://b.example"), blastrRelays = listOf("wss://c.example")) }
        val vm = viewModel(store)
        runImport(vm)
        val dir = File(context.filesDir, "relay_data")
        // The files hold compact JSON arrays, in the same order as the config lists.
        assertEquals("[\"wss://a.example\",\"wss://b.example\"]", File(dir, "relays_import.json").readText())
        assertEquals("[\"wss://c.example\"]", File(dir, "blastr_relays.json").readText())
        // The stand-in runs no import, so no report comes back: the import didn't finish.
        assertEquals(false, vm.importComplete.value)
        assertEquals("The import didn't finish", vm.importErrorState.value)
        assertEquals(false, vm.importRunning.value)
    }

    @Test
    fun theReportIsReadFromItsJson() {
        // A "complete" status with an imported count gives COMPLETE and the summary "Imported 3
        // notes". A "failed" status summarises as its message. Null input, non-JSON text and an
        // unknown status all give null.
        val done = ImportResultCompanion.parse("""{"status":"complete","imported":3}""")!!
        assertEquals(ImportStatus.COMPLETE, done.status)
        assertEquals("Imported 3 notes", done.summary())
        assertEquals("Relay unreachable", ImportResultCompanion.parse("""{"status":"failed","message":"Relay unreachable"}""")!!.summary())
        assertNull(ImportResultCompanion.parse(null))
        assertNull(ImportResultCompanion.parse("not json"))
        assertNull(ImportResultCompanion.parse("""{"status":"sideways"}"""))
    }
}

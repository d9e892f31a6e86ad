/*
 * Runs MeshShutdownTask in two kinds against a FipsMeshManager over a ConfigStore2. Kind 1 saves a
 * config with fipsMeshEnabled false. Kind 0 clears the manager's meshStarted flag and leaves the
 * status not running.
 */
package unnamed

import com.jaldafen.fips.FipsMeshManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sharing the relay over the FIPS mesh: stopping it saves a mesh-off config; a refresh releases the start flag (FipsBridge stub: no mesh runs). */
@RunWith(RobolectricTestRunner::class)
class MeshShutdownTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() = scope.cancel()

    private fun manager(store: ConfigStore2) = FipsMeshManager(CredentialStore2.INSTANCE, store, scope, HttpClientHolder3(app))

    @Test
    fun stoppingSavesTheMeshOffConfig() = runBlocking {
        val store = ConfigStore2(app)
        store.applyUpdateSuspending { it.copy(fipsMeshEnabled = true) }
        val manager = manager(store)

        MeshShutdownTask(manager, 1).invoke()

        assertFalse(store.configFlow.value.fipsMeshEnabled)
        // A second store that loads from storage also reads false, so the change was persisted and
        // not only published to the flow.
        assertFalse(ConfigStore2(app).apply { loadConfig() }.configFlow.value.fipsMeshEnabled)
    }

    @Test
    fun aRefreshClearsTheStartedFlag() = runBlocking {
        val manager = manager(ConfigStore2(app))
        // Set by hand, as if a start had already happened, so the refresh has something to clear.
        manager.meshStarted.set(true)

        MeshShutdownTask(manager, 0).invoke()

        assertFalse(manager.meshStarted.get())
        assertTrue(!manager.statusFlow.value.running)
    }
}

/*
 * Builds a FipsMeshSyncer over a real ConfigStore2 and FipsMeshManager, with a MeshNodeConfig that
 * keeps nothing. It runs RelayShareSyncCoroutine with true and then with false. After each run the
 * stored fipsShareRelay flag must equal the requested value, so a change is stored in both
 * directions.
 */
package unnamed

import com.jaldafen.fips.FipsMeshManager
import com.jaldafen.fips.HomeVault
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

/** Sharing the relay over the FIPS mesh: a requested sharing flag that differs from the stored one is stored (FipsBridge stub: no mesh runs). */
@RunWith(RobolectricTestRunner::class)
class RelayShareSyncCoroutineTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The scope uses the Default dispatcher with a SupervisorJob and is cancelled after each test,
     * so work started by the manager or syncer does not outlive it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() = scope.cancel()

    private fun syncer(store: ConfigStore2): FipsMeshSyncer {
        val manager = FipsMeshManager(CredentialStore2.INSTANCE, store, scope, HttpClientHolder3(app))
        // restore ignores what it is given, so no saved node setting takes part in the sync.
        val saved = object : MeshNodeConfig {
            override fun storedValue() = ""
            override fun restore(stored: String) {}
        }
        return FipsMeshSyncer(manager, store, saved, HomeVault(app, store.configFlow), scope)
    }

    @Test
    fun aChangedFlagIsStored() = runBlocking {
        val store = ConfigStore2(app)
        val syncer = syncer(store)

        // invoke is awaited directly, so the flag is read only after the coroutine has finished.
        RelayShareSyncCoroutine(syncer, true).invoke()
        assertTrue(store.configFlow.value.fipsShareRelay)

        RelayShareSyncCoroutine(syncer, false).invoke()
        assertFalse(store.configFlow.value.fipsShareRelay)
    }
}

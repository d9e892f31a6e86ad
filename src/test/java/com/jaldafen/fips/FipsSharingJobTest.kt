package com.jaldafen.fips

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigStore2
import unnamed.CredentialStore2
import unnamed.EntryActivity
import unnamed.HttpClientHolder3
import unnamed.NavHostContent
import unnamed.withActivity

/** One polling pass of sharing the relay over the FIPS mesh (FipsSharingJob): status published, strangers' traffic charged, pause at the cap and resume. */
@RunWith(RobolectricTestRunner::class)
class FipsSharingJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        FipsBridge.statusAnswer = FipsStatus.EMPTY
        scope.cancel()
    }

    private fun manager(share: Boolean): FipsMeshManager {
        val store = ConfigStore2(app)
        runBlocking { store.applyUpdateSuspending { it.copy(fipsShareRelay = share) } }
        return FipsMeshManager(CredentialStore2.INSTANCE, store, scope, HttpClientHolder3(app))
    }

    private fun pass(manager: FipsMeshManager) = runBlocking { FipsSharingJob(manager, null).invoke(this, null) }

    @Test
    fun aMeshThatIsNotRunningSharesNothing() {
        val manager = manager(share = true)
        pass(manager)
        assertEquals(FipsStatus.EMPTY, manager.statusFlow.value)
        assertNull(manager.strangersBudget)
        assertNull(manager.resumeAtState.value)
    }

    @Test
    fun trafficIsChargedAndTheCapPausesThenResumesSharing() {
        val manager = manager(share = true)
        FipsBridge.statusAnswer = FipsStatus(running = true, strangers = FipsStatus.Traffic(servedBytes = 5_000))
        pass(manager)
        assertEquals(5_000L, manager.strangersBudget!!.usedBytes)
        assertNull(manager.resumeAtState.value)

        // 2,000 bytes more since the last reading, and the bridge reports the cap reached.
        FipsBridge.statusAnswer = FipsStatus(running = true, strangers = FipsStatus.Traffic(servedBytes = 7_000), capReached = true)
        pass(manager)
        assertEquals(7_000L, manager.strangersBudget!!.usedBytes)
        val resumeAt = manager.resumeAtState.value
        assertNotNull(resumeAt)
        assertTrue(manager.statusFlow.value.capReached)

        // Once the resume time has passed, sharing starts again and the time is cleared.
        pass(manager)
        assertNull(manager.resumeAtState.value)
    }

    @Test
    fun withoutRelaySharingOnlyTheStatusIsPublished() {
        val manager = manager(share = false)
        val status = FipsStatus(running = true, strangers = FipsStatus.Traffic(servedBytes = 5_000), capReached = true)
        FipsBridge.statusAnswer = status
        pass(manager)
        assertEquals(status, manager.statusFlow.value)
        assertNull(manager.strangersBudget)
        assertNull(manager.resumeAtState.value)
    }

    /** The manager's status sync (what the mesh screen's polling and the shutdown's wait call) runs one pass. */
    @Test
    fun theStatusSyncRunsAPass() {
        val manager = manager(share = true)
        FipsBridge.statusAnswer = FipsStatus(running = true, strangers = FipsStatus.Traffic(servedBytes = 3_000))
        runBlocking { manager.syncStatus() }
        assertTrue(manager.statusFlow.value.running)
        assertEquals(3_000L, manager.strangersBudget!!.usedBytes)

        FipsBridge.statusAnswer = FipsStatus.EMPTY
        runBlocking { manager.syncStatus() }
        assertEquals(FipsStatus.EMPTY, manager.statusFlow.value)
    }

    /**
     * The program's own start of the pass: the "settings/mesh" route (NavHostContent) draws the mesh settings, whose
     * FipsMeshSyncer (ku1) brings the device list in step with each status, running the registry's manager's status
     * sync, so the bridge's status is published and the strangers' traffic charged.
     */
    @Test
    fun theMeshSettingsRouteRunsAPassOnTheRegistrysManager() {
        val registry = (app as JaldaFenApp).serviceRegistry
        val store = registry.configStore.get() as ConfigStore2
        runBlocking { store.applyUpdateSuspending { it.copy(fipsShareRelay = true) } }
        val manager = registry.fipsMeshManager.get() as FipsMeshManager
        FipsBridge.statusAnswer = FipsStatus(running = true, strangers = FipsStatus.Traffic(servedBytes = 4_000))
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                NavHostContent(rememberNavController(), "settings/mesh", null, null, null, null, null).invoke(currentComposer, 0)
            }
            for (i in 0 until 100) {
                if (manager.strangersBudget != null) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
        assertTrue(manager.statusFlow.value.running)
        assertEquals(4_000L, manager.strangersBudget!!.usedBytes)
    }
}

/*
 * Checks that the mesh jobs keep the manager's peer list in step with the bridge's connected
 * npubs. The test seeds the config with an owner and peers, sets a running status, starts the jobs
 * on a background scope and polls until the peers match, since the jobs run asynchronously.
 */
package com.jaldafen.fips

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConfigStore2
import unnamed.CredentialStore2
import unnamed.HttpClientHolder3

/** The mesh jobs (FipsMeshManager.launchMeshJobs): the connected peers of the config follow the bridge's status. */
@RunWith(RobolectricTestRunner::class)
class FipsMeshJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() = scope.cancel()

    /**
     * Polls every 20 ms for up to 5 seconds, then asserts, so a timeout fails with the last value
     * seen.
     */
    private fun awaitPeers(manager: FipsMeshManager, expected: List<String>) {
        val until = System.currentTimeMillis() + 5_000
        while (manager.peers != expected && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(expected, manager.peers)
    }

    @Test
    fun peersFollowTheConnectedNpubs() {
        val store = ConfigStore2(app)
        runBlocking { store.applyUpdateSuspending { it.copy(ownerNpub = "npub1owner", fipsPeers = listOf("npub1b", "npub1a")) } }
        val manager = FipsMeshManager(CredentialStore2.INSTANCE, store, scope, HttpClientHolder3(app))
        // Running, so the jobs start no serving of their own.
        manager.statusState.value = FipsStatus(running = true, connectedNpubs = listOf("npub1a"))

        manager.launchMeshJobs(scope)
        awaitPeers(manager, listOf("npub1a"))

        // The owner's npub is left out. The peers follow the order of the connected list, not the
        // configured order b, a.
        manager.statusState.value = FipsStatus(running = true, connectedNpubs = listOf("npub1a", "npub1b", "npub1owner"))
        awaitPeers(manager, listOf("npub1a", "npub1b"))
    }
}

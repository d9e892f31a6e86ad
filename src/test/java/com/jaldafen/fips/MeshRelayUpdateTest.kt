/*
 * Checks that a mesh relay update stores a cleaned finder-relay list and the middle server in the
 * config, both in memory and on disk. A list equal to the default relays is stored as empty.
 */
package com.jaldafen.fips

import android.app.Application
import org.robolectric.RuntimeEnvironment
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
import unnamed.ConfigStore2
import unnamed.CredentialStore2
import unnamed.HttpClientHolder3

@RunWith(RobolectricTestRunner::class)
class MeshRelayUpdateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() = scope.cancel()

    @Test
    fun theCleanedRelayListIsStoredAndTheDefaultsAreStoredAsEmpty() = runBlocking {
        val store = ConfigStore2(app)
        val manager = FipsMeshManager(CredentialStore2.INSTANCE, store, scope, HttpClientHolder3(app))

        // Entries are trimmed, blank entries are dropped, and the repeated a.example is kept once,
        // in first-seen order.
        MeshRelayUpdate(listOf(" wss://a.example ", "wss://b.example", "", "   ", "wss://a.example"), manager, "fips-middle").run()

        val mesh = store.configFlow.value.fipsMesh
        assertEquals(listOf("wss://a.example", "wss://b.example"), mesh.finderRelays)
        assertEquals("fips-middle", mesh.middleServer)
        // The update is on disk: a new store reads it back.
        val reread = ConfigStore2(app).apply { loadConfig() }
        assertEquals(listOf("wss://a.example", "wss://b.example"), reread.configFlow.value.fipsMesh.finderRelays)

        // The default relays with trailing spaces still count as the defaults once trimmed.
        MeshRelayUpdate(FipsMeshSettings.defaultRelays.map { "$it " }, manager, "fips-middle").run()
        assertEquals(emptyList<String>(), store.configFlow.value.fipsMesh.finderRelays)
    }
}

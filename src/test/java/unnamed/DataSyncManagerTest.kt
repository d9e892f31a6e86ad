package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedProfile
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The service graph's data sync manager starts its task with it and keeps the client's profiles in its cache. */
@RunWith(RobolectricTestRunner::class)
class DataSyncManagerTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    @Test
    fun profilesOfTheClientReachTheCacheOnceBuilt() {
        val registry = app.serviceRegistry
        // The start's service graph builds it (ComponentFactory kind 82) over its own NostrService.
        val manager = registry.dataSyncManager.get() as DataSyncManager
        assertSame(registry.nostrService(), manager.client)
        val alice = FeedProfile("alice", name = "Alice")
        manager.client.profilesFlow.value = mapOf("alice" to alice)
        runBlocking { withTimeout(10_000) { while (manager.cache["alice"] == null) delay(10) } }
        assertEquals(alice, manager.cache["alice"])
        val bob = FeedProfile("bob")
        manager.client.profilesFlow.value = mapOf("alice" to alice, "bob" to bob)
        runBlocking { withTimeout(10_000) { while (manager.cache["bob"] == null) delay(10) } }
        assertEquals(setOf("alice", "bob"), manager.cache.keys.toSet())
    }
}

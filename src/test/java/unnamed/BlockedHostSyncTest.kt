/*
 * Checks that a sync yields the hosts of live streams minus those the active account has blocked.
 * Hosts A and B are live, C has ended and B is blocked, so the flow holds only A. The blocked list
 * also holds a string that is no npub, and the sync gets past it.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.LiveStream
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlockedHostSyncTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    /**
     * The host is also the stream's only participant; only the host, the d tag and the status
     * vary, and the status defaults to live.
     */
    private fun live(host: String, dTag: String, status: String = "live") =
        LiveStream(host, dTag, 1L, listOf(host), null, null, null, emptyList(), "https://stream.example/$dTag.m3u8", status, null, null, null)

    @Test
    fun liveHostsLessTheActiveAccountsBlockedOnes() {
        val hostA = "a".repeat(64)
        val hostB = "b".repeat(64)
        val hostC = "c".repeat(64)
        // Keys of 64 repeated hex characters encode to npubs, and the owner's key differs from all
        // three hosts.
        val owner = HavenBridge.encodeNpub("d".repeat(64))!!
        runBlocking {
            // runBlocking waits for the update to finish before any stream is ingested.
            app.configStore.applyUpdateSuspending {
                it.copy(ownerNpub = owner, blockedNpubs = listOf(HavenBridge.encodeNpub(hostB)!!, "not-an-npub"))
            }
        }
        // The start's service graph builds it (ComponentFactory kind 45), once.
        val sync = app.serviceRegistry.blockedHostSync.get() as BlockedHostSync
        // A second get returns the same instance, so the registry holds a single sync object.
        assertSame(sync, app.serviceRegistry.blockedHostSync.get())

        sync.liveStatus.ingest(live(hostA, "a"))
        sync.liveStatus.ingest(live(hostB, "b"))
        sync.liveStatus.ingest(live(hostC, "c", status = "ended"))
        // C drops out because it is not live, and B drops out because it is blocked.
        sync.syncBlockedHosts()
        assertEquals(setOf(hostA), sync.blockedHostsFlow.value)
    }
}

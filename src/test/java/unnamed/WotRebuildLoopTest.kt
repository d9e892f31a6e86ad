package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.data.model.TrustPath
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.ServerSocket

/** The trust web's rebuild: its staged progress over the bridge's reports, and the state cleared at the end. */
@RunWith(RobolectricTestRunner::class)
class WotRebuildLoopTest {
    private val app = RuntimeEnvironment.getApplication()
    private val relay = ServerSocket(0, 8, InetAddress.getLoopbackAddress())
    private lateinit var service: NostrService

    /** A state that keeps every value set, and runs [onSet] on each. */
    private class Recording<T>(initial: T, val onSet: (T) -> Unit = {}) : MutableState<T> {
        val seen = mutableListOf<T>()
        override var value: T = initial
            set(v) { field = v; seen += v; onSet(v) }
        override fun component1(): T = value
        override fun component2(): (T) -> Unit = { value = it }
    }

    @After
    fun stop() {
        HavenBridge.wotRefreshProgress = null
        service.scopeHolder.cancel()
        relay.close()
    }

    private fun loop(reachable: Boolean, progress: MutableState<RefreshState?>, pictures: MutableState<Map<String, Int>>): Pair<WotRebuildLoop, TrustGraphResolver> {
        val (config, hub) = walletTestServices(app)
        service = hub
        // The profile fetch counts as running, so queued profiles wait and the test reaches no relay.
        hub.profileFetchJob = Job()
        // The local relay counts as running when its address takes a connection.
        config.publishConfig(HavenConfig(nostrURL = if (reachable) "ws://127.0.0.1:${relay.localPort}" else null))
        val feed = walletTestFeed(app, config, hub)
        val resolver = TrustGraphResolver(config, feed, hub)
        return WotRebuildLoop(resolver, hub, "ab".repeat(32), progress, app, feed, pictures) to resolver
    }

    @Test
    fun aRunningRebuildClimbsThroughItsStagesAndEndsUpToDate() = runBlocking {
        HavenBridge.wotRefreshProgress = """{"phase":"fetching","batchesDone":1,"running":true}"""
        // Once the running rebuild's progress shows, the bridge reports the new web saved.
        val progress = Recording<RefreshState?>(null) { s ->
            if (s != null && s.fill > 1f && s.fill < 2f) HavenBridge.wotRefreshProgress = """{"phase":"saved","batchesDone":3,"running":false}"""
        }
        val (loop, resolver) = loop(true, progress, Recording(emptyMap()))
        resolver.pathCache["old"] = TrustPath(emptyList(), false, TrustPath.Reach.BRIDGE)

        loop.rebuild()

        val seen = progress.seen
        assertEquals(RefreshState(1.0f, "Rebuilding your web\u2026", false), seen.first())
        assertTrue(seen.any { it != null && it.fill > 1f && it.fill < 2f })
        assertTrue(seen.contains(RefreshState(2.0f, "Loading profile pictures\u2026", false)))
        assertEquals(RefreshState(3.0f, "Up to date", false), seen[seen.size - 2])
        assertNull(seen.last())
        // The resolver's caches from the old web are gone.
        assertTrue(resolver.pathCache.isEmpty())
    }

    @Test
    fun aRelayThatIsNotRunningKeepsTheLastSavedWebAndSaysSo() = runBlocking {
        val progress = Recording<RefreshState?>(null)
        val (loop, _) = loop(false, progress, Recording(emptyMap()))

        loop.rebuild()

        val message = "Relay isn't running. Showing your last saved web."
        assertTrue(progress.seen.contains(RefreshState(1.0f, message, false)))
        assertEquals(RefreshState(3.0f, message, true), progress.seen[progress.seen.size - 2])
        assertNull(progress.seen.last())
    }
}

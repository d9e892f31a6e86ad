package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.data.model.TrustPath
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The trust map's frame of a pubkey: its follows and path stored under it, and its node opened on the map. */
@RunWith(RobolectricTestRunner::class)
class TrustPathLoaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: NostrService

    @After
    fun stop() {
        service.scopeHolder.cancel()
    }

    private fun key() = HavenBridge.generateKeyPair()!!.split(":")[1]

    @Test
    fun theFrameIsStoredBesideTheOthersAndTheNodeOpens() = runBlocking {
        val (config, hub) = walletTestServices(app)
        service = hub
        // The profile fetch counts as running, so queued profiles wait and the test reaches no relay.
        hub.profileFetchJob = Job()
        val resolver = TrustGraphResolver(config, walletTestFeed(app, config, hub), hub)
        val (person, followed, other, earlier) = listOf(key(), key(), key(), key())
        // The person's follow list is known (cached), and the path's far end is one they follow.
        resolver.followCache[person] = listOf(followed, other)
        val before = TrustFrame(earlier, emptyList<String>(), false, TrustPath(emptyList(), false, TrustPath.Reach.UNKNOWN))
        val trustMap = mutableStateOf<Map<String, TrustFrame>>(mapOf(earlier to before))
        val opened = mutableStateOf(false)

        TrustPathLoader(resolver, person, followed, hub, trustMap, key(), this, opened, false).load()

        val path = TrustPath(emptyList(), false, TrustPath.Reach.FOLLOW)
        assertEquals(listOf(earlier, person), trustMap.value.keys.toList())
        assertEquals(TrustFrame(person, listOf(followed, other), true, path), trustMap.value[person])
        assertEquals(before, trustMap.value[earlier])
        assertTrue(opened.value)
    }
}

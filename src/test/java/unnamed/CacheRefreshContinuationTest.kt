/*
 * Builds a real NostrService over a temporary config directory, fills its relay, outbox, DM and
 * server list maps, and starts a cache save through JaldaFenHelpers.throttleRefresh. The save
 * writes one JSON file per list plus profiles.json, and rewrites list_created_at.json. The save
 * runs on the main and IO dispatchers, so waitFor runs the Robolectric main looper and polls until
 * a condition holds. RelayConfigs.configDirectory is global: the test points it at the temporary
 * directory and reset puts the saved value back.
 */
package unnamed

import android.os.Looper
import com.jaldafen.fips.HomeVault
import com.jaldafen.data.model.FeedProfile
import kotlinx.coroutines.cancel
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Background fetch helpers (relay job 12), refreshCaches: NostrService's throttled cache save
 * (JaldaFenHelpers.throttleRefresh, which a profile put starts) writes the profile and relay-list
 * files, and saves back only the list kinds' created_at times.
 */
@RunWith(RobolectricTestRunner::class)
class CacheRefreshContinuationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = kotlin.io.path.createTempDirectory("relay-caches").toFile()
    /**
     * Read at construction, before the test changes it, so reset can restore it.
     */
    private val savedDir = RelayConfigs.configDirectory
    /**
     * Set only inside the test, so reset checks isInitialized before cancelling.
     */
    private lateinit var service: NostrService

    @After
    fun reset() {
        // Cancels the service's scope, so no background save goes on writing once the directory is
        // restored and deleted.
        if (::service.isInitialized) service.scopeHolder.cancel()
        RelayConfigs.configDirectory = savedDir
        dir.deleteRecursively()
    }

    /**
     * Map from a key such as "a:10002" to a created_at time.
     */
    private val timesSerializer = MapSerializer(String.serializer(), Long.serializer())

    /** Runs the main looper until [done] holds (the save runs on the main and IO dispatchers). */
    private fun waitFor(what: String, done: () -> Boolean) {
        // A 20-second deadline for the polling below.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Runs whatever work is queued on the main looper; Robolectric does not run it by
            // itself.
            shadowOf(Looper.getMainLooper()).idle()
            // The pause gives work on the IO dispatcher time to advance between checks.
            Thread.sleep(20)
        }
    }

    @Test
    fun aThrottledSaveWritesTheListsAndKeepsOnlyListKindTimes() {
        RelayConfigs.configDirectory = dir
        // Seeds the saved times with kinds 10002, 3 and 10050, so the save must drop one entry and
        // keep two.
        File(dir, "list_created_at.json").writeText(
            RelayConfigs.json.encodeToString(timesSerializer, mapOf("a:10002" to 5L, "a:3" to 7L, "b:10050" to 9L)))
        val store = ConfigStore2(app)
        service = NostrService(store, EventBus(app, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))
        // Lets startup, and any save it started, finish first, so the next save is the one under
        // test.
        waitFor("the startup job and any save it started") { service.startupJob.isCompleted && service.pendingJob == null }

        service.pubkeyRelaysFlow.value = mapOf("npub1a" to listOf("wss://one.example"))
        service.outboxRelayLists["npub1a"] = listOf("wss://out.example")
        service.dmRelayLists["npub1a"] = listOf("wss://dm.example")
        service.serverLists["npub1a"] = listOf("https://blossom.example")
        service.lastSyncTime = 0L
        JaldaFenHelpers.throttleRefresh(service)
        // Both conditions are needed: pendingJob null means the save finished, and
        // server_lists.json existing means this save wrote its files.
        waitFor("the save") { service.pendingJob == null && File(dir, "server_lists.json").exists() }

        assertEquals(mapOf("npub1a" to listOf("wss://one.example")), RelayConfigs.readConfig(File(dir, "relay_lists.json")))
        assertEquals(mapOf("npub1a" to listOf("wss://out.example")), RelayConfigs.readConfig(File(dir, "outbox_relays.json")))
        assertEquals(mapOf("npub1a" to listOf("wss://dm.example")), RelayConfigs.readConfig(File(dir, "dm_relay_lists.json")))
        assertEquals(mapOf("npub1a" to listOf("https://blossom.example")), RelayConfigs.readConfig(File(dir, "server_lists.json")))
        val profiles = RelayConfigs.json.decodeFromString(MapSerializer(String.serializer(), FeedProfile.serializer()),
            File(dir, "profiles.json").readText())
        // Compares the saved file with whatever profiles the service holds, rather than with fixed
        // values.
        assertEquals(service.profilesFlow.value, profiles)
        // "a:3" is no list kind (10002, 10050, 10063): it is dropped from the saved times.
        assertEquals(mapOf("a:10002" to 5L, "b:10050" to 9L),
            RelayConfigs.json.decodeFromString(timesSerializer, File(dir, "list_created_at.json").readText()))
    }
}

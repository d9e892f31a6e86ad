/*
 * Builds a NostrService over a config store holding a fresh owner key. ServiceInvoker kind 3
 * should put a pubkey on profileQueue and start profileFetchJob only when that profile is not
 * already fresh. The service's scopeHolder is cancelled after the test, so the fetch job it starts
 * stops with it.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ServiceInvoker kind 3: one pubkey goes to the hub's profile queue as a one-item batch, not forced. */
@RunWith(RobolectricTestRunner::class)
class ServiceInvokerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = ConfigStore2(app)
    private lateinit var service: NostrService

    @After
    fun stop() = service.scopeHolder.cancel()

    @Test
    fun kind3QueuesAnUnknownProfileButNotAFreshOne() {
        // Index 1 of generateKeyPair's "secret:public" result is the public key. It is stored as
        // ownerNpub in raw hex.
        val owner = HavenBridge.generateKeyPair()!!.split(":")[1]
        store.publishConfig(HavenConfig(ownerNpub = owner))
        service = NostrService(store, EventBus(app, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))
        val (fresh, unknown) = listOf("a", "c").map { it.repeat(64) }
        // Setting fetchedAt to the current time makes the "a" profile count as fresh.
        service.profilesFlow.value = mapOf(fresh to FeedProfile(fresh).apply { fetchedAt = System.currentTimeMillis() })

        val queue = ServiceInvoker(service, 3)
        // invoke returns Unit, and the fresh profile is not queued.
        assertEquals(kotlin.Unit, queue.invoke(fresh))
        queue.invoke(unknown)

        // Only the unknown pubkey was queued, as a single item.
        assertEquals(listOf(unknown), service.profileQueue.toList())
        assertNotNull(service.profileFetchJob)
    }
}

package unnamed

import androidx.lifecycle.viewModelScope
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Activity feed's refresh (VaultRefresher over the built VaultActivityRepository, as its
 * rebuild runs it): the held events become lines without the blocked authors' and the excluded
 * ids, reactions to one note are one line, and a refresh whose generation was bumped publishes
 * nothing.
 */
@RunWith(RobolectricTestRunner::class)
class VaultRefresherTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    private fun keys() = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }

    // The repositories' scopes end with the test: they follow the relay service's shared flows.
    private val repos = ArrayList<VaultActivityRepository>()

    @After
    fun stop() {
        closeAllRelayRequests()
        repos.forEach { it.viewModelScope.cancel() }
    }

    private fun event(id: String, pubkey: String, kind: Int, tags: List<List<String>> = emptyList(), at: Long = 1_700_000_000L) =
        VaultActivity.Event(id, pubkey, kind, at, "hi", tags)

    private fun setUp(): Triple<VaultActivityRepository, String, String> {
        val owner = keys()
        val blocked = keys()
        val config = app.serviceRegistry.configStore.get() as ConfigStore2
        val blockedNpub = HavenBridge.encodeNpub(blocked.second)!!
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(owner.second)!!, ownerHexKey = owner.first, blockedNpubs = listOf(blockedNpub)))
        val repo = ku1.vaultActivityRepository(app.serviceRegistry).also { repos += it }
        return Triple(repo, NostrService.decodeNpub(blockedNpub)!!, "a".repeat(64))
    }

    @Test
    fun refreshPublishesLinesWithoutBlockedAndExcludedEvents() {
        val (repo, blockedHex, friend) = setUp()
        val other = "b".repeat(64)
        val note = listOf(listOf("e", "n1"))
        repo.eventsById["r1"] = event("r1", friend, 7, note, 10)
        repo.eventsById["r2"] = event("r2", other, 7, note, 20)
        repo.eventsById["reply"] = event("reply", friend, 1, note, 30)
        repo.eventsById["bad"] = event("bad", blockedHex, 1, note, 40)
        repo.eventsById["gone"] = event("gone", other, 1, emptyList(), 50)
        repo.excludedState.value = setOf("gone")
        // The repository's first read (started as it was made) is still out; with none pending, a
        // refresh that has lines to show publishes them at once (VaultListSwap).
        repo.pendingReads.set(0)

        runBlocking { VaultRefresher(repo).refresh() }

        val lines = repo.activity.value
        assertEquals(listOf("reply", "r2"), lines.map { it.id })
        assertEquals(VaultActivity.Kind.REACTION, lines[1].kind)
        assertEquals(listOf(other, friend), lines[1].actors)
        assertEquals(listOf("reply"), repo.noteLines.value.map { it.id })
    }

    @Test
    fun aBumpedGenerationDiscardsTheRefresh() {
        val (repo, _, friend) = setUp()
        repo.eventsById["reply"] = event("reply", friend, 1, listOf(listOf("e", "n1")))
        runBlocking {
            // The refresh captures the generation, then waits for the store lock that the test holds.
            repo.storeMutex.lock()
            val job = launch(start = CoroutineStart.UNDISPATCHED) { VaultRefresher(repo).refresh() }
            repo.gen++
            repo.storeMutex.unlock()
            job.join()
        }
        assertTrue(repo.activity.value.isEmpty())
        assertTrue(repo.noteLines.value.isEmpty())
    }
}

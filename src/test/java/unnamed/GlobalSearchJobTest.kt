package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.InterestListService
import com.jaldafen.service.RelayClientHolder
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlobalSearchJobTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun model(): SearchViewModel {
        val (config, nostr) = walletTestServices(context)
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub("11".repeat(32))!!))
        val repository = walletTestFeed(context, config, nostr)
        return SearchViewModel(
            config, repository, nostr, ToastManager(), PendingPostManager(context, config), repository,
            InterestListService(context, config, nostr, ConnectionPool()),
            FileProviderRef(nostr, RelayClientHolder(config), config, repository, ToastManager()),
        )
    }

    @Test
    fun staleTargetIsClearedAfterTheTimeoutOnlyWhileItIsStillTheQuery() = runTest {
        val model = model()
        model.pastedTarget.value = "ab".repeat(32)
        model.isLoading.value = true

        // A newer paste took over: this job's query is not the target, so nothing changes.
        GlobalSearchJob(model, "cd".repeat(32)).clearStaleSearch()
        assertEquals("ab".repeat(32), model.pastedTargetFlow.value)
        assertEquals(true, model.loadingFlow.value)

        GlobalSearchJob(model, "ab".repeat(32)).clearStaleSearch()
        assertEquals(null, model.pastedTargetFlow.value)
        assertEquals(false, model.loadingFlow.value)
        assertEquals(16_000L, testScheduler.currentTime)
    }
}

/*
 * Puts an owner key in the config, clears the vault news for the empty account, and marks the
 * relay not ready. It then builds the vault activity repository and idles the main looper. An
 * event held by id n1 is proposed as news. While the relay is not ready the news must stay empty;
 * after ready is set and the looper runs again, the news must hold exactly n1.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import android.os.Looper
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The vault activity repository follows the local relay as it is made (RelayStartupJob 1 in its
 * init): when the relay becomes ready, the proposed news is judged against the held events at
 * once; while it is not ready, nothing is judged.
 */
@RunWith(RobolectricTestRunner::class)
class RelayStartupJobTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    private var repo: VaultActivityRepository? = null

    /**
     * ready and vaultNews are reached through RelayForegroundService itself, so they outlive the
     * test. They are reset here along with the repository's scope and any relay requests still
     * open.
     */
    @After
    fun stop() {
        repo?.viewModelScope?.cancel()
        RelayForegroundService.ready.value = false
        closeAllRelayRequests()
    }

    @Test
    fun relayReadyJudgesTheProposedNews() {
        // The key pair string is split at its colon. The first part is used as the hex key, and
        // the second is encoded as the npub.
        val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
        val config = app.serviceRegistry.configStore.get() as ConfigStore2
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(owner.second)!!, ownerHexKey = owner.first))
        val news = RelayForegroundService.vaultNews
        news.switchAccount("")
        RelayForegroundService.ready.value = false
        val repo = ku1.vaultActivityRepository(app.serviceRegistry).also { this.repo = it }
        val looper = shadowOf(Looper.getMainLooper())
        // Idling once, before the event is added, lets the work the repository posts on creation
        // run first.
        looper.idle()
        repo.eventsById["n1"] = VaultActivity.Event("n1", "a".repeat(64), 1, 1_700_000_000L, "hi", emptyList())
        news.propose(listOf("n1"))

        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(news.news.value.isEmpty())

        // Only this change of ready, followed by another idle, should move n1 into the news.
        RelayForegroundService.ready.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("n1"), news.news.value)
    }
}

/*
 * Puts one kind-4 event straight into the DM manager's queue, along with the state the manager
 * keeps after its missing-key warning. It then opens the DM list in a real activity and pumps the
 * main looper until the queue drains. The test passes only if the queued events are gone and the
 * pending count is back at zero; the After step cancels the manager's job.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An account that signs with Amber now, after the DM side warned that it had no key (so the list's refresh only
 * reconnects and starts no catch-up): the DMs that wait in the DM manager's queue are opened when the DM list
 * ("dm_inbox") opens.
 */
@RunWith(RobolectricTestRunner::class)
class DmQueueStartTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val dm = registry.directMessageManager.get() as DirectMessageManager

    @After
    fun stop() {
        // Cancels the manager's scope job so that coroutines started during this test stop with
        // it; the non-null assertion requires that scope to carry a Job.
        dm.coroutineScope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
    }

    @Test
    fun theListOpensTheDmsThatWaitInAmberMode() {
        // The key pair string splits at its colon into secret and public key; the secret is
        // dropped and never written to the config, so signing can go only through the "amber" mode
        // set below.
        val (_, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val npub = HavenBridge.encodeNpub(pubkey)!!
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(ownerNpub = npub, accountSigningModes = mapOf(npub to "amber"),
            blockedRelays = NostrService.defaultRelays))
        // The p tag names the account's own public key, so the event is addressed to this account.
        val waiting = Json.parseToJsonElement(
            """{"id":"${"e".repeat(64)}","pubkey":"${"b".repeat(64)}","kind":4,"created_at":1700000000,"tags":[["p","$pubkey"]],"content":"sealed"}""",
        ) as JsonObject
        // The event, its queue entry and the count are set to agree: one event, its 64-character
        // id marked as queued, and a count of 1.
        dm.pendingEvents.add(waiting)
        dm.queuedIds.add("e".repeat(64))
        dm.pendingCount.value = 1
        dm.missingKeyWarned.set(true)

        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                val navController = rememberNavController()
                // The start route "feed" is composed first; the LaunchedEffect, keyed on the
                // remembered controller, navigates to "dm_inbox" once after the first composition.
                NavHostContent(navController, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                LaunchedEffect(navController) { navController.navigate("dm_inbox") }
            }
            // Polls for at most ten seconds; each pass advances the Robolectric main looper by 50
            // ms of clock and sleeps 20 ms so that work on other threads can run.
            val end = System.currentTimeMillis() + 10_000
            while (dm.pendingEvents.isNotEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            assertEquals(emptyList<JsonObject>(), dm.pendingEvents.toList())
            assertEquals(0, dm.pendingCount.value)
        }
    }
}

/*
 * Runs RelayUpdateTask directly as a suspend function against a DM manager whose conversations are
 * set by hand, then reads the message back. A message is edited only when the account given
 * matches dm.lastSignerId and the message id is found. Otherwise the conversation list stays the
 * very same object. A failed status keeps the retry data, stores the reason and is saved to a
 * per-account cache file. That file appears after the task returns, so the test polls for it.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.DMConversation
import com.jaldafen.service.DMMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A message's delivery status (RelayUpdateTask variant 0): set on the account's own message, saved, and left alone after an account switch. */
@RunWith(RobolectricTestRunner::class)
class RelayUpdateTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(app)
    private val store = services.first
    private val service = services.second
    private val dm = walletTestDm(store, service)

    private val account = "a".repeat(64)
    private val peer = "e".repeat(64)
    /**
     * The account's own outgoing message, still SENDING and holding retry data. It is the one the
     * task targets.
     */
    private val pending = DMMessage("m2", "hi", 101, account, outgoing = true, isNip04 = false, status = DMSendState.SENDING, retryData = "retry")
    /**
     * The peer's incoming message comes first, so m2 sits at index 1.
     */
    private val conversations = listOf(DMConversation(0, peer, listOf(DMMessage("m1", "hello", 100, peer, outgoing = false, isNip04 = false), pending)))

    @After
    fun stop() {
        dm.coroutineScope.cancel()
        service.scopeHolder.cancel()
    }

    /**
     * messageId defaults to the pending message m2.
     */
    private fun update(accountId: String, status: DMSendState?, error: String?, messageId: String = "m2") = runBlocking {
        (RelayUpdateTask(dm, accountId, status, error, peer, messageId, null) as suspend (CoroutineScope) -> Any?).invoke(this)
    }

    @Test
    fun aFailureKeepsItsTextAndTheRetryAndIsSaved() {
        val dir = File(app.filesDir, "support")
        // The cache is written under filesDirPath, so this directory is where the save is looked
        // for.
        store.publishConfig(HavenConfig(filesDirPath = dir.path))
        dm.conversations.value = conversations
        dm.lastSignerId = account

        update(account, DMSendState.FAILED, "no relay took it")

        val message = dm.conversations.value[0].messages[1] as DMMessage
        assertEquals(DMSendState.FAILED, message.status)
        assertEquals("no relay took it", message.failureReason)
        assertEquals("retry", message.retryData)
        // The cache file name carries the account key.
        val cache = File(dir, "dm_cache_$account.json")
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to ten seconds, because the save completes after update
        // returns.
        while (!cache.exists() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(cache.readText().contains("no relay took it"))
    }

    @Test
    fun aClearedStatusDropsTheErrorAndTheRetry() {
        dm.conversations.value = conversations
        dm.lastSignerId = account

        // A null status clears failureReason and retryData. The error text passed in is not kept.
        update(account, null, "ignored")

        val message = dm.conversations.value[0].messages[1] as DMMessage
        assertNull(message.status)
        assertNull(message.failureReason)
        assertNull(message.retryData)
    }

    @Test
    fun anotherAccountOrAnUnknownMessageChangesNothing() {
        dm.conversations.value = conversations
        // The signer differs from the account the update names.
        dm.lastSignerId = "b".repeat(64)
        update(account, DMSendState.FAILED, "x")
        // assertSame shows that the list was not even replaced by an equal copy.
        assertSame(conversations, dm.conversations.value)

        dm.lastSignerId = account
        update(account, DMSendState.FAILED, "x", messageId = "gone")
        assertSame(conversations, dm.conversations.value)
    }
}

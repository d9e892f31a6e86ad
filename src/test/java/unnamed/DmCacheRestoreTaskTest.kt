/*
 * Runs DmCacheRestoreTask as a suspend function with the kind bytes 2, 0 and 1 on a
 * DirectMessageManager built over test services, and calls restoreMessages directly. With 2, the
 * shown conversations lose the message, and the result is true only when dm.lastSignerId is the
 * account. With 1, the account's dm_cache JSON file is rewritten. The @After cancels the service
 * scope, so coroutines started by one test stop before the next.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.DMConversation
import com.jaldafen.service.DMMessage
import com.jaldafen.service.DmCacheFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Taking back an unsent DM: from the shown conversations (only for the account they belong to) and from the account's cache file. */
@RunWith(RobolectricTestRunner::class)
class DmCacheRestoreTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(app)
    private val store = services.first
    private val service = services.second
    private val dm = walletTestDm(store, service)

    /**
     * Three distinct 64-character keys, so account, peer and other never collide.
     */
    private val account = "a".repeat(64)
    private val peer = "e".repeat(64)
    private val other = "b".repeat(64)
    private val sent = DMMessage("m1", "hello", 100, peer, outgoing = false, isNip04 = false)
    private val unsent = DMMessage("m2", "hi back", 101, account, outgoing = true, isNip04 = false)
    /**
     * The second conversation reuses the id "m2" under another peer, so the tests show removal
     * matches the peer and the id together.
     */
    private val conversations = listOf(
        DMConversation(0, peer, listOf(sent, unsent)),
        DMConversation(0, other, listOf(DMMessage("m2", "same id, other peer", 102, account, outgoing = true, isNip04 = false))),
    )

    @After
    fun stop() = service.scopeHolder.cancel()

    private fun run(kind: Int): Any? = runBlocking {
        (DmCacheRestoreTask(dm, account, peer, "m2", null, kind.toByte()) as suspend (CoroutineScope) -> Any?).invoke(this)
    }

    @Test
    fun theUnsentMessageLeavesOnlyItsPeersShownConversation() {
        dm.conversations.value = conversations
        dm.lastSignerId = account

        assertEquals(true, run(2))

        assertEquals(listOf(sent), dm.conversations.value[0].messages)
        assertEquals(conversations[1], dm.conversations.value[1])
    }

    @Test
    fun anotherAccountsConversationsAreLeftAlone() {
        dm.conversations.value = conversations
        dm.lastSignerId = other

        assertEquals(false, run(2))
        // Neither call changes anything for another signer: assertSame shows it is the very same
        // list instance, not an equal copy.
        run(0)

        assertSame(conversations, dm.conversations.value)
    }

    @Test
    fun theCacheFileIsRewrittenWithoutTheMessageAndAnEmptiedConversationGoes() {
        val dir = File(app.filesDir, "support")
        // filesDirPath sends the cache file into app.filesDir/support, where the test reads it
        // back.
        store.publishConfig(HavenConfig(filesDirPath = dir.path))
        DmCacheFiles.saveDmCache(dm, account, listOf(DMConversation(0, peer, listOf(unsent)), conversations[1]))

        run(1)

        @Suppress("UNCHECKED_CAST")
        val saved = dm.json.decodeFromString(ListSerializer(DMConversation.Companion().serializer() as KSerializer<DMConversation>), File(dir, "dm_cache_$account.json").readText())
        // The conversation that held only the unsent message is emptied and dropped; the other
        // peer's conversation is kept unchanged.
        assertEquals(listOf(conversations[1]), saved)
    }

    @Test
    fun nothingToTakeBackKeepsTheSameList() {
        // Both an unknown id and an unknown peer give back the same instance, not a copy.
        assertSame(conversations, restoreMessages(peer, "m9", conversations))
        assertSame(conversations, restoreMessages("c".repeat(64), "m2", conversations))
    }
}

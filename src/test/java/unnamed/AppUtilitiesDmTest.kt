/*
 * Drives AppUtilities.appendDmMessage against a real DirectMessageManager and checks the
 * conversation list it publishes. It covers messages sorted by timestamp, unread counts that skip
 * the open peer, conversations ordered newest first, and dropping repeated ids and close outgoing
 * echoes. Each test gets a fresh manager built from walletTestServices. The After hook cancels
 * that manager's coroutine scope. The last test seeds conversations directly, then runs a chat
 * model's background lambda to show that opening a peer clears only that peer's unread count.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.jaldafen.service.DMConversation
import com.jaldafen.service.DMMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppUtilitiesDmTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    /**
     * The last constructor argument is a dagger.Lazy that throws if resolved, so these tests pass
     * only while appending messages and opening a chat never touch it.
     */
    private val dm = DirectMessageManager(services.first, CredentialStore2.INSTANCE, services.second, EventBus(context, services.first), dagger.Lazy { error("not used") })
    private val me = "a".repeat(64)
    private val peer = "b".repeat(64)
    private val other = "c".repeat(64)

    @After
    fun stop() = dm.coroutineScope.cancel()

    /**
     * Outgoing messages name me as author and all others name peer, even when appended to the
     * other conversation.
     */
    private fun msg(id: String, content: String, at: Long, outgoing: Boolean = false, status: DMSendState? = null) =
        DMMessage(id, content, at, if (outgoing) me else peer, outgoing, false, status)

    private fun append(to: String, message: DMMessage) = AppUtilities.appendDmMessage(dm, to, message)

    /**
     * Returns one conversation's message ids in stored order; single throws on a missing or
     * duplicated conversation, so it also checks there is exactly one conversation per peer.
     */
    private fun messagesOf(id: String) = dm.conversations.value.single { it.id == id }.messages.map { (it as DMMessage).id }

    @Test
    fun messagesJoinTheirConversationInTimeOrderAndCountUnreadUnlessOpen() {
        // Appended newest first (2000, then 1000), yet the list reads 1, 2. Both count as unread
        // because no peer is open.
        append(peer, msg("2", "later", 2000))
        append(peer, msg("1", "earlier", 1000))
        assertEquals(listOf("1", "2"), messagesOf(peer))
        assertEquals(2, dm.conversations.value.single().unreadCount)

        // Marking other as open before its first message arrives is what keeps that message from
        // adding an unread.
        dm.openPeer = other
        append(other, msg("3", "hi", 3000))
        // The conversation with the newer message comes first; the open one gains no unread.
        assertEquals(listOf(other, peer), dm.conversations.value.map { it.id })
        assertEquals(0, dm.conversations.value[0].unreadCount)
    }

    @Test
    fun repeatedIdsAndEchoesOfARecentSendPublishNothing() {
        append(peer, msg("1", "hi", 1000, outgoing = true))
        // Both snapshots are compared by identity below: a skipped append must leave the
        // conversations list object and pendingPublishState exactly as they were.
        val published = dm.conversations.value
        val sync = dm.pendingPublishState
        // Id 1 again, with new text and time, is dropped. The next outgoing "hi" sits 20 after the
        // stored send at 1000, so it counts as an echo and is dropped too.
        append(peer, msg("1", "changed", 5000))
        append(peer, msg("echo", "hi", 1020, outgoing = true))
        assertSame(published, dm.conversations.value)
        assertSame(sync, dm.pendingPublishState)

        // Thirty seconds apart, or incoming, the same text is a new message.
        append(peer, msg("again", "hi", 1030, outgoing = true))
        // At 1030 the outgoing "hi" is 30 after the stored one and is kept; the incoming "hi" is
        // kept despite being 1 apart. Sorted by time, this gives 1 (1000), theirs (1001), again
        // (1030).
        append(peer, msg("theirs", "hi", 1001))
        assertEquals(listOf("1", "theirs", "again"), messagesOf(peer))
        // Accepted appends replace pendingPublishState, unlike the skipped ones above.
        assertNotSame(sync, dm.pendingPublishState)

        // A failed send doesn't hide its retry.
        append(other, msg("f", "retry", 1000, outgoing = true, status = DMSendState.FAILED))
        // Only 5 apart with the same text, yet kept because the earlier send is FAILED.
        append(other, msg("r", "retry", 1005, outgoing = true))
        assertEquals(listOf("f", "r"), messagesOf(other))
    }

    @Test
    fun openingAChatMarksOnlyItsConversationRead() = runBlocking {
        // Seeds two conversations with unread counts 3 and 2, without going through append.
        dm.conversations.value = listOf(DMConversation(3, peer, listOf(msg("1", "hi", 1000))), DMConversation(2, other, listOf(msg("2", "yo", 900))))
        val config = services.first
        val blossom = BlossomService(config, services.second, SettingsRepository(context, config), FileStore(context),
            com.jaldafen.fips.HomeVault(context, config.configFlow), com.jaldafen.service.BlossomPresenceStore(context), com.jaldafen.service.AutoMirrorLinkStore(context))
        // The chat model reads its peer from the pubkey entry of the SavedStateHandle.
        val chat = LazyListRef(SavedStateHandle(mapOf("pubkey" to peer)), services.second, dm, blossom, context)
        @Suppress("UNCHECKED_CAST")
        (BackgroundTaskLambda(chat, null, 7) as suspend CoroutineScope.() -> Any?).invoke(this)
        // The peer's 3 drops to 0, the other conversation keeps 2, and the peer's messages are
        // unchanged.
        assertEquals(listOf(0, 2), dm.conversations.value.map { it.unreadCount })
        assertEquals(listOf("1"), messagesOf(peer))
    }
}

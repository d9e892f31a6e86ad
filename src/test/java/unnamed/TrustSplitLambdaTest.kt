/*
 * Checks that TrustSplitLambda splits DM conversations into an inbox and requests. Conversations
 * from followed peers, conversations the account has written in, and conversations with an unread
 * message go to the inbox, and the rest go to requests.
 */
package unnamed

import com.jaldafen.data.model.DMTrust
import com.jaldafen.service.DMConversation
import com.jaldafen.service.DMMessage
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Receiving DMs: senders are split into your inbox (followed, written to before, or with an unread message) and your message requests. */
@RunWith(RobolectricTestRunner::class)
class TrustSplitLambdaTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The helper returns the config store and the NostrService. The DM helper is built from both.
     */
    private val services = walletTestServices(app)
    private val store = services.first
    private val service = services.second
    private val dm = walletTestDm(store, service)

    @After
    fun stop() = service.scopeHolder.cancel()

    /**
     * Builds a conversation with a single message from or to the peer, with the given direction
     * and read flag.
     */
    private fun conversation(peer: String, outgoing: Boolean, read: Boolean) =
        DMConversation(0, peer, listOf(DMMessage("m-$peer", "hi", 1, peer, outgoing = outgoing, isNip04 = false, isRead = read)))

    @Test
    fun followedWrittenToAndUnreadGoToTheInboxTheRestToRequests() = runBlocking {
        // Each conversation meets exactly one inbox rule, and the stranger meets none.
        val followed = conversation("a".repeat(64), outgoing = false, read = true)
        val writtenTo = conversation("b".repeat(64), outgoing = true, read = true)
        val unread = conversation("c".repeat(64), outgoing = false, read = false)
        val stranger = conversation("d".repeat(64), outgoing = false, read = true)
        val all = listOf(followed, writtenTo, unread, stranger)
        // The DM service's conversation state holds the same list that is passed to the lambda.
        dm.conversations.value = all

        // The lambda is called as a suspend function of two arguments: the conversations and the
        // set of followed keys. Here only peer "a…" is followed.
        @Suppress("UNCHECKED_CAST")
        val split = (TrustSplitLambda(dm, null) as suspend (Any?, Any?) -> Any?).invoke(all, setOf("a".repeat(64))) as DMTrust.Split<DMConversation>

        // The inbox keeps the input order.
        assertEquals(listOf(followed, writtenTo, unread), split.inbox)
        assertEquals(listOf(stranger), split.requests)
    }
}

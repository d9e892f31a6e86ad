/*
 * Constructs a SyncManager over test services and a DirectMessageManager, then sets one
 * conversation and pumps the main looper until the peer's key appears in NostrService's profile
 * fetch times or profile queue. Both are read under profileQueueLock, so the check sees them in a
 * consistent state while the fetcher may be changing them. The SyncManager is only constructed,
 * never called, so its constructor alone has to start watching conversations.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.jaldafen.service.DMConversation
import kotlin.concurrent.withLock
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DM list asks for the profiles of its conversations' peers as the conversations change (DmSyncJob kind 0). */
@RunWith(RobolectricTestRunner::class)
class DmListProfilesTest {
    @Test
    fun aNewConversationHasItsPeersProfileAskedFor() {
        val (config, nostr) = walletTestServices(RuntimeEnvironment.getApplication())
        val dm = walletTestDm(config, nostr)
        SyncManager(SavedStateHandle(), nostr, dm, config)
        val peer = "e".repeat(64)
        val asked = { nostr.profileQueueLock.withLock { nostr.profileFetchTimes.containsKey(peer) || nostr.profileQueue.contains(peer) } }
        assertFalse(asked())

        dm.conversations.value = listOf(DMConversation(0, peer, emptyList<Any>()))
        idleMainUntil(asked)
        assertTrue(asked())
    }
}

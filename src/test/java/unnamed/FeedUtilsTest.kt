/*
 * Feeds a fixed set of notes through FeedUtils.refreshVisibleNotes in FOLLOWING mode and checks
 * which notes survive and which are marked as part of a reply chain. The config is republished
 * before each run, so each run reads the current block list and repost and reply settings from
 * configFlow. The notes are reassigned before the second run because the first run overwrites
 * feedNotes with its filtered list.
 */
package unnamed

import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val friend = "22".repeat(32)
    private val stranger = "33".repeat(32)
    private val blockedFriend = "44".repeat(32)

    @Test
    fun theFollowingFeedKeepsFollowsNotesMinusBlockedHiddenRepostsAndRepliesAndMarksReplyChains() {
        val (config, nostr) = walletTestServices(context)
        val owner = HavenBridge.encodeNpub("11".repeat(32))!!
        config.publishConfig(HavenConfig(ownerNpub = owner, showReposts = false))
        val repository = walletTestFeed(context, config, nostr)
        repository.setFeedMode(FeedMode.FOLLOWING)
        // Both friend and blockedFriend are followed; stranger is not in the author list, so its
        // note is dropped.
        repository.feedAuthors.value = listOf(friend, blockedFriend)
        val root = FeedNote("root", friend, "first", emptyList(), Date(1_000_000), 1)
        // The reply's tag points at the note with id "root" and carries the "root" marker, which
        // ties the two notes into a chain.
        val reply = FeedNote("reply", friend, "second", listOf(listOf("e", "root", "", "root")), Date(2_000_000), 1)
        val notes = listOf(
            root, reply,
            FeedNote("strange", stranger, "hi", emptyList(), Date(3_000_000), 1),
            FeedNote("repost", friend, "", listOf(listOf("e", "x")), Date(4_000_000), 6),
            FeedNote("blocked", blockedFriend, "hi", emptyList(), Date(5_000_000), 1),
        )
        // The block is added after the notes are built and is given as an npub, so a followed
        // author's note still disappears.
        config.publishConfig(config.configFlow.value.copy(blockedNpubs = listOf(HavenBridge.encodeNpub(blockedFriend)!!)))

        repository.feedNotes.value = notes
        FeedUtils.refreshVisibleNotes(repository)
        // Survivors come out newest first: reply at 2,000,000 ms ahead of root at 1,000,000 ms.
        // The repost is gone because showReposts is false.
        assertEquals(listOf("reply", "root"), repository.feedNotes.value.map { it.id })
        // Only the reply is marked as part of a chain; the root it answers is not.
        assertEquals(setOf("reply"), repository.replyChainIds.value)

        config.publishConfig(config.configFlow.value.copy(showReplies = false))
        // The first run replaced feedNotes with its filtered list, so the full set is put back
        // before filtering again.
        repository.feedNotes.value = notes
        FeedUtils.refreshVisibleNotes(repository)
        assertEquals(listOf("root"), repository.feedNotes.value.map { it.id })
        // With replies hidden, the reply is removed and no chain mark remains on the root.
        assertEquals(emptySet<String>(), repository.replyChainIds.value)
    }
}

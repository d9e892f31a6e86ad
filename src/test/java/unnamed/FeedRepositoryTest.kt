package unnamed

import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun mutingAnAuthorBlocksThemForTheAccountAndDropsTheirNotes() {
        val (config, nostr) = walletTestServices(context)
        val owner = HavenBridge.encodeNpub("11".repeat(32))!!
        config.publishConfig(HavenConfig(ownerNpub = owner, globalShowsEveryone = true))
        val repository = walletTestFeed(context, config, nostr)
        repository.setFeedMode(FeedMode.GLOBAL)
        val noisy = "22".repeat(32)
        val friend = "33".repeat(32)
        repository.feedNotes.value = listOf(
            FeedNote("n1", noisy, "spam", emptyList(), Date(1_000), 1),
            FeedNote("n2", friend, "hello", emptyList(), Date(2_000), 1),
            FeedNote("n3", noisy, "more spam", emptyList(), Date(3_000), 1),
        )

        repository.muteAuthor(noisy)
        repository.muteAuthor(noisy)

        assertEquals(listOf("n2"), repository.feedNotes.value.map { it.id })
        assertEquals(listOf(HavenBridge.encodeNpub(noisy)), config.configFlow.value.blockedForActiveAccount())
        assertTrue(repository.isBlocked(noisy))
        assertEquals(setOf(noisy), repository.blockedPubkeys())
        assertFalse(repository.isBlocked(friend))

        repository.unblockPubkey(noisy)
        assertFalse(repository.isBlocked(noisy))
        assertEquals(emptySet<String>(), repository.blockedPubkeys())
    }

    @Test
    fun aReactionShowsAtOnceCountsOnceAndIsSavedForTheAccountUntilTakenBack() {
        val (config, nostr) = walletTestServices(context)
        val ownerHex = "11".repeat(32)
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(ownerHex)!!))
        val repository = walletTestFeed(context, config, nostr)
        fun count() = (repository.seenIds.value as Map<*, *>)["n1"]?.let { (it as com.jaldafen.data.model.NoteStats).reactionCount } ?: 0
        fun saved() = (InteractionStateStore.load(ownerHex)?.likedEventIds as Set<*>?).orEmpty()

        FeedRepository.`toggleReaction$default`(repository, "n1", "\uD83D\uDD25", null, null, 12)
        assertTrue("n1" in repository.reactingIds.value)
        assertEquals("\uD83D\uDD25", repository.myReactions.value["n1"]?.content)
        assertEquals(1, count())
        idleMainUntil { "n1" in saved() }
        assertTrue("n1" in saved())

        // The same emoji again takes it back: state, count and the saved copy.
        FeedRepository.`toggleReaction$default`(repository, "n1", "\uD83D\uDD25", null, null, 12)
        assertFalse("n1" in repository.reactingIds.value)
        assertEquals(null, repository.myReactions.value["n1"])
        assertEquals(0, count())
        idleMainUntil { "n1" !in saved() }
        assertFalse("n1" in saved())
    }
}

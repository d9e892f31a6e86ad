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
}

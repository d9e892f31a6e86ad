package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The feed's visible count (FeedCountLoader): how many of the notes the feed would show once the active account's
 * blocked people (npubs, decoded to keys) are left out, by the note path; an empty list counts 0.
 */
@RunWith(RobolectricTestRunner::class)
class FeedCountLoaderTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry

    private fun controller() = feedTestController(registry)

    private val done = object : Continuation<Any?> {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {}
    }

    private fun note(n: Int, author: String) = FeedNote("%064x".format(n), author, "note $n", emptyList(), Date(n * 1000L), 1)

    @Test
    fun theCountLeavesOutTheActiveAccountsBlockedPeople() {
        val owner = "0a".repeat(32)
        val blocked = "0b".repeat(32)
        val other = "0c".repeat(32)
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(owner)!!, blockedNpubs = listOf(HavenBridge.encodeNpub(blocked)!!),
            globalShowsEveryone = true))
        val controller = controller()
        // The global feed admits every author here, so only the blocking tells.
        controller.feedState.feedModeMutable.value = FeedMode.GLOBAL
        val notes = listOf(note(1, other), note(2, blocked), note(3, owner), note(4, blocked))

        assertEquals(2, FeedCountLoader(controller, null).invoke(notes, null, null, null, done))
        assertEquals(0, FeedCountLoader(controller, null).invoke(emptyList<FeedNote>(), null, null, null, done))
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(owner)!!, globalShowsEveryone = true))
        assertEquals(4, FeedCountLoader(controller, null).invoke(notes, null, null, null, done))
    }
}

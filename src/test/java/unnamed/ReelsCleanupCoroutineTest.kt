/*
 * Publishes a HavenConfig naming the owner and any blocked authors, fills the reels controller's
 * list and by-id map directly, runs one cleanup pass and compares what is left.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.Reel
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 8 (watching reels): ReelsCleanupCoroutine's cleanup pass on the feed controller's reels drops the reels of the
 * active account's blocked authors from the list (order kept) and from the by-id map; with no author blocked nothing
 * changes.
 */
@RunWith(RobolectricTestRunner::class)
class ReelsCleanupCoroutineTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry

    private fun controller() = feedTestController(registry)

    private fun reel(n: Int, author: String): Reel {
        // Each reel's note id is n written as 64 hex digits, with a timestamp of n seconds and
        // kind 22.
        val note = FeedNote("%064x".format(n), author, "", emptyList(), Date(n * 1000L), 22)
        return Reel(id = note.id, createdAt = n.toLong(), videoUrl = "https://v.example/$n.mp4", address = note.id, note = note)
    }

    @Test
    fun blockedAuthorsReelsAreDropped() {
        val owner = "0a".repeat(32)
        val blocked = "0b".repeat(32)
        val other = "0c".repeat(32)
        val config = registry.configStore.get() as ConfigStore2
        // Blocked authors are configured as npubs while reels carry hex authors, so the cleanup
        // must match the two forms of the same key.
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(owner)!!, blockedNpubs = listOf(HavenBridge.encodeNpub(blocked)!!)))
        val controller = controller()
        val reels = controller.reelsController
        val all = listOf(reel(1, other), reel(2, blocked), reel(3, other))
        all.forEach { reels.reelsById[it.id] = it }
        // Reel 4 is only in the map, never in the list, and it is still removed, so the map is
        // filtered separately from the list.
        reels.reelsById[reel(4, blocked).id] = reel(4, blocked)
        reels.reels.value = all

        // invokeSuspend runs the pass's body once, directly.
        ReelsCleanupCoroutine(controller, null, 2).invokeSuspend(Unit)

        assertEquals(listOf(all[0].id, all[2].id), reels.reels.value.map { it.id })
        assertEquals(setOf(all[0].id, all[2].id), reels.reelsById.keys)
    }

    @Test
    fun withNoBlockedAuthorNothingChanges() {
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub("0a".repeat(32))!!))
        val controller = controller()
        val reels = controller.reelsController
        val all = listOf(reel(1, "0b".repeat(32)), reel(2, "0c".repeat(32)))
        reels.reels.value = all

        ReelsCleanupCoroutine(controller, null, 2).invokeSuspend(Unit)

        // With no blocked author the list is the same as before the pass.
        assertEquals(all, reels.reels.value)
    }
}

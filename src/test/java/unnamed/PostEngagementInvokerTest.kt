/*
 * Checks the ledger produced by each selector byte of PostEngagementInvoker. Selector 1 adds the
 * note to likes and 0 removes it; 3 stores the event's emoji as the note's reaction and 2 clears
 * it. Reacting leaves likes unchanged, and unliking leaves other likes in place.
 */
package unnamed

import com.jaldafen.data.model.EngagementEvent
import com.jaldafen.data.model.EngagementLedger
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ledger updates that PostEngagementInvoker's four selectors run. */
class PostEngagementInvokerTest {
    /**
     * Builds an invoker from the event and selector and casts its untyped result back to a ledger.
     */
    private fun run(event: EngagementEvent, id: Int, ledger: EngagementLedger) =
        PostEngagementInvoker(event, id.toByte()).invoke(ledger) as EngagementLedger

    @Test
    fun likeAndUnlikeAddAndRemoveTheNote() {
        val liked = run(EngagementEvent("n1"), 1, EngagementLedger(likes = setOf("n0")))
        assertEquals(setOf("n0", "n1"), liked.likes)
        assertEquals(setOf("n0"), run(EngagementEvent("n1"), 0, liked).likes)
    }

    @Test
    fun reactAndUnreactPutAndTakeTheEmoji() {
        val reacted = run(EngagementEvent("n1", "🔥"), 3, EngagementLedger(likes = setOf("n1")))
        assertEquals(mapOf("n1" to "🔥"), reacted.reactions)
        assertEquals(setOf("n1"), reacted.likes)
        assertEquals(emptyMap<String, String>(), run(EngagementEvent("n1"), 2, reacted).reactions)
    }
}

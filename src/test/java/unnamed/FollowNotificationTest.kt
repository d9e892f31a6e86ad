/*
 * Pins what FollowNotification derives from its state: each FollowToastState gets a display time
 * and a message type. A second constructor takes a name, state, undo, key and a last number, and
 * gives each toast a new id.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The follow toast's rules: how long each state stays on screen, with and without undo, and which are errors. */
class FollowNotificationTest {
    private val undo: () -> Unit = {}

    @Test
    fun eachStateHasItsTimeAndType() {
        assertEquals(5000L, FollowNotification("id", "Alice", FollowToastState.Pending, undo, null).durationMillis)
        assertEquals(3000L, FollowNotification("id", "Alice", FollowToastState.Waiting, null, null).durationMillis)
        assertEquals(5000L, FollowNotification("id", "Alice", FollowToastState.Errored("no relay"), null, null).durationMillis)
        // Resolved gets 0 ms even when an undo is present, while Pending with an undo stays up for
        // 5000 ms.
        assertEquals(0L, FollowNotification("id", "Alice", FollowToastState.Resolved, undo, null).durationMillis)
        assertEquals(MessageType.ERROR, FollowNotification("id", "Alice", FollowToastState.Errored("no relay"), null, null).type)
        assertEquals(MessageType.RESULT, FollowNotification("id", "Alice", FollowToastState.Pending, undo, null).type)
    }

    @Test
    fun aFreshToastGetsItsOwnIdAndTheMaskDropsTheUndo() {
        // With 8 as the last argument the undo is dropped, and with 0 it is kept.
        val first = FollowNotification("Alice", FollowToastState.Pending, undo, "aa", 8)
        val second = FollowNotification("Alice", FollowToastState.Pending, undo, "aa", 0)
        assertNull(first.undo)
        assertEquals(undo, second.undo)
        // Equal inputs still give different ids.
        assertNotEquals(first.id, second.id)
        // Both toasts end with no undo, yet they are unequal.
        assertNotEquals(first, FollowNotification("Alice", FollowToastState.Pending, null, "aa", 8))
    }
}

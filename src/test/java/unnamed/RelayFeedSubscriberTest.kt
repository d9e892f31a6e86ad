/*
 * Tests that the feed subscriber sends each raw relay EVENT frame to one listener, chosen by the
 * event's kind, its author and its p tags, and that it stops taking authors once closed. Frames
 * are built from one template and fed to onMessage one after another. Each listener only appends
 * to its own list, so the final asserts show exactly which frames reached which listener, and how
 * many times.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The feed dashboard's relay frames: raw EVENT frames routed to the own-note, mention, contact-list and stats listeners. */
@RunWith(RobolectricTestRunner::class)
class RelayFeedSubscriberTest {
    private val services = walletTestServices(RuntimeEnvironment.getApplication())
    private val me = "aa".repeat(32)
    private val other = "bb".repeat(32)

    /**
     * Only id, author, kind and tags change between frames; created_at and content stay fixed, so
     * only those four fields can decide the routing.
     */
    private fun event(id: String, pubkey: String, kind: Int, tags: String = "[]") =
        """["EVENT","sub",{"id":"$id","pubkey":"$pubkey","created_at":1700000000,"kind":$kind,"tags":$tags,"content":"hi"}]"""

    @Test
    fun framesAreRoutedByKindAndAuthor() {
        val subscriber = RelayFeedSubscriber(services.second, me, emptyList())
        val own = ArrayList<FeedNote>()
        val mentions = ArrayList<FeedNote>()
        val contacts = ArrayList<String>()
        val stats = ArrayList<Pair<Int, Boolean>>()
        subscriber.onOwnNote = { own.add(it) }
        subscriber.onMention = { mentions.add(it) }
        subscriber.onForeignContacts = { contacts.add(it) }
        subscriber.statsListener = { count, follows -> stats.add(count to follows) }
        val relay = "wss://relay.example"

        // The owner's own kind-1 note is the only frame that reaches onOwnNote.
        subscriber.onMessage(event("1".repeat(64), me, 1), relay)
        // Another author's note with a p tag naming the owner is expected to reach onMention.
        subscriber.onMessage(event("2".repeat(64), other, 1, """[["p","$me"]]"""), relay)
        // A note whose only p tag names a third key reaches no list.
        subscriber.onMessage(event("3".repeat(64), other, 1, """[["p","${"cc".repeat(32)}"]]"""), relay)
        // Another author's kind-3 list is expected to reach onForeignContacts with that author's
        // key.
        subscriber.onMessage(event("4".repeat(64), other, 3), relay)
        // The owner's kind-3 list has four p tags, of which two distinct keys are not the owner's;
        // the stats listener is expected to get 2 and false, once.
        subscriber.onMessage(event("5".repeat(64), me, 3, """[["p","$other"],["p","$other"],["p","$me"],["p","${"cc".repeat(32)}"]]"""), relay)
        // An EVENT frame with no event object, and the non-JSON text on the next line, must not
        // reach any listener; the exact-list asserts below check this.
        subscriber.onMessage("""["EVENT","sub"]""", relay)
        subscriber.onMessage("not json", relay)

        assertEquals(listOf("1".repeat(64)), own.map { it.id })
        assertEquals(listOf("2".repeat(64)), mentions.map { it.id })
        assertEquals(listOf(other), contacts)
        assertEquals(listOf(2 to false), stats)
    }

    @Test
    fun closeStopsNewAuthorJobs() {
        val subscriber = RelayFeedSubscriber(services.second, me, emptyList())
        // The subscriber is closed before any author is added, so addAuthors must neither start a
        // job nor record the author.
        subscriber.close()
        subscriber.addAuthors(listOf(other))
        assertTrue(subscriber.jobs.isEmpty())
        assertTrue(subscriber.authors.isEmpty())
    }
}
